/*
 * Declares sending, replying to and cancelling USSD numbers, each reporting through a callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;

public interface UssdManagerInterface extends BaseManagerInterface {
	void sendUssdNumber(String ussdNumber, CallbackInterface MyCallback);

	void replyUssdNumber(String ussdReplyNumber, CallbackInterface MyCallback);

	void cancelUssdNumber(CallbackInterface MyCallback);
}
