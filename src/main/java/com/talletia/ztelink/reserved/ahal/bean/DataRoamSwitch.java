/*
 * Holds two roaming switch values parsed from strings and wraps one of them into a
 * DataRoamSwitchStatus. The choice follows the "USE_NEW_NV" web config value, read from the ODU
 * lookup when HttpHelper.mIsOdu is set, with the same rule as ConnectionMode_get.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.DataRoamSwitchStatus;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class DataRoamSwitch extends BeanBase {
	SwitchStatus roam_setting_option = SwitchStatus.SWITCH_OFF;
    SwitchStatus dial_roam_setting_option = SwitchStatus.SWITCH_OFF;

	public SwitchStatus getRoam_setting_option() {
		return roam_setting_option;
	}
	public void setRoam_setting_option(String roam_setting_option) {
		this.roam_setting_option = SwitchStatus.fromStringValue(roam_setting_option);
	}
	/**
	 * Reads only roam_setting_option, whatever the config value that toDataRoamSwitchStatus
	 * consults.
	 */
	public boolean isDataRoamSwitchOn(){
		return roam_setting_option ==SwitchStatus.SWITCH_ON;
	}

   public SwitchStatus getDial_roam_setting_option() {
       return dial_roam_setting_option;
   }

   public void setdial_roam_setting_option(String dial_roam_setting_option) {
       this.dial_roam_setting_option = SwitchStatus.fromStringValue(dial_roam_setting_option);;
   }

	public DataRoamSwitchStatus toDataRoamSwitchStatus(){

       String str = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");

       if(HttpHelper.mIsOdu) {
           str = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
       }

        // Null, empty or "false" selects roam_setting_option; any other value selects
        // dial_roam_setting_option, which stays SWITCH_OFF unless its setter ran.
        if (TextUtils.isEmpty(str) || "false".equals(str)) {
            return new DataRoamSwitchStatus(roam_setting_option);
        }

        return new DataRoamSwitchStatus(dial_roam_setting_option);
	}
}
