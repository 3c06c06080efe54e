/*
 * The start: shows one of the app's screens as a user would see it. It starts the stand-in server
 * (StubServer) on a free local port, points the JVM's proxy settings at it, starts the activity under
 * Robolectric (the device's stand-in), waits for the replies and prints what the screen shows.
 * With a row number it taps that row of About us and shows the screen that opened.
 * Usage (through stubs/run): AboutUsActivity [ROW] [--data FILE] | myQRActivity IDX NAME [WEIXIN WEIXIN_QR_URL]
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	public static void main(String[] args) throws Exception {
		List<String> rest = new ArrayList<>(Arrays.asList(args));
		String data = "stubs/aboutus.json";
		int d = rest.indexOf("--data");
		if (d >= 0 && d + 1 < rest.size()) {
			data = rest.remove(d + 1);
			rest.remove(d);
		}
		if (rest.isEmpty()) {
			System.out.println("usage: stubs/run AboutUsActivity [ROW] [--data FILE] | myQRActivity IDX NAME [WEIXIN WEIXIN_QR_URL]");
			System.exit(2);
		}
		HttpServer server = StubServer.start(0, new File(data), new File("stubs/resources"));
		System.out.println("server: stand-in on 127.0.0.1:" + server.getAddress().getPort() + ", links from " + data);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		System.setProperty("start.args", String.join("\n", rest));
		Result result = new JUnitCore().run(StartScreen.class);
		server.stop(0);
		for (Failure failure : result.getFailures())
			System.out.println("could not start the screen: " + failure.getException());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void show() throws Exception {
		List<String> args = Arrays.asList(System.getProperty("start.args").split("\n"));
		String screen = args.get(0);
		if (screen.equals("myQRActivity")) {
			if (args.size() < 3)
				throw new IllegalArgumentException("myQRActivity needs the signed-in user: IDX NAME [WEIXIN WEIXIN_QR_URL]");
			SignIn.signIn(args.subList(1, args.size()).toArray(new String[0]));
		}
		Activity activity = Robolectric.buildActivity(Class.forName("com.elvorio.wsy." + screen).asSubclass(Activity.class)).setup().get();
		show(activity);
		if (screen.equals("AboutUsActivity") && args.size() > 1) {
			int row = Integer.parseInt(args.get(1));
			shadowOf((ListView) activity.findViewById(R.id.detail_us_lv)).performItemClick(row);
			Intent it = shadowOf(activity).getNextStartedActivity();
			System.out.println("tapped row " + row + ": opened " + it.getComponent().getShortClassName() + " with " + it.getExtras());
			show(Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get());
		}
	}

	/** Waits for the server's replies (overlay gone, images shown), then prints the screen and saves a screenshot. */
	static void show(Activity activity) throws Exception {
		View overlay = activity.findViewById(R.id.section_progress);
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end && ((overlay != null && overlay.getVisibility() == View.VISIBLE)
				|| waitingImage(activity.getWindow().getDecorView()))) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // lets layout and drawing run too
		}
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity, activity.getWindow().getDecorView());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		try {
			View root = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + file);
		} catch (Throwable e) {
			System.out.println("no screenshot: " + e);
		}
	}

	static boolean waitingImage(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return false;
		if (v instanceof ImageView)
			return ((ImageView) v).getDrawable() == null;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (waitingImage(((ViewGroup) v).getChildAt(i)))
					return true;
		return false;
	}

	static void print(Activity activity, View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		String id = v.getId() > 0 ? " " + activity.getResources().getResourceEntryName(v.getId()) : "";
		if (v instanceof WebView) {
			System.out.println("web page" + id + ": " + shadowOf((WebView) v).getLastLoadedUrl());
		} else if (v instanceof ListView) {
			System.out.println("list" + id + ": " + ((ListView) v).getAdapter().getCount() + " rows");
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println("text" + id + ": " + ((TextView) v).getText());
		} else if (v instanceof ImageView) {
			Drawable d = ((ImageView) v).getDrawable();
			System.out.println("image" + id + ": " + v.getWidth() + "x" + v.getHeight() + " px on screen, "
					+ (d == null ? "no picture" : "picture " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight() + " px"));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(activity, ((ViewGroup) v).getChildAt(i));
	}
}
