/*
 * Stateless static helpers: each depends only on its arguments, the context's display metrics or
 * the default-time-zone clock.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

	/**
	 * 非 null 且非空白
	 */
	public static boolean isValid(String str) {
		return str != null && str.trim().length() != 0;
	}

	public static int convertDipToPixels(Context context, float dips) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
		// 4.5 + 0.5 = 5.0, so the result is 5 rather than 4.
		return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 今天零点的时间戳（毫秒），一整天不变
	 */
	public static long getTodayTimestamp() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}
}
