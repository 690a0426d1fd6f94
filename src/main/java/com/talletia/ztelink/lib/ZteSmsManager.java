package com.talletia.ztelink.lib;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.sms.SmsCapacityInfo;
import com.talletia.ztelink.bean.sms.SmsContent;
import com.talletia.ztelink.bean.sms.SmsLengthInfo;
import com.talletia.ztelink.reserved.manager.SmsManager;

import java.util.List;

/**
 * Sms相关接口管理类，提供给接入方使用
 */
public final class ZteSmsManager {
    /**
     * Created lazily by getInstance; one instance per class loader.
     */
    private static ZteSmsManager _instance;

    private ZteSmsManager() {
    }

    /**
     * 获取ZteSmsManager单例。
     *
     * @return ZteSmsManager单例。
     */
    public synchronized static ZteSmsManager getInstance() {
        // The method is synchronized, so concurrent first calls cannot create two instances.
        if (_instance == null) {
            _instance = new ZteSmsManager();
        }
        return _instance;
    }

    /**
     * 发送短信。
     *
     * @param phoneNums 短信接收方电话号码。
     * @param text      短信内容。
     * @param callback  结果回调。
     */
    public void sendSms(List<String> phoneNums, String text, SdkCallback<Result> callback) {
        // The recipient list and text are passed through unchecked, so empty or null values reach
        // SmsManager as given.
        SmsManager.getInstance().sendSms(phoneNums, text, callback);
    }

    /**
     * 存储短信。
     *
     * @param phoneNums 短信接收方电话号码。
     * @param text      短信内容。
     * @param callback  结果回调。
     */
    public void saveSms(List<String> phoneNums, String text, SdkCallback<Result> callback) {
        SmsManager.getInstance().saveSms(phoneNums, text, callback);
    }

    /**
     * 删除短信。
     *
     * @param idList 短信的id信息。
     * @param callback 回调结果。
     */
    public void deleteSms(List<Long> idList, SdkCallback<Result> callback) {
        // Messages are addressed by the Long ids reported in SmsContent. Duplicate or unknown ids
        // are passed through without filtering.
        SmsManager.getInstance().deleteSms(idList, callback);
    }

    /**
     * 设置短信读取状态。
     *
     * @param idList 短信的id信息。
     * @param callback 回调结果。
     */
    public void setSmsRead(List<Long> idList, SdkCallback<Result> callback) {
        SmsManager.getInstance().setSmsRead(idList, callback);
    }

    /**
     * 获取CPE中SMS。
     *
     * @param callback 回调结果。 回调数据为{@link SmsContent}。
     */
    public void getDeviceSmsData(SdkCallback<List<SmsContent>> callback) {
        SmsManager.getInstance().getDeviceSmsData(callback);
    }

    /**
     * 获取SIM卡上的SMS。
     * <p><b>目前仅{@link #getAllSmsData}在IoT设备及CPE场景生效，此接口仅在CPE场景生效。</b></p>
     *
     * @param callback 回调结果。回调数据为{@link SmsContent}。
     */
    public void getSimSmsData(SdkCallback<List<SmsContent>> callback) {
        // Per the Javadoc, this works only on CPE devices. Use getAllSmsData when the code must
        // also run on IoT devices.
        SmsManager.getInstance().getSimSmsData(callback);
    }

    /**
     * 获取全部短信。
     *
     * @param callback 结果回调。回调数据为{@link SmsContent}。
     */
    public void getAllSmsData(SdkCallback<List<SmsContent>> callback) {
        SmsManager.getInstance().getAllSmsData(callback);
    }

    /**
     * 获取新短信。
     *
     * @param callback 结果回调。回调数据为{@link SmsContent}。
     */
    public void getNewSmsData(SdkCallback<List<SmsContent>> callback) {
        SmsManager.getInstance().getNewSmsData(callback);
    }

    /**
     * 获取短信容量。
     *
     * @param callback 结果回调。回调数据为{@link SmsCapacityInfo}。
     */
    public void getSmsCapacityInfo(SdkCallback<SmsCapacityInfo> callback) {
        SmsManager.getInstance().getSmsCapacityInfo(callback);
    }

    /**
     * 计算短信长度和剩余长度。
     *
     * @param text 短信内容。
     * @return {@link SmsLengthInfo}。
     */
    public SmsLengthInfo calculateSmsLength(String text) {
        // This is the only synchronous call in this class: it returns the length info directly
        // instead of through a callback.
        return SmsManager.getInstance().calculateSmsLength(text);
    }
}
