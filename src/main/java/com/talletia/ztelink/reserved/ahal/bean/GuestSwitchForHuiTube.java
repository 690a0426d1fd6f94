/*
 * Holds a single integer guest switch value, defaulting to 0, with a plain getter and setter.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class GuestSwitchForHuiTube extends BeanBase {

	private Integer guest_switch = 0;

	public Integer getGuest_switch() {
		return guest_switch;
	}

	public void setGuest_switch(Integer guest_switch) {
		this.guest_switch = guest_switch;
	}

}
