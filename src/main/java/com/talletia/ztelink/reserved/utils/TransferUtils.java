/*
 * Converts a PPP traffic-limit string into bytes for the DATA type or into seconds for any other
 * type, based on megabyte and hour values.
 */
package com.talletia.ztelink.reserved.utils;

import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;

import java.util.regex.Pattern;

public class TransferUtils {
    static int THREE_LINE = 3;
    /**
     * define transfer rate according to ppp traffic limit type
     *
     * @param type  traffic limit type
     * @param value raw limit value
     * @return bytes for DATA, otherwise seconds
     */
    public static long transferData(TrafficLimitType type, String value) {
        long data;
        if (type == TrafficLimitType.DATA) {
            data = transferMB(value);
        } else {
            data = transferHour(value);
        }
        return data;
    }

    /**
     * Without '_', the string is plain megabytes. "a_n" means a times n, and "a_b_n" means (a +
     * b/100) times n; for example, "1_50_1024" gives 1.5 * 1024 = 1536 MB, which is 1610612736
     * bytes. Because b is divided by 100, "1_5_1" means 1.05 rather than 1.5. An unparsable amount
     * leaves a at 0 and an unparsable multiplier falls back to 1.
     */
    public static long transferMB(String str) {
        int n = 1;
        float a = 0;
        String[] strg = null;
        if (str.contains("_")) {
            Pattern p = Pattern.compile("_");
            strg = p.split(str);
            if (strg.length == 1) {
                try {
                    a = Float.valueOf(strg[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (strg.length == 2) {
                try {
                    a = Float.valueOf(strg[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    n = Integer.parseInt(strg[1]);
                } catch (NumberFormatException e) {
                    n = 1;
                    e.printStackTrace();
                }
            } else if(strg.length == THREE_LINE){
                try {
                    a = Float.valueOf(strg[0]);
                    a = a + Float.valueOf(strg[1]) /100;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    n = Integer.parseInt(strg[2]);
                } catch (NumberFormatException e) {
                    n = 1;
                    e.printStackTrace();
                }
            }
            a = a * n;
        } else {
            try {
                a = Float.valueOf(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Multiplying by 1.0 widens the float to double, so Math.round returns a long.
        return Math.round(a * 1024 * 1024 * 1.0);
    }

    /**
     * Converts hours to seconds: "1.5" gives 5400, and an unparsable string gives 0.
     */
    public static long transferHour(String str) {
        float a = 0;
        try {
            a = Float.valueOf(str);
            a = a * 3600;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Math.round(a * 1.0);
    }
}
