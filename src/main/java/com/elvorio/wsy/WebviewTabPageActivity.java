package com.elvorio.wsy;

/**
 * 商城站内链接的网页画面，与 webviewActivity 相同。
 */
public class WebviewTabPageActivity extends webviewActivity {
}
