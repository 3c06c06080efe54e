/*
 * Robolectric test of the My QR code screen on a 360dp xhdpi configuration, 720 px wide. A
 * MockWebServer answers every request with the same small PNG body and sits behind the JVM's http
 * proxy settings. myglobal.user is set before each screen is built, because the screen is expected
 * to show that user. The test checks the name, the two QR views' sizes and the three image
 * requests. It then rebuilds the screen for a user with an empty weixin and expects llWeixin
 * hidden.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class myQRActivityTest {

	MockWebServer server = new MockWebServer();

	@After
	public void tearDown() throws Exception {
		server.shutdown();
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void showsUserAndLoadsQrImages() throws Exception {
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				// 64 zero bytes under an image/png header; only the requests are checked, not what
				// gets drawn.
				return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(new byte[64]));
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());
		myglobal.user = new UserItem(7, "张三", "zhangsan", "http://app.mall.example/YAChatManage/resources/uploads/user/7/weixin_qr.png");

		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		// 720px wide at 2x: (720 - 80) / 2
		assertEquals(320, activity.findViewById(R.id.ivQR1).getLayoutParams().width);
		assertEquals(320, activity.findViewById(R.id.ivQR1).getLayoutParams().height);
		assertEquals(320, activity.findViewById(R.id.ivQR2).getLayoutParams().width);
		assertEquals(320, activity.findViewById(R.id.ivQR2).getLayoutParams().height);

		Set<String> paths = new HashSet<>();
		// Loads run on loader threads in no fixed order, so the three request lines go into a set,
		// each awaited for up to 10 s.
		for (int i = 0; i < 3; i++) {
			RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
			assertTrue("three images requested", request != null);
			// Drops an explicit :80 so the checks match whether or not the port was written into
			// the URL.
			paths.add(request.getRequestLine().replace(":80/", "/"));
		}
		// The photo's ts must equal MyUtil.getTodayTimestamp, so the test rebuilds it here; a day
		// change during the run would make the two differ.
		assertTrue(paths.toString(), paths.contains("GET http://app.mall.example/YAChatManage/resources/uploads/user/7/photo.png?ts="
				+ MyUtil.getTodayTimestamp() + " HTTP/1.1"));
		assertTrue(paths.toString(), paths.contains("GET http://app.mall.example/YAChatManage/resources/uploads/user/7/weixin_qr.png HTTP/1.1"));
		assertTrue(paths.toString(), paths.contains("GET http://server.example/YAChatManage/clientAPI/checkQRCodeUrl?platformId=42&kind=0&idx=7 HTTP/1.1"));

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());

		myglobal.user = new UserItem(8, "李四", "", null);
		activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
	}
}
