/*
 * Robolectric tests of static helpers in UtilsMe and NetConfiguration, run with the test
 * application as context. Each test feeds fixed inputs, including empty, repeated and malformed
 * ones, and checks the exact results.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void mutedUsersAreASetInPreferences() {
		UtilsMe.initStorage();
		assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());

		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		// Setting 5 twice checks that a repeat is not stored twice: one false call for 5 must
		// clear it, and 6 must stay set.
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 6, true);
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		UtilsMe.setMiantimoshiYonghu(context, 5, false);
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
	}

	@Test
	public void noticeImageUrl() {
		// The result is empty before anything is stored. A relative filePath is joined under the
		// server's resources path, a full URL comes back unchanged, and no filePath gives empty.
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/notice/1.jpg\"}");
		assertEquals("http://server.example:80/YAChatManage/resources/uploads/notice/1.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"https://cdn.example/1.jpg\"}");
		assertEquals("https://cdn.example/1.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"公告\"}");
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
	}

	@Test
	public void blockedUrls() {
		assertFalse(UtilsMe.isBlockUrl(context, "https://admin.mall.example/a.php"));
		// Entries are ';'-separated, with spaces and a trailing empty entry; only the URL
		// containing game/ is expected to be blocked.
		UtilsMe.setBlockMenu(context, "shop/pay.php; game/ ; ");
		assertTrue(UtilsMe.isBlockUrl(context, "https://admin.mall.example/game/1"));
		assertFalse(UtilsMe.isBlockUrl(context, "https://admin.mall.example/a.php"));
	}

	@Test
	public void labelsFromStrings() {
		// Unknown codes are handled differently: sex 2 gives an empty string, while marriage state
		// 7 gives the same label as 0.
		assertEquals("女", UtilsMe.getSex(context, 0));
		assertEquals("男", UtilsMe.getSex(context, 1));
		assertEquals("", UtilsMe.getSex(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 0));
		assertEquals("单身", UtilsMe.getMarryState(context, 1));
		assertEquals("已婚", UtilsMe.getMarryState(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 7));
	}

	@Test
	public void serverUrls() {
		String crop = "http://server.example:80/YAChatManage/clientAPI/getCropImage?url=a.png";
		// A zero width returns the input unchanged rather than a crop URL. The one-size form takes
		// IMG_150 as 150 by 150 but returns 120 unchanged.
		assertEquals(crop + "&w=750&h=410", UtilsMe.getImgCrop("a.png", 750, 410));
		assertEquals("a.png", UtilsMe.getImgCrop("a.png", 0, 410));
		assertEquals(crop + "&w=150&h=150", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_150));
		assertEquals("a.png", UtilsMe.getImgCrop("a.png", 120));

		// _raw goes before the last dot; null, blank, extension-only and dotless names all give
		// empty.
		assertEquals("a/b.c_raw.png", NetConfiguration.getRawImagePath("a/b.c.png"));
		assertEquals("", NetConfiguration.getRawImagePath(null));
		assertEquals("", NetConfiguration.getRawImagePath("  "));
		assertEquals("", NetConfiguration.getRawImagePath(".png"));
		assertEquals("", NetConfiguration.getRawImagePath("photo"));

		// Kind 0 builds a user photo path from the index and kind 1 a group path; with these
		// arguments ts is left empty.
		assertEquals("http://app.mall.example:80/YAChatManage/resources/uploads/user/1234/photo.png?ts=",
				NetConfiguration.getPortraitURL(1234, 0, false, 60, 60));
		assertEquals("http://app.mall.example:80/YAChatManage/resources/uploads/group234/group1234.png?ts=",
				NetConfiguration.getPortraitURL(1234, 1, false, 60, 60));
	}
}
