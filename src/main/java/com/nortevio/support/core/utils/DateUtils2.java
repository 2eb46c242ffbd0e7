/*
 * Formats epoch milliseconds with the given pattern in the default locale and time zone; 0 gives
 * an empty string instead of the epoch.
 */
package com.nortevio.support.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
	public static String formatDate(long millis, String format) {
		String strDate = "";
		if (0 == millis) {
			return strDate;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = new Date(millis);
		strDate = sdf.format(date);
		return strDate;
	}
}
