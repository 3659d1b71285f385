// Stand-in for the plugin library's date helper (com.ohaotian.plugin.common.util.DateUtils):
// the two "yyyy-MM-dd HH:mm:ss" conversions the project calls.
package com.ohaotian.plugin.common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    private static final String LONG_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static String dateToStrLong(Date date) {
        return date == null ? null : new SimpleDateFormat(LONG_PATTERN).format(date);
    }

    /** Null, blank or unparsable text gives null. */
    public static Date strToDateLong(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return new SimpleDateFormat(LONG_PATTERN).parse(text.trim(), new ParsePosition(0));
    }
}
