/*
 * Builds the request-side form of a ConnectionMode. The constructor copies the dial mode and
 * writes the roaming flag as "on" or "off" into one of two switch fields. The field is chosen by
 * the "USE_NEW_NV" web config value, read from the ODU lookup when HttpHelper.mIsOdu is set. The
 * other switch keeps its SWITCH_OFF default.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.data.DialMode;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class ConnectionMode_set extends BeanBase {
    DialMode ConnectionMode = DialMode.AUTO_DIAL;
    SwitchStatus roam_setting_option = SwitchStatus.SWITCH_OFF;
    SwitchStatus dial_roam_setting_option = SwitchStatus.SWITCH_OFF;

    public ConnectionMode_set(ConnectionMode tmp){
        // The dial mode passes through DialMode.toStringValue and then fromStringValue, so it is
        // stored through the same parsing path that string input uses.
        setConnectionMode(DialMode.toStringValue(tmp.getConnectionDialMode()));


        String str = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");

        if(HttpHelper.mIsOdu) {
            str = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }

        // Uses the same rule as ConnectionMode_get: null, empty or "false" writes
        // roam_setting_option, and anything else writes dial_roam_setting_option. The early return
        // keeps the two writes exclusive.
        if (TextUtils.isEmpty(str) || "false".equals(str)) {
            setRoam_setting_option(tmp.getIsEnableDialOnRoaming() ? "on" : "off");
            return;
        }
        setDial_roam_setting_option(tmp.getIsEnableDialOnRoaming() ? "on" : "off");

    }

    public  DialMode  getConnectionMode(){
        return ConnectionMode;
    }

    public SwitchStatus getRoam_setting_option(){
        return roam_setting_option;
    }

    public void setConnectionMode(String value){
        ConnectionMode = DialMode.fromStringValue(value);
    }

    public void setRoam_setting_option(String roam_setting_option){
        this.roam_setting_option = SwitchStatus.fromStringValue(roam_setting_option);
    }

    public SwitchStatus getDial_roam_setting_option() {
        return dial_roam_setting_option;
    }
    public void setDial_roam_setting_option(String dial_roam_setting_option){
        this.dial_roam_setting_option = SwitchStatus.fromStringValue(dial_roam_setting_option);
    }
}
