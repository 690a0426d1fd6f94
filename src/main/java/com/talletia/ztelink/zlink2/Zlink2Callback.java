/*
 * Receives a command's response data or a ResultCode error; ZLink2DeviceControl always passes
 * errMsg as null.
 */
package com.talletia.ztelink.zlink2;

public interface Zlink2Callback {

	public void onResult(String result);

	public void onError(int errorCode, String errMsg);
	
}
