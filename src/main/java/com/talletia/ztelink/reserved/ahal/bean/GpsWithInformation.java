/*
 * Holds GPS support and recurrence values as text and converts them into a GpsInfo. The getters
 * are private, so the raw strings are read only through toGpsInfo.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.gps.GpsInfo;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;

public class GpsWithInformation extends BeanBase {
	private String gps_is_supported = "";
	private String gps_pos_recurrence_type = "";

	private String getGps_is_supported() {
		return gps_is_supported;
	}

	public void setGps_is_supported(String gps_is_supported) {
		this.gps_is_supported = gps_is_supported;
	}

	private String getGps_pos_recurrence_type() {
		return gps_pos_recurrence_type;
	}

	public void setGps_pos_recurrence_type(String gps_pos_recurrence_type) {
		this.gps_pos_recurrence_type = gps_pos_recurrence_type;
	}

	public GpsInfo toGpsInfo() {
		GpsInfo gpsInfo = new GpsInfo();
		// Support is true only for the exact text "1"; the empty default or any other value gives
		// false.
		gpsInfo.setIsSupportGps(this.getGps_is_supported().equals("1")?true:false);
		// GpsWorkType.fromStringValue decides how the recurrence text, including the empty
		// default, maps to a work type.
		gpsInfo.setWorkType(GpsWorkType.fromStringValue(this.getGps_pos_recurrence_type()));
		return gpsInfo;
	}

}
