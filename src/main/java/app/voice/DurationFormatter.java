/*
 * Splits a number of seconds into days, hours, minutes and seconds, with unit labels for the
 * nonzero days, hours and minutes. The count comes either from the caller or from the gap between
 * a yyyy-MM-dd HH:mm:ss string and the current time. Both factories run the same breakdown. The
 * class also formats timestamps with that same pattern, or with a pattern that can be used in a
 * file name. Because formatDateTime output parses back through fromDateString, VoiceManager can
 * keep its running record time as a string.
 */
package app.voice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时长格式化工具（纯数据类 + 静态工厂 + 格式化静态方法）
 */
public class DurationFormatter {
    /** 原始时间戳（毫秒）。 */
    public long epochMillis = 0L;
    /** 当前时间戳（毫秒）。 */
    public long nowMillis = 0L;

    /** 总秒数。 */
    public long totalSeconds = 0L;

    /** 天数。 */
    public long days = 0L;
    /** 小时。 */
    public long hours = 0L;
    /** 分钟。 */
    public long minutes = 0L;
    /** 秒。 */
    public long seconds = 0L;

    /** 天文本。 */
    public String dayLabel = "";
    /** 小时文本。 */
    public String hourLabel = "";
    /** 分钟文本。 */
    public String minuteLabel = "";

    /**
     * 从秒构建。
     */
    public static DurationFormatter ofSeconds(long secondsValue) {
        // Example: 90061 gives days 1 and a remainder of 3661, then hours 1 and a remainder of 61,
        // then minutes 1 and seconds 1. When a remainder reaches zero, the later fields stay at 0.
        DurationFormatter instance = new DurationFormatter();
        try {
            instance.totalSeconds = secondsValue;
            instance.days = secondsValue / 86400;
            long remainder = secondsValue % 86400;
            if (remainder > 0) {
                instance.hours = remainder / 3600;
                remainder %= 3600;
            }
            if (remainder > 0) {
                instance.minutes = remainder / 60;
            }
            instance.seconds = remainder % 60;

            // A zero part keeps its empty label, so joining the three labels shows only the
            // nonzero units. Seconds never get a label.
            if (instance.days > 0) {
                instance.dayLabel = instance.days + "天";
            }
            if (instance.hours > 0) {
                instance.hourLabel = instance.hours + "小时";
            }
            if (instance.minutes > 0) {
                instance.minuteLabel = instance.minutes + "分钟";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * 从日期字符串（以 yyyy-MM-dd HH:mm:ss）构建，计算到当前时间的间隔。
     */
    public static DurationFormatter fromDateString(String timeString) {
        DurationFormatter instance = new DurationFormatter();
        // Null or empty input returns an instance whose fields all keep their zero or empty
        // defaults.
        if (TextUtils.isEmpty(timeString)) {
            return instance;
        }
        try {
            // The pattern matches formatDateTime. Text that fails to parse throws before any field
            // is set, is printed below, and the instance comes back all zero, including nowMillis.
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            java.util.Date startDate = dateFormat.parse(timeString);
            instance.epochMillis = startDate.getTime();
            instance.nowMillis = System.currentTimeMillis();
            // The division truncates to whole seconds before abs, so a time in the future also
            // gives a positive gap. Two times 1999 ms apart give 1.
            long diffSeconds = Math.abs((instance.nowMillis - instance.epochMillis) / 1000);

            instance.totalSeconds = diffSeconds;
            instance.days = diffSeconds / 86400;
            long remainder = diffSeconds % 86400;
            if (remainder > 0) {
                instance.hours = remainder / 3600;
                remainder %= 3600;
            }
            if (remainder > 0) {
                instance.minutes = remainder / 60;
            }
            instance.seconds = remainder % 60;

            if (instance.days > 0) {
                instance.dayLabel = instance.days + "天";
            }
            if (instance.hours > 0) {
                instance.hourLabel = instance.hours + "小时";
            }
            if (instance.minutes > 0) {
                instance.minuteLabel = instance.minutes + "分钟";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * 以文件名风格格式化当前时间戳（yyyy-MM-dd_HH-mm-ss）。
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatFileStamp() {
        // Dashes and an underscore replace spaces and colons so the result can sit in a file name.
        // Its one-second resolution is why newStampedFile numbers names that clash.
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date(System.currentTimeMillis()));
    }

    /**
     * 以毫秒时间戳格式化为完整日期时间。
     */
    public static String formatDateTime(long millis) {
        // This is the same pattern fromDateString parses. Milliseconds are dropped, so a round
        // trip truncates to the second.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
