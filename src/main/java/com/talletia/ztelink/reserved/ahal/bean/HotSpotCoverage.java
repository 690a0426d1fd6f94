/*
 * Holds a Wi-Fi coverage value read from the WiFiCoverage field and returns it as a
 * HotspotCoverageCode, converting the text on every call.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;

public class HotSpotCoverage extends BeanBase {

	String WiFiCoverage = "";

	public HotspotCoverageCode getHotSpotCoverage() {
		return HotspotCoverageCode.fromStringValue(WiFiCoverage);
	}

	public void setWiFiCoverage(String wiFiCoverage) {
		WiFiCoverage = wiFiCoverage;
	}

}
