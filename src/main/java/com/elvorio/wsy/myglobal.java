/*
 * Static fields shared by all screens for the life of the process.
 */
package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

public class myglobal {

	/**
	 * 屏幕宽度（像素），WsyApplication 启动时设置
	 */
	public static int SCR_WIDTH;

	/**
	 * 当前登录用户，由登录设置
	 */
	public static UserItem user;
}
