/*
 * Carries a command status code that starts as Processing; the constants Processing, Failed and
 * Success are 1, 2 and 3, and the setter accepts any Integer.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SmsStatus extends BeanBase {

    public static final int Processing = 1;

    public static final int Failed = 2;

    public static final int Success = 3;

    private Integer sms_cmd_status_result = Processing;

    public Integer getSms_cmd_status_result() {
        return sms_cmd_status_result;
    }

    public void setSms_cmd_status_result(Integer sms_cmd_status_result) {
        this.sms_cmd_status_result = sms_cmd_status_result;
    }
}
