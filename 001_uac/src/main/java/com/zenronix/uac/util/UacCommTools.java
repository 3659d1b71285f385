/*
 * Static helpers that trim a string and parse it as a Date, a Long or an Integer.
 */
package com.zenronix.uac.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串转换工具：null 或空白返回 null
 */
public class UacCommTools {

    public static Date string2Date(String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        // Length chooses the pattern: a 10-character yyyy-MM-dd value is parsed as a date only,
        // and any longer value, such as the 19-character yyyy-MM-dd HH:mm:ss form, is parsed with
        // time.
        String pattern = str.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            // A new formatter is built on each call because SimpleDateFormat instances are not
            // thread-safe.
            return new SimpleDateFormat(pattern).parse(str.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误：" + str, e);
        }
    }

    public static Long string2Long(String str) {
        // Non-numeric or out-of-range text throws NumberFormatException instead of returning null.
        return StringUtils.isBlank(str) ? null : Long.valueOf(str.trim());
    }

    public static Integer string2Integer(String str) {
        // As with longs, text outside the int range, such as 3000000000, throws
        // NumberFormatException.
        return StringUtils.isBlank(str) ? null : Integer.valueOf(str.trim());
    }
}
