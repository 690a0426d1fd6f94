/*
 * Holds a list of DeviceInfoForHuiTube entries and converts it into HostItem objects for a guest
 * block list.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.HostItem;

import java.util.ArrayList;
import java.util.List;

public class GuestForbiddenListForHuiTube extends BeanBase {

	private List<DeviceInfoForHuiTube> wifi_mac_forbidden_list = new ArrayList<>();
	public List<DeviceInfoForHuiTube> getWifi_mac_forbidden_list() {
		return wifi_mac_forbidden_list;
	}
	public void setWifi_mac_forbidden_list(List<DeviceInfoForHuiTube> wifi_mac_forbidden_list) {
		this.wifi_mac_forbidden_list = wifi_mac_forbidden_list;
	}

	/**
	 * Builds a new list on each call, keeping input order and copying only the hostname and MAC of
	 * each entry; an empty source list gives an empty result.
	 */
	public List<HostItem> guestBlockList() {
		List<HostItem> blockList = new ArrayList<>();
		for (DeviceInfoForHuiTube tube : wifi_mac_forbidden_list) {
			HostItem item = new HostItem();
			item.setHostname(tube.getHostname());
			item.setMac(tube.getMac_addr());
			blockList.add(item);
		}
		return blockList;
	}
}
