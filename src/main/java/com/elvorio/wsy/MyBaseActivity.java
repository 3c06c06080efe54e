/*
 * Gives image screens two shared option sets and a helper that forwards a URL and a target view to
 * the ImageLoader singleton.
 */
package com.elvorio.wsy;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 带图片加载的画面基类，ImageLoader 由 WsyApplication 初始化。
 */
public abstract class MyBaseActivity extends UIBaseActivity {

	/**
	 * Both sets cache in memory and on disk. This one also clears the view before each load, so a
	 * reused view does not keep its previous picture while the new one arrives.
	 */
	protected DisplayImageOptions optionsPortrait = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true).build();

	protected DisplayImageOptions optionsBanner = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	/**
	 * nType 0 为头像，1 为其它图片；两者都按 options 加载。
	 */
	public void showImageByLoader(String url, ImageView imageView, DisplayImageOptions options, int nType) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}
}
