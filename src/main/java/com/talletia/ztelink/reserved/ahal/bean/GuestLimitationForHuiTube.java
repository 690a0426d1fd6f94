/*
 * Holds a guest ACL mode and a guest access time, and converts them into a GuestLimitationInfo.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;

public class GuestLimitationForHuiTube extends BeanBase {
	
	private Integer guest_acl_mode = 0;
	/**
	 * Defaults to 1, unlike the mode, which defaults to 0.
	 */
	private Integer guest_access_time = 1;
	

	public Integer getGuest_acl_mode() {
		return guest_acl_mode;
	}

	public void setGuest_acl_mode(Integer guest_acl_mode) {
		this.guest_acl_mode = guest_acl_mode;
	}


	public Integer getGuest_access_time() {
		return guest_access_time;
	}

	public void setGuest_access_time(Integer guest_access_time) {
		this.guest_access_time = guest_access_time;
	}


	/**
	 * The access time becomes the expire span. Limitation is enabled only when the mode is exactly
	 * 1, so the default 0 gives false.
	 */
	public GuestLimitationInfo getGuestLimitationInfo() {
		GuestLimitationInfo guestLimitationInfo = new GuestLimitationInfo();
		guestLimitationInfo.setGuestAccessExpireSpan(this.getGuest_access_time());
		guestLimitationInfo.setGuestLimitationEnabled(getGuest_acl_mode()==1?true:false);
		return guestLimitationInfo;
	}
}
