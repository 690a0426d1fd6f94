/*
 * Declares phonebook reading and marked-number listing, removal and addition, with each marked
 * list chosen by a MarkNumberType. All results arrive through a callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.phonebook.data.MarkNumberType;

public interface PhonebookManagerInterface extends BaseManagerInterface {
	void getPhonebooks(CallbackInterface MyCallback);

	void getMarkNumber(MarkNumberType markNumberType,
			CallbackInterface MyCallback);

	void removeMarkNumber(MarkNumberType markNumberType, String mdn,
			CallbackInterface MyCallback);

	void addMarkNumber(MarkNumberType markNumberType, String mdns,
			CallbackInterface MyCallback);
}
