/*
 * Integer outcome codes, zero for success and negatives for errors; ZLink2DeviceControl reports
 * every local failure through Zlink2Callback.onError as ERROR_LOCAL.
 */
package com.talletia.ztelink.zlink2;

public class ResultCode {
	public final static int OK = 0; 
	public final static int ERROR_DEVICE_ID = -1;
	public final static int ERROR_UNKNOWN = -2;
	public final static int ERROR_REMOTE_NETWORK = -3;
	public final static int ERROR_REMOTE_OTHER = -4;
	public final static int ERROR_OFFLINE = -5;
	public final static int ERROR_LOCAL = -5;
}
