/*
 * Builds server URLs from the base address in ConfigInfo and holds shared network constants:
 * result codes, the timeout and chat event codes. The base paths chain as static finals, so the
 * API and resource prefixes both extend the management path and end in a slash. The helpers append
 * relative paths to the resource prefix. They derive raw-image and thumbnail names by rewriting
 * the file extension. Each call builds a new string.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {

	/**
	 * Not final and not set here, so it stays 0 until other code assigns it.
	 */
	public static int VERSION_VALUE;
	public final static String VERSION_NAME = "version";

	public final static int NET_RESULT_OK = 0;
	public final static int NET_RESULT_ERROR_SERVER = 1;
	public final static int NET_RESULT_ERROR_CONTENT = 2;

    public static final String YA_SIGN="ya_sign";
    public static final String YA_LOCK_KEY="ya_lock_key";

	public static final String server_url = ConfigInfo.SERVER_ADDR;
	public static final String server_base_url = server_url + "YAChatManage/";
	public static final String server_api_baseurl = server_base_url
			+ "clientAPI/";
	
	public static final String link_url =  ConfigInfo.link_url;
	public static final String redirect_url =  ConfigInfo.redirect_url;

	public static final String server_api_url = server_api_baseurl;
	public static final String server_resource = server_base_url + "resources/";
	public static final String server_resource_url = server_base_url
			+ "resources/";

	/**
	 * Milliseconds, so 20 seconds.
	 */
	public static final long TIMEOUT = 20 * 1000;
	public static final String EMOJI_PATH = "images/large/";

	public static final int PasteRefresh = 500;
	public static final int ShowActionMenu = 501;
	public static final int CloseChatWindow = 502;
	
	public static final int UploadChatVideo = 14;
	public static final int UploadChatVideoStart = 600;
	public static final int UploadChatVideoProgress = 601;
	public static final int UploadChatVideoCancel = 602;
	
	public static boolean DEBUGLOG = true;

	// With refresh set, the day's timestamp is appended so cached portraits are reloaded.
	public static String getPortraitURL(long targetIdx, int isGroup,
			boolean refresh, int width, int height) {
		long timestamp = MyUtil.getTodayTimestamp();
		// Users get a folder per id, while groups are split by id mod 1000; for example, id 12345
		// gives uploads/group345/group12345.png. Without refresh the query ends in an empty ts=
		// value.
		if (isGroup == 0)
			return server_resource_url + "uploads/user/" + targetIdx
					+ "/photo.png?ts=" + (refresh ? timestamp : "");
		else
			return server_resource_url + "uploads/group" + (targetIdx % 1000)
					+ "/group" + targetIdx + ".png?ts="
					+ (refresh ? timestamp : "");
	}

	public static String getImageURL(String picUrl) {
		return server_resource_url + picUrl;
	}

	public static String getPhotoURL(String pic_path, int width, int height) {
		// Width and height only choose between the raw and plain path and are never added to the
		// URL.
		if (width == 0 && height == 0) {
			return server_resource_url + getRawImagePath(pic_path);
		} else {
			return server_resource_url + pic_path;
		}
	}

	public static String getRawImagePath(String pic_path) {
		String raw_path = "";
		// Null or blank input returns the empty string.
		if (pic_path != null && pic_path.trim().length() != 0) {
			int index = pic_path.lastIndexOf(".");
			// Rejects names with no dot, or whose only dot is the first character.
			if (index < 1)
				return raw_path;
			// lastIndexOf splits at the final dot, so a/x.y.png becomes a/x.y_raw.png.
			raw_path = pic_path.substring(0, index) + "_raw"
					+ pic_path.substring(index);
		}
		return raw_path;
	}

	public static String getMediaURL(String media_path) {
		return server_resource_url + media_path;
	}

	public static String getVideoThumbnailURL(String videoUrl, int width,
			int height) {
		String pic_path = "";
		if (videoUrl != null && videoUrl.trim().length() != 0) {
			int index = videoUrl.lastIndexOf(".");
			if (index < 1)
				return pic_path;
			// Keeps the path and swaps the last extension for .jpg, so v/clip.mp4 becomes
			// v/clip.jpg. Width and height are ignored.
			String video_thumbnail = videoUrl.substring(0, index) + ".jpg";
			pic_path = server_resource_url + video_thumbnail;
		}
		return pic_path;
	}
	public static String getLocalVideoThumbnail(String videoUrl){
		String pic_path = "";
		if (videoUrl != null && videoUrl.trim().length() != 0) {
			int index = videoUrl.lastIndexOf(".");
			if (index < 1)
				return pic_path;

			// Follows the same rules as getVideoThumbnailURL but adds no server prefix.
			pic_path = videoUrl.substring(0, index) + ".jpg";
		}
		return pic_path;
	}
	public static String getAbsoluteUrl(int api_type, String url) {
		String full_url = "";
		// Only type 1 is mapped, to the client API prefix; any other type gives the empty string
		// rather than the bare url.
		switch (api_type) {
		case 1:
			full_url = server_api_url + url;
			break;
		default:
			break;
		}
		return full_url;
	}
	
	public static String getLargePortraitURL(long targetIdx, int isGroup,
			boolean refresh, int width, int height) {
		long timestamp = MyUtil.getTodayTimestamp();
		// Differs from getPortraitURL only for users, who get photo_raw.png; the group branch
		// builds the same URL.
		if (isGroup == 0)
			return server_resource_url + "uploads/user/" + targetIdx
					+ "/photo_raw.png?ts=" + (refresh ? timestamp : "");
		else
			return server_resource_url + "uploads/group" + (targetIdx % 1000)
					+ "/group" + targetIdx + ".png?ts="
					+ (refresh ? timestamp : "");
	}
}
