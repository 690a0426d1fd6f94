/*
 * Carries a single Integer flag, sms_attr_number_encode_type_flag, that starts at 0; the getter
 * and setter pass it through without checks.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SmsNumberEncodeType extends BeanBase{

    private Integer sms_attr_number_encode_type_flag = 0;

    public Integer getSms_attr_number_encode_type_flag() {
        return sms_attr_number_encode_type_flag;
    }

    public void setSms_attr_number_encode_type_flag(Integer sms_attr_number_encode_type_flag) {
        this.sms_attr_number_encode_type_flag = sms_attr_number_encode_type_flag;
    }


}
