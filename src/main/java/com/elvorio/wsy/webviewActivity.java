/*
 * Loads the URL from the starting intent's WEB_LOAD_URL extra with JavaScript on, and finishes on
 * the back button; WebviewTabPageActivity inherits all of this unchanged.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在标题栏下的 WebView 中打开 WEB_LOAD_URL。
 */
public class webviewActivity extends UIBaseActivity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		findViewById(R.id.btnBack).setOnClickListener(this);

		webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());   //页面内的链接留在本画面
		webView.loadUrl(getIntent().getStringExtra(GlobalConst.WEB_LOAD_URL));
	}

	@Override
	public void onClick(View v) {
		// Only btnBack has this screen as its listener, so any other id falls through unhandled.
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		}
	}
}
