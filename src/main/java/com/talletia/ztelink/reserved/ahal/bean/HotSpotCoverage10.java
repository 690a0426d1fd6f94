/*
 * Holds a Wi-Fi coverage value as text and returns it as a HotspotCoverageCode through the same
 * fromStringValue conversion used by HotSpotCoverage.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;

/**
 * 使用 wifi_coverage 字段的热点覆盖范围<br>
 * <br>
 * see {@link HotSpotCoverage}
 *
 */
public class HotSpotCoverage10 extends BeanBase {
	String wifi_coverage = "";
	
	/**
	 * Converts on each call, so the result always reflects the current text, including the empty
	 * default.
	 */
	public HotspotCoverageCode getHotSpotCoverage() {
		return HotspotCoverageCode.fromStringValue(wifi_coverage);
	}

	public void setWifi_coverage(String wifi_coverage) {
		this.wifi_coverage = wifi_coverage;
	}

}
