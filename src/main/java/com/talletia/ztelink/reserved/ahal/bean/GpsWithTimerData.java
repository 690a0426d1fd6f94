/*
 * Holds a GPS position as comma-separated text plus an engine state string, and converts them into
 * a GpsTimerData.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.gps.GpsTimerData;

public class GpsWithTimerData extends BeanBase {
	private String gps_position_info = "";
	private String gps_engine_state = "";

	private String getGps_position_info() {
		return gps_position_info;
	}

	public void setGps_position_info(String gps_position_info) {
		this.gps_position_info = gps_position_info;
	}

	private String getGps_engine_state() {
		return gps_engine_state;
	}

	public void setGps_engine_state(String gps_engine_state) {
		this.gps_engine_state = gps_engine_state;
	}

	public GpsTimerData toGpsTimerData() {
		GpsTimerData gpsTimerData = new GpsTimerData();
		// split drops trailing empty parts, so "120.1," yields one part and the empty default
		// yields one empty part; both fail the two-part check.
		String[] splitStrs = this.getGps_position_info().split(",");
		// Only exactly two parts fill the result, longitude first, for example "120.1,30.2".
		// Otherwise longitude, latitude and the working flag are all left unset.
		if (splitStrs.length == 2) {
			gpsTimerData.setLongitude(splitStrs[0]);
			gpsTimerData.setLatitude(splitStrs[1]);
			// Working only when the engine state is exactly "engine_in_progress".
			gpsTimerData.setIsWorking(this.getGps_engine_state().equals("engine_in_progress")?true:false);
		}
		return gpsTimerData;
	}

}
