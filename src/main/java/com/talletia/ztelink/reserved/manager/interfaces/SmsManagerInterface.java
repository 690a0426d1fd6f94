/*
 * Declares SMS operations: reading new, all, SIM-stored or device-stored messages, sending or
 * saving to a list of numbers, marking messages read, deleting and reading capacity. Results
 * arrive through a callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;

import java.util.List;

public interface SmsManagerInterface extends BaseManagerInterface {

	void getNewSmsData(CallbackInterface MyCallback);

	void getAllSmsData(CallbackInterface MyCallback);

	void getSimSmsData(CallbackInterface MyCallback);

	void getDeviceSmsData(CallbackInterface MyCallback);

	void sendSms(List<String> mdnList, String smsContent,
			CallbackInterface MyCallback);

	void saveSms(List<String> mdnList, String smsContent,
			CallbackInterface MyCallback);

	/**
	 * Messages are addressed by Long ids in a list, so read-marking and deletion can cover several
	 * messages per call.
	 */
	void setSmsRead(List<Long> idList, CallbackInterface MyCallback);

	void deleteSms(List<Long> idList, CallbackInterface MyCallback);

	void getSmsCapacityInfo(CallbackInterface MyCallback);

}
