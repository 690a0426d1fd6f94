/*
 * Holds guest access limits as raw values and builds a GuestLimitationInfo from them, parsing the
 * block list from its JSON text into HostItem objects.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestHotspotAccessLimitation extends BeanBase {

	/**
	 * 是否启用限制
	 */
	private Integer GuestLimitationEnabled = 0;
	/**
	 * 限制时间
	 */
	private Integer GuestAccessExpireSpan = 0;
	/**
	 * 黑名单，JSON数组，每项含 "MacAddr" 和 "Hostname"
	 */
	private String GuestBlockList = "";

	/**
	 * Each setter on GuestLimitationInfo returns the object, which is what allows the chained
	 * calls. Limitation counts as enabled only when the value is exactly 1; 0 or 2 give false.
	 */
	public GuestLimitationInfo getGuestLimitationInfo() {
		GuestLimitationInfo guestLimitationInfo = new GuestLimitationInfo();
		guestLimitationInfo
				.setGuestLimitationEnabled(GuestLimitationEnabled == 1 ? true : false)
				.setGuestAccessExpireSpan(GuestAccessExpireSpan)
				.setGuestBlockList(getBlackList());
		return guestLimitationInfo;
	}

	public void setGuestLimitationEnabled(Integer guestLimitationEnabled) {
		GuestLimitationEnabled = guestLimitationEnabled;
	}

	public void setGuestAccessExpireSpan(Integer guestAccessExpireSpan) {
		GuestAccessExpireSpan = guestAccessExpireSpan;
	}

	public void setGuestBlockList(String guestBlockList) {
		GuestBlockList = guestBlockList;
	}

	/**
	 * Any parse failure is printed and swallowed, and items added before the failure are kept. The
	 * default "" is not a JSON array, so it yields an empty list. An entry missing "Hostname" or
	 * "MacAddr" stops the loop at that entry.
	 */
	private List<HostItem> getBlackList() {
		List<HostItem> listAttach = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(GuestBlockList);

			for (int j = 0; j < array.length(); j++) {
				JSONObject jo = array.getJSONObject(j);
				HostItem item = new HostItem();
				item.setHostname(jo.getString("Hostname"));
				item.setMac(jo.getString("MacAddr"));
				listAttach.add(item);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return listAttach;
	}

}
