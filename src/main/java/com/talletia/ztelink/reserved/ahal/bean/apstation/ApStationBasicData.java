/*
 * Holds the station connection value and the AP station mode as strings. The connection value
 * starts at "0" and the mode starts empty.
 */
package com.talletia.ztelink.reserved.ahal.bean.apstation;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

public class ApStationBasicData extends BeanBase {
	private String wifi_sta_connection = "0";
	private String ap_station_mode = "";

	public String getWifi_sta_connection() {
		return wifi_sta_connection;
	}

	public void setWifi_sta_connection(String wifi_sta_connection) {
		this.wifi_sta_connection = wifi_sta_connection;
	}

	public String getAp_station_mode() {
		return ap_station_mode;
	}

	public void setAp_station_mode(String ap_station_mode) {
		this.ap_station_mode = ap_station_mode;
	}

	
}
