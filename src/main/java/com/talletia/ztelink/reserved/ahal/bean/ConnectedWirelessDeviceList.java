/*
 * Holds the list of wireless station entries, starting as an empty list that the setter replaces
 * and the getter returns directly.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class ConnectedWirelessDeviceList extends BeanBase {
	private List<StationItem> station_list = new ArrayList<StationItem>();

	public List<StationItem> getStation_list() {
		return station_list;
	}

	public void setStation_list(List<StationItem> station_list) {
		this.station_list = station_list;
	}
}
