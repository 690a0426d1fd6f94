/*
 * Holds the device's upgrade state string and maps it to one of the int STATE_ constants.
 * getStateCode finds the string's position in a fixed list of seven names.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrentUpgradeState extends BeanBase implements Serializable
{
	private static final long serialVersionUID = -6709089820228490352L;
	
	/**
	 * Codes 0 to 6 line up with the list positions, and STATE_OTHER (7) covers everything else.
	 */
	public static final int STATE_IDLE = 0;
	public static final int STATE_UPDATING = 1;
	public static final int STATE_FAILED = 2;
	public static final int STATE_VERIFY_FAILED = 3;
	public static final int STATE_BATTERY_LOW = 4;
	public static final int STATE_DOWNLOAD_SUCCESS = 5;
	public static final int STATE_PREPARE_INSTALL = 6;
	public static final int STATE_OTHER = 7;	

	private String current_upgrade_state;

	public String getCurrent_upgrade_state() {
		return current_upgrade_state;
	}

	public void setCurrent_upgrade_state(String current_upgrade_state) {
		this.current_upgrade_state = current_upgrade_state;
	}
	
	public int getStateCode()
	{
		// The list is rebuilt on every call, and its order must match the switch cases below.
		ArrayList<String> list = new ArrayList<String>();
		list.add("fota_idle");
		list.add("downloading");
		list.add("download_failed");
		list.add("verify_failed");
		list.add("low_battery");
		list.add("download_success");
		list.add("upgrade_prepare_install");
		
		// indexOf returns -1 for null or an unlisted string, which falls to default. Example:
		// "download_failed" sits at index 2 and yields STATE_FAILED. "DOWNLOADING" matches nothing
		// because the comparison is case-sensitive, so it yields STATE_OTHER.
		switch(list.indexOf(current_upgrade_state))
		{
		case 0:
			return STATE_IDLE;
		case 1:
			return STATE_UPDATING;
		case 2:
			return STATE_FAILED;
		case 3:
			return STATE_VERIFY_FAILED;
		case 4:
			return STATE_BATTERY_LOW;
		case 5:
			return STATE_DOWNLOAD_SUCCESS;
		case 6:
			return STATE_PREPARE_INSTALL;
		default:
			return STATE_OTHER;			
		}
	}

}
