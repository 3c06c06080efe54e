/*
 * Base for the app's screens: it holds the context reference for the screen's lifetime and shows
 * or hides an optional progress overlay. It implements OnClickListener so subclasses can pass
 * themselves to their buttons.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 画面基类：mContext 在画面销毁后为 null，网络回调据此丢弃迟到的结果。
 */
public abstract class UIBaseActivity extends Activity implements View.OnClickListener {

	protected Context mContext;

	/**
	 * 进度圆圈所在的遮罩，由子类在 setContentView 之后设置
	 */
	protected RelativeLayout waitingBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	@Override
	protected void onDestroy() {
		mContext = null;
		super.onDestroy();
	}

	public void showWaitingView() {
		// The null checks make both methods no-ops for screens that never set waitingBox.
		if (waitingBox != null)
			waitingBox.setVisibility(View.VISIBLE);
	}

	public void hideWaitingView() {
		if (waitingBox != null)
			waitingBox.setVisibility(View.GONE);
	}
}
