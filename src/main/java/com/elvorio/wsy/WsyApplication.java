/*
 * Runs once per process, before any screen. It stores the display width in pixels in myglobal and
 * initialises ImageLoader with default settings.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class WsyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
