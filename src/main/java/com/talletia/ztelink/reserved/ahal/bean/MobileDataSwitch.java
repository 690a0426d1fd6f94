/*
 * Holds the mobile data switch as a SwitchStatus that starts at SWITCH_OFF; the setter takes a
 * string and stores whatever SwitchStatus.fromStringValue returns for it.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.extra.data.SwitchStatus;

public class MobileDataSwitch extends BeanBase {

    /**
     * 手机数据状态开关
     */
    SwitchStatus mobile_data_switch = SwitchStatus.SWITCH_OFF;


    public SwitchStatus getMobile_data_switch() {
        return mobile_data_switch;
    }

    public void setMobile_data_switch(String switchStatus) {
        this.mobile_data_switch = SwitchStatus.fromStringValue(switchStatus);
    }


}
