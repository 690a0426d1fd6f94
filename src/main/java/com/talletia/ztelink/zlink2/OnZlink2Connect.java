/*
 * Carries a device id together with whether connecting to it succeeded; the one-argument
 * constructor leaves result false.
 */
package com.talletia.ztelink.zlink2;

public class OnZlink2Connect {
	public String deviceId;
	public boolean result;
	
	public OnZlink2Connect(String deviceId, boolean result) {
		super();
		this.deviceId = deviceId;
		this.result = result;
	}
	
	public OnZlink2Connect(String deviceId) {
		super();
		this.deviceId = deviceId;
	}
}
