/*
 * Provides SMS send, save, delete, read-state, listing and capacity operations through one shared
 * instance. Each operation forwards its arguments to the inherited handleData. calculateSmsLength
 * is the only method that computes locally and returns its answer directly. onLogout carries no
 * @Override and forwards no arguments at all.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.sms.SmsLengthInfo;
import com.talletia.ztelink.reserved.manager.interfaces.SmsManagerInterface;
import com.talletia.ztelink.reserved.utils.CodeUtils;

import java.util.List;

public class SmsManager extends BaseManager implements SmsManagerInterface {
    private static SmsManager _instance;

    protected SmsManager() {
        super();
    }

    public static synchronized SmsManager getInstance() {
        if (_instance == null) {
            _instance = new SmsManager();
        }
        return _instance;
    }

    @Override
    public void sendSms(List<String> phoneNumbers, String content, CallbackInterface callback) {
        // sendSms and saveSms forward the identical recipient list and content, so only the method
        // invoked differs.
        handleData(phoneNumbers, content, callback);
    }

    @Override
    public void saveSms(List<String> phoneNumbers, String content, CallbackInterface callback) {
        handleData(phoneNumbers, content, callback);
    }

    @Override
    public void deleteSms(List<Long> messageIds, CallbackInterface callback) {
        // Message ids go as a List of Long. An empty list is forwarded as is rather than being
        // skipped here.
        handleData(messageIds, callback);
    }

    @Override
    public void setSmsRead(List<Long> messageIds, CallbackInterface callback) {
        handleData(messageIds, callback);
    }

    @Override
    public void getDeviceSmsData(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getSimSmsData(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getAllSmsData(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getNewSmsData(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getSmsCapacityInfo(CallbackInterface callback) {
        handleData(callback);
    }

    /**
     *Calculate SMS length.
     */
    public SmsLengthInfo calculateSmsLength(String smsContent) {
        // Both values come from CodeUtils applied to the same text: the message count the content
        // needs and the maximum input length for it. No device request is made, and null handling
        // is left to CodeUtils.
        SmsLengthInfo smsLengthInfo = new SmsLengthInfo();
        smsLengthInfo.setCurrentSmsCount(CodeUtils.getSmsCount(smsContent));
        smsLengthInfo.setMaxLength(CodeUtils.getSmsMaxInput(smsContent));
        return smsLengthInfo;
    }

    public void onLogout() {
        handleData();
    }
}
