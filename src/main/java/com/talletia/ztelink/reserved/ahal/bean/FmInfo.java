/*
 * Holds an FM radio switch and frequency as text and converts them into an FmSettingInfo, turning
 * the switch text into a boolean and parsing the frequency as a float.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.fm.FmSettingInfo;

public class FmInfo extends BeanBase {
	private String FM_HZ = "0";
	private String FM_ON_OFF_SWITCH = "off";

	public FmSettingInfo toFmSettingInfo() {
		FmSettingInfo fmSettingInfo = new FmSettingInfo();
		// Enabled only for the exact, case-sensitive text "on"; "On" or "1" give false.
		fmSettingInfo.setEnabled(this.getFM_ON_OFF_SWITCH().equals("on")?true:false);
		try{
			// With the default "0" this sets 0.0. If the text cannot be parsed, the exception is
			// printed and the frequency is left as FmSettingInfo starts it.
			fmSettingInfo.setFreq(Float.parseFloat(this.getFM_HZ()));
		}catch(Exception e){
			e.printStackTrace();
		}
		return fmSettingInfo;
	}

	public String getFM_HZ() {
		return FM_HZ;
	}

	public void setFM_HZ(String fM_HZ) {
		FM_HZ = fM_HZ;
	}

	public String getFM_ON_OFF_SWITCH() {
		return FM_ON_OFF_SWITCH;
	}

	public void setFM_ON_OFF_SWITCH(String fM_ON_OFF_SWITCH) {
		FM_ON_OFF_SWITCH = fM_ON_OFF_SWITCH;
	}

}
