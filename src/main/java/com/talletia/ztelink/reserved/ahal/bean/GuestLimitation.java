/*
 * Holds three guest SSID timing integers, all defaulting to 0, and copies them into a
 * GuestLimitationInfo.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;

public class GuestLimitation extends BeanBase {

	private Integer wifi_guest_ssid_active_time = 0;
	private Integer wifi_chip1_guest_access_time = 0;
	private Integer web_guest_ssid_active_left_time = 0;

	/**
	 * The fields are mapped under different names, and swapping them would silently change
	 * meaning. wifi_chip1_guest_access_time becomes the expire span,
	 * web_guest_ssid_active_left_time becomes the target time, and wifi_guest_ssid_active_time
	 * becomes the access time. The enabled flag and block list are not set here.
	 */
	public GuestLimitationInfo toGuestLimitationInfo() {
		GuestLimitationInfo guestLimitationInfo = new GuestLimitationInfo();
		guestLimitationInfo.setGuestAccessExpireSpan(this.getWifi_chip1_guest_access_time());
		guestLimitationInfo.setGuestTargetTime(this.getWeb_guest_ssid_active_left_time());
		guestLimitationInfo.setGuestAccessTime(this.getWifi_guest_ssid_active_time());
		return guestLimitationInfo;
	}

	public Integer getWifi_guest_ssid_active_time() {
		return wifi_guest_ssid_active_time;
	}

	public void setWifi_guest_ssid_active_time(Integer wifi_guest_ssid_active_time) {
		this.wifi_guest_ssid_active_time = wifi_guest_ssid_active_time;
	}

	public Integer getWifi_chip1_guest_access_time() {
		return wifi_chip1_guest_access_time;
	}

	public void setWifi_chip1_guest_access_time(Integer wifi_chip1_guest_access_time) {
		this.wifi_chip1_guest_access_time = wifi_chip1_guest_access_time;
	}

	public Integer getWeb_guest_ssid_active_left_time() {
		return web_guest_ssid_active_left_time;
	}

	public void setWeb_guest_ssid_active_left_time(Integer web_guest_ssid_active_left_time) {
		this.web_guest_ssid_active_left_time = web_guest_ssid_active_left_time;
	}



}
