/*
 * Holds up to six saved Wi-Fi profile strings and a separate profile count. Values come from the
 * seven-argument constructor or from individual setters. The count is stored as given and is not
 * derived from the profile strings, so callers must keep the two consistent themselves.
 */
package com.talletia.ztelink.reserved.ahal.bean.apstation;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

public class SavedProfileList extends BeanBase {
	
	private String wifi_profile = "";
	private String wifi_profile1 = "";
	private String wifi_profile2 = "";
	private String wifi_profile3 = "";
	private String wifi_profile4 = "";
	private String wifi_profile5 = "";
	private Integer wifi_profile_num = 0;

	/**
	 * Each argument replaces its field's default, so a null argument is stored as null rather than
	 * as an empty string.
	 */
	public SavedProfileList(String wifi_profile, String wifi_profile1,
			String wifi_profile2, String wifi_profile3, String wifi_profile4,
			String wifi_profile5, Integer wifi_profile_num) {
		super();
		this.wifi_profile = wifi_profile;
		this.wifi_profile1 = wifi_profile1;
		this.wifi_profile2 = wifi_profile2;
		this.wifi_profile3 = wifi_profile3;
		this.wifi_profile4 = wifi_profile4;
		this.wifi_profile5 = wifi_profile5;
		this.wifi_profile_num = wifi_profile_num;
	}

	/**
	 * This leaves every profile as an empty string and the count at 0.
	 */
	public SavedProfileList() {
		super();
	}

	public void setWifi_profile(String value){
		this.wifi_profile = value;
	}
	public void setWifi_profile1(String value){
		this.wifi_profile1 = value;
	}
	public void setWifi_profile2(String value){
		this.wifi_profile2 = value;
	}
	public void setWifi_profile3(String value){
		this.wifi_profile3 = value;
	}
	public void setWifi_profile4(String value){
		this.wifi_profile4 = value;
	}
	public void setWifi_profile5(String value){
		this.wifi_profile5 = value;
	}
	public void setWifi_profile_num(Integer value){
		this.wifi_profile_num = value;
	}

	public String getWifi_profile() {
		return wifi_profile;
	}

	public String getWifi_profile1() {
		return wifi_profile1;
	}

	public String getWifi_profile2() {
		return wifi_profile2;
	}

	public String getWifi_profile3() {
		return wifi_profile3;
	}

	public String getWifi_profile4() {
		return wifi_profile4;
	}

	public String getWifi_profile5() {
		return wifi_profile5;
	}

	public Integer getWifi_profile_num() {
		return wifi_profile_num;
	}
	
}
