/*
 * Robolectric tests for the About us screen against a MockWebServer. The JVM's http proxy
 * properties send the app's plain-http requests to the mock server, so the app keeps its own host
 * names while each test queues its reply. open() starts the screen and drives the main looper
 * until the progress overlay is hidden, which marks a handled reply. The tests then check the list
 * rows, the toasts for failing replies and the intents a tapped row starts.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

	static final String TWO_LINKS = "{\"result\":\"1\",\"aboutUsList\":["
			+ "{\"title\":\"公司简介\",\"toUrl\":\"https://admin.mall.example/weixinpl/mshop/about.php\"},"
			+ "{\"title\":\"用户协议\",\"toUrl\":\"http://www.example.com/terms.html\"}]}";

	MockWebServer server = new MockWebServer();

	@Before
	public void setUp() throws Exception {
		server.start();
		// Set after start, because the port is only known once the server is listening.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
		// Destroys the ImageLoader singleton, which outlives each test's application, so the next
		// test starts from an uninitialised loader.
		ImageLoader.getInstance().destroy();
	}

	/** Opens the screen and waits until the reply has hidden the progress overlay. */
	AboutUsActivity open(String body, int code) throws Exception {
		if (body != null)
			server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		View overlay = activity.findViewById(R.id.section_progress);
		// The reply arrives on a network thread, and its Handler message runs only when the paused
		// main looper is idled, so this polls for up to 10 s.
		long end = System.currentTimeMillis() + 10000;
		while (overlay.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, overlay.getVisibility());
		return activity;
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void listsPlatformLinksUnderVersion() throws Exception {
		AboutUsActivity activity = open(TWO_LINKS, 200);
		// The absolute URL in the request line shows that the request went through the proxy
		// rather than straight to the mock port.
		assertTrue(server.takeRequest().getRequestLine().startsWith(
				"GET http://app.mall.example/YAChatManage/clientAPI/getAboutUsList?platformId=42 "));
		assertEquals("关于我们", text(activity, R.id.tvTitle));
		assertEquals("2.10.2", text(activity, R.id.version_code_aboutus_tv));
		ListView list = activity.findViewById(R.id.detail_us_lv);
		// populateItems has the ListView create its row views, so getChildCount and getChildAt see
		// them without a layout pass.
		shadowOf(list).populateItems();
		assertEquals(2, list.getChildCount());
		assertEquals("公司简介", ((TextView) list.getChildAt(0).findViewById(R.id.name_aboutusdetail_tv)).getText().toString());
		assertEquals("用户协议", ((TextView) list.getChildAt(1).findViewById(R.id.name_aboutusdetail_tv)).getText().toString());

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorRepliesShowToasts() throws Exception {
		open("{\"result\":\"-1\",\"msg\":\"参数错误\"}", 200);
		assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
		open("{\"result\":\"-103\"}", 200);
		assertEquals("服务器返回数据有误", ShadowToast.getTextOfLatestToast());
		open("<html>not json</html>", 200);
		assertEquals("服务器返回数据有误", ShadowToast.getTextOfLatestToast());
		// A 500 status with a valid body is expected to give the network-failure toast, not a data
		// error.
		open("{\"result\":\"1\",\"aboutUsList\":[]}", 500);
		assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		// Clears the toast history so the last check cannot pass on the identical toast left by
		// the 500 case.
		ShadowToast.reset();
		server.shutdown();   // no server: the proxy port is closed
		open(null, 0);
		assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappedRowOpensItsWebScreen() throws Exception {
		AboutUsActivity activity = open(TWO_LINKS, 200);
		ListView list = activity.findViewById(R.id.detail_us_lv);
		shadowOf(list).populateItems();

		// Row 0 is expected to open WebviewTabPageActivity with both extras true; row 1 opens
		// webviewActivity without WEB_IF_NOHOME.
		shadowOf(list).performItemClick(0);
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewTabPageActivity.class.getName(), it.getComponent().getClassName());
		assertEquals("https://admin.mall.example/weixinpl/mshop/about.php", it.getStringExtra(GlobalConst.WEB_LOAD_URL));
		assertTrue(it.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));
		assertTrue(it.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));

		shadowOf(list).performItemClick(1);
		it = shadowOf(activity).getNextStartedActivity();
		assertEquals(webviewActivity.class.getName(), it.getComponent().getClassName());
		assertFalse(it.hasExtra(GlobalConst.WEB_IF_NOHOME));
		assertTrue(it.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));

		// Starts the web screen from the captured intent, to check that its WebView loaded the
		// row's link and that back finishes it.
		webviewActivity web = Robolectric.buildActivity(webviewActivity.class, it).setup().get();
		assertEquals("http://www.example.com/terms.html",
				shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
		web.findViewById(R.id.btnBack).performClick();
		assertTrue(web.isFinishing());
	}
}
