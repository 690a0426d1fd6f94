/*
 * Holds a dial mode and two roaming switch values, each parsed from a string by its setter, and
 * turns them into a ConnectionMode. toConnectionMode reads the "USE_NEW_NV" web config value,
 * using the ODU lookup instead when HttpHelper.mIsOdu is set, and that value picks which roaming
 * field supplies the enable flag.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.data.DialMode;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class ConnectionMode_get extends BeanBase{
    /**
     * These defaults stay in place until a setter runs: auto dial, and both roaming switches off.
     */
    DialMode dial_mode = DialMode.AUTO_DIAL;
    SwitchStatus roam_setting_option = SwitchStatus.SWITCH_OFF;
    SwitchStatus dial_roam_setting_option = SwitchStatus.SWITCH_OFF;

    public SwitchStatus getRoam_setting_option()
    {
        return roam_setting_option;
    }

    public void setRoam_setting_option(String roam_setting_option)
    {
        this.roam_setting_option = SwitchStatus.fromStringValue(roam_setting_option);
    }

    public SwitchStatus getDial_roam_setting_option() {
        return dial_roam_setting_option;
    }

    public void setDial_roam_setting_option(String dial_roam_setting_option) {
        this.dial_roam_setting_option = SwitchStatus.fromStringValue(dial_roam_setting_option);
    }

    public DialMode getDial_mode()
    {
        return dial_mode;
    }

    public void setDial_mode(String dialmode)
    {
        this.dial_mode=DialMode.fromStringValue(dialmode);
    }

    /**
     * Example: with the config value "true", only dial_roam_setting_option counts, so
     * roam_setting_option on and dial_roam_setting_option off give roaming disabled.
     */
    public ConnectionMode toConnectionMode(){

        String str = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");

        // The ODU lookup replaces the general value rather than combining with it.
        if(HttpHelper.mIsOdu) {
            str = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }

        // Null, empty or exactly "false" selects roam_setting_option; any other text, including
        // "FALSE", selects dial_roam_setting_option.
        if (TextUtils.isEmpty(str) || "false".equals(str)) {
            return new ConnectionMode(dial_mode, roam_setting_option == SwitchStatus.SWITCH_ON);
        }

        return new ConnectionMode(dial_mode, dial_roam_setting_option == SwitchStatus.SWITCH_ON);
    }
}
