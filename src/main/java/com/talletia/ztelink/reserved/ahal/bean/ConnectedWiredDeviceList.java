/*
 * Holds the list of wired LAN station entries, starting empty; the getter returns the field's own
 * list and the setter replaces the reference.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class ConnectedWiredDeviceList extends BeanBase {
	private List<StationItem> lan_station_list = new ArrayList<StationItem>();

	public List<StationItem> getLan_station_list() {
		return lan_station_list;
	}

	public void setLan_station_list(List<StationItem> lan_station_list) {
		this.lan_station_list = lan_station_list;
	}
}
