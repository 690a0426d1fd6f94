/*
 * Stores the WAN mode and its automatic sub-mode, parsed from strings and defaulting to PPP and
 * AUTO_PPPOE, and converts them into a CpeConnectionMode.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.CpeConnectionMode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiData;

public class CpeOpMode extends BeanBase {
	private HttpApiData.OPMS_WAN_MODE opms_wan_mode = HttpApiData.OPMS_WAN_MODE.PPP;
    private HttpApiData.AUTO_MODE opms_wan_auto_mode = HttpApiData.AUTO_MODE.AUTO_PPPOE;
    public HttpApiData.OPMS_WAN_MODE getOpms_wan_mode() {
		return opms_wan_mode;
	}

	public void setOpms_wan_mode(String opms_wan_mode) {
		this.opms_wan_mode = HttpApiData.OPMS_WAN_MODE.fromStringValue(opms_wan_mode);
	}

    public void setOpms_wan_auto_mode(String opms_wan_auto_mode){
        this.opms_wan_auto_mode = HttpApiData.AUTO_MODE.fromStringValue(opms_wan_auto_mode);
    }

	/**
	 * The WAN mode value produces the result, and the auto mode is handed to it as an argument.
	 */
	public CpeConnectionMode toRouterConnectionMode(){
        return getOpms_wan_mode().toCpeConnectionMode(opms_wan_auto_mode);
    }
}
