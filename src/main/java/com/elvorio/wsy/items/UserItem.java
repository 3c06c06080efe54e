/*
 * Holds the signed-in user's index, name, weixin and QR image address; the fields are set only by
 * the constructor and read through getters.
 */
package com.elvorio.wsy.items;

public class UserItem {

	private long userIdx;
	private String userName;
	private String weixin;
	private String weixinQR;   //微信二维码图片地址

	public UserItem(long userIdx, String userName, String weixin, String weixinQR) {
		this.userIdx = userIdx;
		this.userName = userName;
		this.weixin = weixin;
		this.weixinQR = weixinQR;
	}

	public long getUserIdx() {
		return userIdx;
	}

	public String getUserName() {
		return userName;
	}

	public String getWeixin() {
		return weixin;
	}

	public String getWeixinQR() {
		return weixinQR;
	}
}
