/*
 * Holds deployment constants read by the networking code: the server base address, the shop link
 * and redirect prefixes, the display name and the platform identifier.
 */
package org.selrivo;

public final class ConfigInfo {

	public static final String SERVER_ADDR = "http://app.mall.example:80/";
	public static final String link_url =  "https://admin.mall.example/weixinpl/mshop/";
	public static final String redirect_url =  "https://admin.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	public static final String APP_NAME = "示例商城";
	public static final String platformId = "42";
	public static final String YYB_CHANNELID = "";

}
