/*
 * Wraps one USSD reply: an action flag that says whether the session continues, the reply text as
 * hex digits, and a coding scheme value. getData turns the hex text into characters, and
 * isReplyEnabled tells whether the session accepts a further answer.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UssdData extends BeanBase {

    public static final int Finished = 0; //最终的USSD
    public static final int Proceeding = 1; // 会话进程中USSD
    private Integer ussd_action;//0:r应用层可以退出客户端。1：USSD客户端保持活跃，等待进一步用户操作。
    private String ussd_data;
    private Integer ussd_dcs;
    private static int UNICODE_BIT = 16;


    public Integer getUssd_action() {
        return ussd_action;
    }

    public void setUssd_action(Integer ussd_action) {
        this.ussd_action = ussd_action;
    }

    public Integer getUssd_dcs() {
        return ussd_dcs;
    }

    public void setUssd_dcs(Integer ussd_dcs) {
        this.ussd_dcs = ussd_dcs;
    }

    public String getUssd_data() {
        return ussd_data;
    }

    public void setUssd_data(String ussd_data) {
        this.ussd_data = ussd_data;
    }

    /**
     * Unboxes ussd_action, so it throws NullPointerException if the action was never set.
     */
    public boolean isReplyEnabled() {
        return ussd_action.intValue() == Proceeding;
    }

    public String getData() {
        return unicodeToString(ussd_data);
    }

    // Every group of up to four hex digits is decoded as one UTF-16 char.
    private String unicodeToString(String unicodeData) {
        // Null or empty input yields the four-letter string "null", not a null reference.
        if (TextUtils.isEmpty(unicodeData)) {
            return "null";
        }
        StringBuilder unicodeBuilder = new StringBuilder();
        // UNICODE_BIT / 4 gives at most 4 digits per match, and non-hex characters only separate
        // matches. For example, "0048 69" yields 'H' from 0x48, then 'i' from 0x69.
        Matcher m = Pattern.compile("[A-Fa-f0-9]{1," + (UNICODE_BIT / 4) + "}").matcher(unicodeData);
        while (m.find()) {
            unicodeBuilder.append((char) Integer.parseInt(m.group(0), 16));
        }
        return unicodeBuilder.toString();
    }
}
