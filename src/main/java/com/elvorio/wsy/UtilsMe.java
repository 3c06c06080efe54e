/*
 * Keeps the app's settings in one private SharedPreferences file, "preference_wsy", and builds
 * server URLs for images, crops and QR codes. Each setter opens an editor and commits at once.
 * Each getter returns a fixed default when its key is absent. One entry holds a JSON array of user
 * ids that is parsed and rewritten with fastjson on every change. The URL helpers prefix relative
 * names with a resources base, and the crop helpers wrap a finished URL in a crop endpoint query.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {

	/**
	 * Creates the cache and temp directories when they are absent. mkdir creates only the last
	 * path segment, so each parent directory must already exist, and its boolean result is
	 * ignored.
	 */
	public static void initStorage() {
		File file = new File(GlobalConst.CACHE_DIR);
		if (!file.exists())
			file.mkdir();
		
		File dir = new File(GlobalConst.DIR_TEMP);
		if (!dir.exists())
			dir.mkdir();
	}
	
	public static void setScreenW(Context context, int nW) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		// commit writes synchronously before returning, so a getter called right after sees the
		// new value.
		editor.commit();
	}
	
	/**
	 * Returns 0 until setScreenW has stored a width.
	 */
	public static int getScreenW(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}
	
	public static void setScreenH(Context context, int nH) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}
	
	public static int getScreenH(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}
	
	/**
	 * Only 0 and 1 map to localized labels; any other code yields an empty string.
	 */
	public static String getSex(Context context, int nType) {
		return nType == 0 ? context.getResources().getString(R.string.label_nv) : 
			nType == 1 ? context.getResources().getString(R.string.label_nan) : "";
	}
	
	/**
	 * Code 0 and any code other than 1 or 2 both give label_baomi, so unknown values fall back to
	 * that label.
	 */
	public static String getMarryState(Context context, int nType) {
		return nType == 0 ? context.getResources().getString(R.string.label_baomi) : 
			nType == 1 ? context.getResources().getString(R.string.label_danshen) :
				nType == 2 ? context.getResources().getString(R.string.label_yihun) :
					// 未指定
					context.getResources().getString(R.string.label_baomi);
	}
	
	/**
	 * Treats the stored JSON array as a set of ids. Adding an id that is already present returns
	 * before any write. Removing deletes the first match. For example, with "[5,9]" stored, adding
	 * 9 leaves it unchanged, adding 7 gives "[5,9,7]", and then removing 5 gives "[9,7]". A parse
	 * or cast failure is printed and leaves the stored value as it was.
	 */
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
		try {
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			if (bAdd) {
				for (int i = 0; i < jArrUser.size(); i++) {
					// getLongValue converts each element, so ids parsed as Integer or Long both
					// compare against the long argument.
					if (m_lIdx == jArrUser.getLongValue(i))
						return;
				}
				jArrUser.add(m_lIdx);
			} else {
				for (int i = 0; i < jArrUser.size(); i++) {
					if (m_lIdx == jArrUser.getLongValue(i)) {
						jArrUser.remove(i);
						// Stopping here matters because remove shifts later elements down one
						// index. Since adds skip duplicates, one match is expected.
						break;
					}
				}
			}
			
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the list kept by setMiantimoshiYonghu and returns true on a match. A missing key
	 * parses as "[]", and any exception also yields false.
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
		try {
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			for (int i = 0; i < jArrUser.size(); i++) {
				if (m_lIdx == jArrUser.getLongValue(i))
					return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static String getImgUrl(String strFile) {
		if (strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0) {
			return String.format("%s%s", "http://server.example:80/YAChatManage/resources/", strFile);
		} else
			return strFile;
	}
	
	public static String getImgCrop(String strImgUrl, int nW, int nH) {
		// If either dimension is 0, the URL is returned unchanged. Otherwise it becomes the url
		// parameter of the crop endpoint, so (u, 750, 410) gives
		// "...getCropImage?url=u&w=750&h=410".
		if (nW != 0 && nH != 0)
			return String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
		else
			return strImgUrl;
	}
	
	public static String getImgCrop(String strImgUrl, int nType) {
		// Each size constant maps to a square crop of that edge. A type that matches none of them
		// returns the URL unchanged.
		if (nType == GlobalConst.IMG_100) {
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
		} else if (nType == GlobalConst.IMG_150) {
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
		} else if (nType == GlobalConst.IMG_200) {
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
		} else if (nType == GlobalConst.IMG_50) {
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
		} else if (nType == GlobalConst.IMG_80) {
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);
		}
		
		return strImgUrl;
	}
	
	public static boolean isLogin(Context context) {
		// Reads false until setIsLogin(true) has been called.
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getBoolean("user_is_login", false);
	}
	
	public static void setIsLogin(Context context, boolean bFlag) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	public static int getPinTaiMsgCount(Context context, long userId) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// The user id is appended to the key, so each user has a separate count; user 42 uses
		// "pingtai_msg_count42".
		return _pref.getInt("pingtai_msg_count" + userId, 0);
	}
	
	public static void setPinTaiMsgCount(Context context, long userId, int count) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count" + userId, count);
		editor.commit();
	}
	
	public static String getPinTaiMsgContent(Context context, long userId) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Keyed per user like the count; returns "" when nothing is stored.
		return _pref.getString("pingtai_msg_content" + userId, "");
	}
	
	public static void setPinTaiMsgContent(Context context, long userId, String content) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content" + userId, content);
		editor.commit();
	}
	
	public static String getUserImg(long lUserIdx, boolean bRefresh) {
		String url = "";
		// Without refresh, the URL depends only on the user id. With refresh, the value from
		// MyUtil.getTodayTimestamp is appended as a ts query parameter, so the URL text differs
		// from the plain form.
		if (!bRefresh) {
			url = String.format("%suploads/user/%s/photo.png", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			url = String.format("%suploads/user/%s/photo.png?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
		}
		
		return url;
	}
	
/**
 * Follows the same plain-or-ts pattern as getUserImg, but uses the manager folder and
 * portrait.jpg.
 */
public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
		String url = "";
		if (!bRefresh) {
			url = String.format("%suploads/manager/%s/portrait.jpg", "http://server.example:80/YAChatManage/resources/", "" + lAdminIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			url = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lAdminIdx, "" + timestamp);
		}
		
		return url;
	}
	
	/**
	 * Same as getUserImg except the file name is photo_raw.png.
	 */
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
		String url = "";
		if (!bRefresh) {
			url = String.format("%suploads/user/%s/photo_raw.png", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			url = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
		}
		
		return url;
	}
	
	public static String getUserBannerURL(long lUserIdx, String strFilename) {
		// Uses the same absolute test as getImgUrl, but relative names go under the user's
		// portrait folder; user 3 and "b.jpg" give "uploads/user/3/portrait/b.jpg" after the base.
		if (strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0) {
			return String.format("%suploads/user/%s/portrait/%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, strFilename);
		} else
			return strFilename;
	}
	
	public static String getUserBannerCrop(long lUserIdx, String strFilename) {
		// getUserBannerURL passes absolute names through unchanged, so external URLs are also
		// wrapped in the 750x410 crop request.
		return getImgCrop(getUserBannerURL( lUserIdx, strFilename ), 750, 410);
	}
	
	/**
	 * Same plain-or-ts pattern, with the file photo_action.png.
	 */
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
		String url = "";
		if (!bRefresh) {
			url = String.format("%suploads/user/%s/photo_action.png", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			url = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
		}
		
		return url;
	}
	
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
		String url = "";
		if (!bRefresh) {
			// nType becomes part of the folder name: type 2 and group 7 give
			// "uploads/group2/group7.png".
			url = String.format("%suploads/group%d/group%s.png", "http://server.example:80/YAChatManage/resources/", nType, "" + lGroupIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			url = String.format("%suploads/group%d/group%s.png?ts=%s", "http://server.example:80/YAChatManage/resources/", nType, "" + lGroupIdx, "" + timestamp);
		}
		
		return url;
	}
	
	public static String getQrcodeUrl(int nKind, long lIdx) {
		// Combines ConfigInfo.platformId with the kind and the id as query parameters of the check
		// endpoint.
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://server.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, "" + lIdx);
	}
	
	public static void setPingtaiAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiAdminIdx(Context context) {
		// Returns 0 when no admin id has been stored.
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getLong("pingtai_admin_idx", 0);
	}
	
	public static void setPingtaiOldAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_old_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiOldAdminIdx(Context context) {
		// Uses a key separate from the current admin id, so the two values are stored
		// independently.
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getLong("pingtai_old_admin_idx", 0);
	}
	
	public static void setTabInfoJObj(Context context, String strInfo) {
		// A null argument is ignored and the previous value is kept. The getter falls back to
		// "{}".
		if (strInfo != null) {
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("tab_info_jsonobj_info", strInfo);
			editor.commit();
		}
	}
	
	public static String getTabInfoJObj(Context context) {
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("tab_info_jsonobj_info", "{}");
	}
	
	public static void setGonggaoInfoJArr(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		// There is no null check here. SharedPreferences treats putString with null like remove,
		// so the getter then returns "{}".
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getGonggaoInfoJArr(Context context) {
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("gonggao_info_json_info", "{}");
	}
	
	public static String getGonggaoImgUrl(Context context) {
		String s = "";
		try {
			String strJsonInfo = getGonggaoInfoJArr(context);
			// An empty or "{}" value short-circuits to "". Otherwise filePath is resolved through
			// getImgUrl. Any exception, including a missing filePath reaching getImgUrl as null,
			// is swallowed and "" is returned.
			if (strJsonInfo.equals("") || strJsonInfo.equals("{}"))
				return "";
			JSONObject joInfo = JSONObject.parseObject(strJsonInfo);
			String strFilePath = joInfo.getString("filePath");
			s = getImgUrl(strFilePath);
		} catch (Exception e) {	
		}
		return s;
	}
	
	public static String getGonggaoFilePath(boolean bLoading) {
		// Plain concatenation is used, so DIR_TEMP must end with a separator for these names to
		// land inside it.
		if (bLoading)
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
		else
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
	}
	
	public static void setBlockMenu(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		// Holds the semicolon-separated list that isBlockUrl splits.
		editor.putString("block_menu_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getBlockMenu(Context context) {
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("block_menu_info_json_info", "{}");
	}
	
	public static void setAppData(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();
	}
	
	public static String getAppData(Context context) {
		// Defaults to "", unlike the JSON getters that fall back to "{}".
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("appdata_json_info", "");
	}
	
	/**
	 * Splits the stored list on ";", trims each entry, skips blank ones and matches by substring.
	 * With "ads; /promo", the URL ".../promo/1" returns true. Any exception, such as a null
	 * strUrl, is printed and gives false.
	 */
	public static boolean isBlockUrl(Context context, String strUrl) {
		try {
			String strBlockMenu = getBlockMenu(context);
			String[] lstBlockMenu = strBlockMenu.split(";");
			for (int i = 0; i < lstBlockMenu.length; i++) {
				if (lstBlockMenu[i].trim().length() > 0 && strUrl.contains(lstBlockMenu[i].trim()))
					return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * The badge counts are stored as plain ints and default to 0.
	 */
	public static void setXinpengyouBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("xinpengyou_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getXinpengyouBadge(Context context) {
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getInt("xinpengyou_badge_cnt", 0);
	}
	
	public static void setPengyouquanBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getPengyouquanBadge(Context context) {
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getInt("pengyouquan_badge_cnt", 0);
	}
	
	public static void setFaxianBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getFaxianBadge(Context context) {
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getInt("faxian_badge_cnt", 0);
	}
	
	public static void setLanguage(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}
	
	public static String getLanguage(Context context) {
		// Falls back to "zh" when no language has been stored.
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("_app_language", "zh");
	}
	
	public static void setSouyePageUrl(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}
	
	public static String getSouyePageUrl(Context context) {
		// Returns "" until setSouyePageUrl has stored a value.
		return context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("souye_page_url", "");
	}
}
