package com.jh.tool;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formatting of counts, prices, dates and durations for display. A null number formats as zero.
 */
public class DataTool {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Count with thousands separators: 12345 gives "12,345", null gives "0". */
    public static String formatCount(Integer count) {
        return numberFormat(count == null ? 0 : count);
    }

    /** Plain integer text: 12345 gives "12345", null gives "0". */
    public static String formatInteger(Integer value) {
        return String.valueOf(value == null ? 0 : value);
    }

    /** Integer with thousands separators: 12345 gives "12,345". */
    public static String numberFormat(int value) {
        return format("#,##0", value);
    }

    /** Money, two decimals with separators: 1234.5 gives "1,234.50", null gives "0.00". */
    public static String formatMoney(BigDecimal value) {
        return format("#,##0.00", value);
    }

    /** Money with the yuan sign: 1234.5 gives "¥1,234.50". */
    public static String toMoneyString(BigDecimal value) {
        return "¥" + formatMoney(value);
    }

    /** Two decimals rounded half up, no separators: 1234.567 gives "1234.57". */
    public static String formatAmount(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** At most two decimals, no separators: 1234.50 gives "1234.5", 8.00 gives "8". */
    public static String formatDecimal(BigDecimal value) {
        return format("0.##", value);
    }

    /** Price with separators and at most two decimals: 12345.60 gives "12,345.6". */
    public static String formatPrice(Number value) {
        return format("#,##0.##", value);
    }

    /** formatPrice(value) with the part from the decimal point on drawn at scale times the size. */
    public static SpannableStringBuilder formatPrice(BigDecimal value, float scale) {
        String text = formatPrice(value);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int point = text.indexOf('.');
        if (point >= 0) {
            builder.setSpan(new RelativeSizeSpan(scale), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** The exact value for an input field, its scale kept and no separators; null gives "". */
    public static String formatPlain(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /** text followed by highlight, the highlight scaled by scale and drawn in color. */
    public static SpannableStringBuilder highlightText(String text, String highlight, float scale, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int start = builder.length();
        builder.append(highlight == null ? "" : highlight);
        builder.setSpan(new RelativeSizeSpan(scale), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Same as highlightText: text with styled appended. */
    public static SpannableStringBuilder appendStyled(String text, String styled, float scale, int color) {
        return highlightText(text, styled, scale, color);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time (a trailing ".0" is ignored); 0 if unparsable. */
    public static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The date part of a time string: "2018-07-13 02:23:10.0" gives "2018-07-13". */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            return format.format(format.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** News time: "刚刚", "N分钟前" or "N小时前" within a day, otherwise the date as formatDate. */
    public static String formatNews(String time) {
        long millis = parseTime(time);
        long diff = System.currentTimeMillis() - millis;
        if (millis == 0 || diff < 0 || diff >= DAY) {
            return formatDate(time);
        }
        if (diff < MINUTE) {
            return "刚刚";
        }
        return diff < HOUR ? diff / MINUTE + "分钟前" : diff / HOUR + "小时前";
    }

    /** Countdown text: "HH:mm:ss", prefixed by "N天" when a day or more; negative counts as 0. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / (DAY / 1000);
        String time = String.format(Locale.US, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }

    private static String format(String pattern, Number value) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value == null ? BigDecimal.ZERO : value);
    }
}
