/*
 * Formats times for display: a duration in seconds as HH:MM:SS, the current local date-time, and
 * an epoch-seconds value as a date-time string.
 */
package com.talletia.ztelink.reserved.utils;

import android.annotation.SuppressLint;
import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShowDataUtils {

    public static String transSecond2Time(int second) {

        // Negative durations are clamped to zero rather than printed with minus signs.
        if (second < 0)
            return "00:00:00";

        // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
        return String.format("%02d:%02d:%02d", second / 3600, (second % 3600) / 60, (second % 60));
    }

    public static String transFormatTime() {
        Time time = new Time();
        time.setToNow();

        int year = time.year;
        // Time.month is zero-based, so one is added to get the calendar month.
        int month = time.month + 1;
        int day = time.monthDay;

        int hour = time.hour;
        int minute = time.minute;
        int second = time.second;

        return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);

    }

    @SuppressLint("SimpleDateFormat")
    public static String transFormatTime(long time) {
        String formatTime = "";
        // The argument is in seconds and is scaled to milliseconds for Date; formatting uses the
        // default time zone.
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            formatTime = sdf.format(date);
        }catch(Exception e){
            SDKLog.e("transFormatTime", time+"");
        }

        return formatTime;
    }

}
