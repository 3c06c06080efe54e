/*
 * Collects the app-wide constants: storage paths, JSON field names and result codes, integer type
 * codes, broadcast actions, extra keys for intents between screens, and server URLs. The server
 * and web URLs are built by string concatenation from one base, so each API endpoint is the base
 * address, a fixed path and an endpoint name. All but the storage paths are compile-time
 * constants, which javac copies into every class that reads them, so a changed value reaches a
 * caller only after that caller is recompiled. The storage paths call Environment when the class
 * is first initialized and are fixed for the rest of the process.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * 程序的全局变量类
 * 
 */
public class GlobalConst {

	/**
	 * 文件系统目录
	 */
	public static final String ROOT_DIR = Environment
			.getExternalStorageDirectory().getAbsolutePath();

	/**
	 * Built from ROOT_DIR, which is read from Environment at class initialization, so this is not
	 * a compile-time constant; with a storage root of "/storage/x" it becomes "/storage/x/.wsy",
	 * and the leading dot keeps the folder hidden from ordinary Unix-style listings.
	 */
	public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
	
	/**
	 * Ends with a slash so a file name can be appended directly, giving CACHE_DIR + "/temp/" +
	 * name; this class only builds the path and does not create the directory.
	 */
	public static final String DIR_TEMP = CACHE_DIR + "/temp/";
	
	/***
	 * 网络请求返回参数类型
	 */
    public static final String _STATUS = "result";
    /**
     * AboutUsActivity reads the "result" field with _STATUS and compares it with equals against
     * RESULT_OK, so the success code is matched as the string "1"; when they differ it shows the
     * text under this "msg" field.
     */
    public static final String _MSG = "msg";
	
	/**
	 * 网络请求返回值为OK
	 */
	public static final String RESULT_OK = "1";

	/**
	 * 网络请求返回值参数错误
	 */
	public static final String RESULT_ERROR_PARAM = "-1";
	
	/**
	 * 网络请求返回值冻结
	 */
	public static final String RESULT_ERROR_DONGJIE = "-102";

	/**
	 * 网络请求返回值不存在
	 */
	public static final String RESULT_ERROR_BUCUNZAI = "-103";
	/**
	 * 网络请求返回值其它
	 */
	public static final String RESULT_ERROR_OTHER = "-104";
	
	
	/**
	 * 好友类别 1、团队 2、群好友
	 */
	public static final int GROUP_TUANDUI = 0;
	/**
	 * Compared as ints, so the two group values must stay distinct from each other.
	 */
	public static final int GROUP_HAOYOU = 1;

	/**
	 * 媒体类型
	 */
	public static final int MEDIA_TYPE_IMAGE = 0;
	/**
	 * Like the group codes above, these are tags whose only requirement is that they differ.
	 */
	public static final int MEDIA_TYPE_VIDEO = 1;

	/**
	 * 二维码类型
	 */
	public static final int QRCORD_ANZHUO = 0;
	/**
	 * The QR code types run 0 to 4 with no gaps; a new type given 5 keeps every value distinct.
	 */
	public static final int QRCORD_PINGGUO = 1;
	public static final int QRCORD_WODE = 2;
	public static final int QRCORD_TUANDAI = 3;
	public static final int QRCORD_LIAOTIANSHI = 4;
	
	/**
	 * Broadcast 1、好友列表画面刷新
	 */
	public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
	/**
	 * Broadcast 1、朋友圈画面刷新
	 */
	public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
	/**
	 * Broadcast 1、个人动态列表画面刷新
	 */
	public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
	/**
	 * Broadcast 2、点赞申请(1:有未读信息；2：无未读信息)
	 */
	public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
	/**
	 * Broadcast 评论申请(1:有未读信息；2：无未读信息)
	 */
	public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";

	/**
	 * 推播
	 */
	public static final int IMG_USER_BANNER = 10;
	/**
	 * 原文图
	 */
	public static final int IMG_RAW = 0;
	/**
	 * 不同尺寸的图
	 */
	public static final int IMG_80 = 80;
	/**
	 * The size codes 50, 100, 150, 200 and 80 differ from each other and from IMG_RAW (0) and
	 * IMG_USER_BANNER (10), so one int can carry any of these image choices without ambiguity.
	 */
	public static final int IMG_100 = 100;
	public static final int IMG_200 = 200;
	public static final int IMG_150 = 150;
	public static final int IMG_50 = 50;
	
	/**
	 * type
	 */
	public static final String IT_KEY_TYPE = "IT_KEY_TYPE";

	/**
	 * Each key's value equals its constant name, so an extra read back from a Bundle is
	 * recognisable, and the two type keys can sit in the same Intent without clashing.
	 */
	public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
	/**
	 * 链接传送到下个activity
	 */
	public static final String WEB_LOAD_URL = "web_load_url";

	/**
	 * 推送到H5
	 */
	public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";

	/**
	 * 推送到H5
	 */
	public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
	/**
	 * 是否隐藏标题栏右上角全部按钮
	 */
	public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";

	/**
	 * 是否隐藏标题栏右上角文字按钮
	 */
	public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";

	/**
	 * 是否隐藏标题栏右上角图片和文字按钮
	 */
	public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";

	/**
	 * 是否显示底部全部按钮
	 */
	public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";

	/**
	 * 是否不隐藏主页选项
	 */
	public static final String WEB_IF_NOHOME = "web_if_nohome";
	
	/***
	 * 切换用户后网页刷新广播
	 */
	public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";
	/**
	 * 标题内容
	 */
	public static final String WEB_TITLE = "web_title";

	/**
	 * 分店
	 */
	public static final String platformId = "206";
	/**
	 * 分店
	 */
	public static final String WEB_FROM_PT = "web_from_pt";

	/**
	 * 商城页面地址
	 */
	public static final String link_url = "http://test.mall.example/weixinpl/mshop/";
	/**
	 * Ends with a query parameter name and "=", so the target address is appended directly after
	 * it to form the full link.
	 */
	public static final String redirect_url = "http://test.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";



    /**
     * Stored data is looked up by this exact string, so changing it leaves anything saved under
     * the old name unreachable.
     */
    public static final String PREFERENCE_NAME = "preference_wsy";

    /**
     * Keys for values passed between screens; sender and receiver must use the same constant,
     * since a mismatched key silently reads back null or a default.
     */
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
	public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
	public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
	/**
	 * Generic numbered keys with no fixed meaning here; each pair of screens using them decides
	 * what they carry.
	 */
	public static final String IT_KEY_1 = "IT_KEY_1";
	public static final String IT_KEY_2 = "IT_KEY_2";
	public static final String IT_KEY_3 = "IT_KEY_3";
	public static final String IT_KEY_4 = "IT_KEY_4";
	public static final String IT_KEY_5 = "IT_KEY_5";
	public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";


	/**
	 * These two keys use lowercase values unlike the IT_KEY_ group; Intent extras are matched by
	 * exact string, so the case matters.
	 */
	public static final String WEB_LOGINRETURN_URL = "login_return_url";
	public static final String WEB_LOGINRETURN_DATA = "login_return_data";

	/**
	 * 服务器根目录
	 */
	public static final String SERVER_ADDR = "http://api.mall.example:80/";
	public static final String SERVER_API = SERVER_ADDR + "YAChatManage/clientAPI/";
	/**
	 * Shares the same base and first path segment as SERVER_API, but points to the resources
	 * folder instead of clientAPI.
	 */
	public static final String SERVER_RESOURCE = SERVER_ADDR + "YAChatManage/resources/";
	/**
	 * SERVER_API and SERVER_RESOURCE repeat this segment as their own literal rather than reading
	 * this constant, so changing it does not move those URLs.
	 */
	public static final String YACHATMANAGE_VERSION = "YAChatManage/";

	
	//=== User ===
	/**
	 * 根据手机号获取用户
	 */
	public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
	/**
	 * 获取用户资料
	 */
	public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
	/**
	 * 修改用户资料
	 */
	public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";
	/**
	 * 屏蔽用户
	 */
	public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";
	/**
	 * 举报用户
	 */
	public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
	/**
	 * 添加朋友 1（搜索）加好友
	 */
	public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
	/**
	 * 添加朋友 2（通讯录）加好友
	 */
	public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";
	/**
	 * 添加朋友 3（新朋友）
	 */
	public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
	/**
	 * “添加”新朋友申请
	 */
	public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
	/**
	 * 获取好友列表
	 */
	public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
	/**
	 * 创建群
	 */
	public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";

	/**
	 * 删除朋友
	 */
	public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";



	//=== 团队 ===
	/**
	 * 群、团队列表都显示
	 */
	public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
	/**
	 * 删除——群、团队
	 */
	public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
	/**
	 * 创建团队
	 */
	public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
	/**
	 * 获取团队资料
	 */
	public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
	/**
	 * 获取团队用户资料
	 */
	public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
	/**
	 * 添加，删除群成员，可以多选
	 */
	public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
	/**
	 * 添加，删除团队成员，可以多选
	 */
	public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";

	/**
	 * 设置用户屏蔽好友（设置好友对手的黑名单）
	 */
	public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
	/**
	 * 获取已屏蔽好友列表
	 */
	public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
	/**
	 * 屏蔽自己登录手机号码
	 */
	public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
	/**
	 * 设置朋友备注
	 */
	public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";

	/**
	 * 举报群
	 */
	public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";


	/**
	 * 获取群成员列表
	 */
	public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
	/**
	 * 修改群名称
	 */
	public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
	/**
	 * 修改群头像
	 */
	public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
	/**
	 * 群公告，设置、更新
	 */
	public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
	/**
	 * 获取群资料
	 */
	public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
	/**
	 * 获取群信息，群列表
	 */
	public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
	/**
	 * 解散群
	 */
	public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
	/**
	 * 退出群
	 */
	public static final String API_QUN_TUICHU = SERVER_API + "outGroup";

	//=== 朋友圈 ===
	/**
	 * 获取朋友圈列表
	 */
	public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
	/**
	 * 获取朋友圈个人动态列表
	 */
	public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";
	/**
	 * 获取朋友圈动态详情
	 */
	public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";
	/**
	 * 朋友圈点赞
	 */
	public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
	/**
	 * 朋友圈——评论
	 */
	public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
	/**
	 * 获取朋友圈个人详情——评论
	 */
	public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
	/**
	 * 获取朋友圈——不看谁的动态（黑名单）
	 */
	public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
	/**
	 * 批量设置朋友圈——不让谁看我的动态
	 */
	public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
	/**
	 * 上传朋友圈图片
	 */
	public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
	/**
	 * 上传朋友圈多张图片
	 */
	public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
	/**
	 * 发布朋友圈
	 */
	public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
	/**
	 *移除个人状态朋友圈
	 */
	public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
	/**
	 *移除个人评论关联朋友圈
	 */
	public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";
	/**
	 *获取朋友圈朋友评论数
	 */
	public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";

	/**
	 * 请求黑名单好友设置黑色列表
	 */
	public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";

	/**
	 * 设置用户信息
	 */
	public static final String API_USER_INFO = SERVER_API + "setUserInfo";

	/**
	 * 清空以前的聊天纪录（朋友）
	 */
	public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";

	/**
	 * 清空以前的聊天纪录（群）
	 */
	public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";


	//=== App ===

	/**
	 * 获取标签菜单列表
	 */
	public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
	/**
	 * 获取标签菜单信息
	 */
	public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";

	/**
	 * 提交反馈
	 */
	public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";

	/**
	 * 首页裁剪后服务器上图片的访问地址
	 */
	public static final String API_IMG_CROP = SERVER_API + "getCropImage";

	/**
	 * 图片上传
	 */
	public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";

	/**
	 * 用户头像
	 */
	public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";


	//=== 我的与平台 ===
	/**
	 * 检查状态
	 */
	public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";

	/**
	 * 平台评价
	 */
	public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";

	/**
	 * 获取应用数据信息
	 */
	public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";

	/**
	 * 获取闪屏启动界面公告信息
	 */
	public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";

	/**
	 * app下载地址
	 */
	public static final String URL_APP_DOWNLOAD = SERVER_ADDR + "YAChatManage/App/download";



	/**
	 * Broadcast 1、刷新素材库
	 */
	public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";

	/**
	 * Broadcast 1、好友请求
	 */
	public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";

	/**
	 * Broadcast 1、团队用户界面关闭
	 */
	public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";

	/**
	 * Broadcast 1、好友用户界面关闭
	 */
	public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";

	/**
	 * An int compile-time constant, so 5000 is copied into each reader and a new value takes
	 * effect only after those classes are recompiled.
	 */
	public static final int SLIDE_CYCLE_S = 5000;
	
}
