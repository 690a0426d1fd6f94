package com.talletia.ztelink.reserved.ahal.bean;

import java.util.HashMap;
import java.util.Map;

public class ConnectedDeviceDuration10 extends BeanBase {
	private String time = "";
	private String wifi_station_mac_time;

	public void setWifi_station_mac_time(String wifi_station_mac_time) {
		this.wifi_station_mac_time = wifi_station_mac_time;
	}

	/**
	 * Get the Map of connected time, keyset is mac(uppercase), value is
	 * connected time.
	 * 
	 * @return a Map of connected time.
	 */
	public Map<String, String> getTimeGroup() {
		Map<String, String> map = new HashMap<String, String>();
		int pos;
		String[] groupList;
		// A null raw value yields an empty map. Entries are separated by ';' and split at the
		// first ',' only, so "aa:bb,12;cc,3" gives {AA:BB=12, CC=3}; entries without a comma are
		// dropped and a repeated MAC keeps its last time.
		if (wifi_station_mac_time != null) {
			groupList = wifi_station_mac_time.split(";");
			for (int i = 0; i < groupList.length; i++) {
				if (!groupList[i].isEmpty()) {
					pos = groupList[i].indexOf(',');
					if (pos != -1) {
						map.put(groupList[i].substring(0, pos).toUpperCase(),
								groupList[i].substring(pos + 1));
					}
				}
			}
		}
		return map;
	}
}
