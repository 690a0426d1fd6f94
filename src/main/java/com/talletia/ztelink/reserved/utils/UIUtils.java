/*
 * Provides view helpers: toasts guarded against null arguments, colored spans on TextView text,
 * parsing of comma-separated date-times through one shared formatter, choice of list divider, PPP
 * connection-state checks and layout height measurement.
 */
package com.talletia.ztelink.reserved.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UIUtils {
    private final static String TAG = "UIUtils";
    /**
     * The pattern expects comma-separated two-digit year, month, day, hour, minute and second
     * fields. It is read in the default locale and time zone and shared by both parse methods.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yy,MM,dd,HH,mm,ss",
            Locale.getDefault());


    public static void showErrorMessage(String message, Context context) {

        // A null or empty message, or a null context, is only logged; otherwise a long toast is
        // shown.
        if (message == null || message.isEmpty() || context == null)
            SDKLog.e(TAG, "showErrorMessage Parameters is Wrong!");
        else
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

    }

    /**
     * The int is passed to Toast as a string resource id and shown as a short toast; only the
     * context is checked.
     */
    public static void showErrorMessage(int msg, Context context) {

        if (context == null)
            SDKLog.e(TAG, "showAdditionMessage Parameters is Wrong!");
        else
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();


    }

    public static void setAppendRedStar(TextView tv) {

        if (tv == null) {
            SDKLog.e(TAG, "setAppendRedStar Parameters is Wrong!");
            return;
        }

        // A '*' is appended to the current text and colored red from its index to the end, so
        // "Name" becomes "Name" followed by a red star. Each call appends another star.
        String sourcestring = tv.getText().toString() + "*";

        int starposition = sourcestring.lastIndexOf("*");
        int contentlenth = sourcestring.length();


        if (sourcestring.isEmpty() || starposition != contentlenth - 1)
            return;


        android.text.Spannable WordtoSpan = new SpannableString(sourcestring);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)),
                starposition,
                contentlenth,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(WordtoSpan);
    }

    public static void setAppendRange(TextView tv) {

        if (tv == null) {
            SDKLog.e(TAG, "setAppendRang Parameters is Wrong!");
        } else {
            String sourcestring = tv.getText().toString();

            // If the text has no newline, rangeposition is -1, and the text is left uncolored.
            int rangeposition = sourcestring.indexOf("\n");


            if (sourcestring.isEmpty() || rangeposition < 0)
                return;


            android.text.Spannable WordtoSpan = new SpannableString(sourcestring);

            // Colors everything before the first newline orange-red and leaves the rest of the
            // text unstyled.
            WordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(224, 67, 19)),
                    0,
                    rangeposition,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tv.setText(WordtoSpan);
        }

    }

    /**
     * Text that does not match the pattern gives null rather than an exception.
     */
    public static Date parseString2Date(String s) {
        Date d;
        try {
            d = timeFormat.parse(s);
        } catch (ParseException e) {
            d = null;
        }
        return d;
    }

    /**
     * Returns epoch milliseconds, or 0 when the text does not parse.
     */
    public static long parseString2Time(String s) {
        long l;
        try {
            l = timeFormat.parse(s).getTime();
        } catch (ParseException e) {
            l = 0;
        }
        return l;
    }

    public static String getDivider() {
        Locale locale = Locale.getDefault();
        String language = locale.getDisplayLanguage();
        // The full-width semicolon is used only when the locale's display language name equals
        // "cn" ignoring case; otherwise the ASCII semicolon is returned.
        if (language.equalsIgnoreCase("cn")) {
            return "；";
        } else {
            return ";";
        }
    }

    public static boolean isPPPConncted(String conn_state) {

        // Three connection-state strings count as connected, compared case-insensitively; a null
        // state matches none of them and gives false.
        return ("ppp_connected".equalsIgnoreCase(conn_state)
                || "ipv6_connected".equalsIgnoreCase(conn_state)
                || "ipv4_ipv6_connected".equalsIgnoreCase(conn_state));
    }

    /**
     * @param layout layout to measure
     * @return measured height, or 0 if null, gone or invisible
     */
    public static int getLayoutHeight(ViewGroup layout) {
        if (layout == null) {
            return 0;
        }
        if ((layout.getVisibility() == View.GONE) || (layout.getVisibility() == View.INVISIBLE)) {
            return 0;
        } else {
            // UNSPECIFIED specs let the layout take its preferred size regardless of any parent
            // limit, and this call replaces the view's stored measured size.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return layout.getMeasuredHeight();
        }
    }
}
