/*
 * Gives apps one device-control entry point that forwards each request to one of two backends,
 * Zlink2Manager or DeviceManager. Most methods test the static ZLink2DeviceControl.supportIot flag
 * on every call and pick a backend from it, so changing the flag redirects later calls without a
 * new instance. Some methods, including reboot, factory reset, login status, PIN handling, body
 * light and battery, always go to DeviceManager. The class keeps no state beyond its singleton,
 * and results come back only through the SdkCallback passed in.
 */
package com.talletia.ztelink.lib;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.device.ChildGroupListBean;
import com.talletia.ztelink.bean.device.DeviceBasicInfo;
import com.talletia.ztelink.bean.device.DeviceExtendInfo;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.device.LoginResult;
import com.talletia.ztelink.bean.device.LoginStatusInfo;
import com.talletia.ztelink.bean.device.SignalRecordInfo;
import com.talletia.ztelink.bean.device.SignalResult;
import com.talletia.ztelink.bean.device.SimCardStatus;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
import com.talletia.ztelink.reserved.manager.DeviceManager;
import com.talletia.ztelink.reserved.manager.Zlink2Manager;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

import java.util.List;

@SuppressWarnings("unused")
public final class ZteDeviceManager {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static ZteDeviceManager _instance = null;

    protected ZteDeviceManager() {
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    public static synchronized ZteDeviceManager getInstance() {
        if (_instance == null) _instance = new ZteDeviceManager();
        return _instance;
    }

    /**
     * Each routed method follows this pattern: the IoT flag selects the zlink2-prefixed call on
     * Zlink2Manager, otherwise the matching DeviceManager call, and the same callback is handed
     * through unchanged.
     */
    public void getDeviceBasicInfo(SdkCallback<DeviceBasicInfo> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetDeviceBasicInfo(callback);
        else
            DeviceManager.getInstance().getDeviceBasicInfo(callback);
    }

    /**
     * Parent control maps onto the limit-network calls of DeviceManager on the non-IoT path,
     * passing the same versionTag and bean.
     */
    public void getParentControl(String versionTag, SdkCallback<LimitNetworkInfoBean> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetParentControl(versionTag, callback);
        else
            DeviceManager.getInstance().getLimitNetworkInfo(versionTag, callback);
    }

    public void addParentControl(String versionTag, LimitNetworkInfoBean param, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2AddParentControl(versionTag, param, callback);
        else
            DeviceManager.getInstance().addLimitNetworkInfo(versionTag, param, callback);
    }

    /**
     * Removes an entry by its id string rather than by versionTag.
     */
    public void deleteParentControl(String id, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2DeleteParentControl(id, callback);
        else
            DeviceManager.getInstance().deleteLimitNetworkInfo(id, callback);
    }

    public void updateParentControl(String versionTag, LimitNetworkInfoBean param, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2UpdateParentControl(versionTag, param, callback);
        else
            DeviceManager.getInstance().updateLimitNetworkInfo(versionTag, param, callback);
    }

    public void getDeviceExtendInfo(SdkCallback<DeviceExtendInfo> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetDeviceExtendInfo(callback);
        else
            DeviceManager.getInstance().getDeviceExtendInfo(callback);
    }

    public void getOfflineDeviceInfo(SdkCallback<List<ConnectedDeviceInfo>> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetOfflineDeviceList(callback);
        else
            DeviceManager.getInstance().getOfflineDevicesInfo(callback);
    }

    /**
     * Takes no callback, so the caller receives no success or failure report; this and
     * rebootDevice always use DeviceManager.
     */
    public void restoreFactorySettings() {
        DeviceManager.getInstance().restoreFactorySettings();
    }

    public void rebootDevice() {
        DeviceManager.getInstance().rebootDevice();
    }

    /**
     * The md5Encrypted flag reaches only the DeviceManager path; the IoT login receives just the
     * password.
     */
    public void login(String password, boolean md5Encrypted, SdkCallback<LoginResult> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2Login(password, callback);
        else
            DeviceManager.getInstance().login(password, md5Encrypted, callback);
    }

    public void logout(SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2Logout(callback);
        else
            DeviceManager.getInstance().logout(callback);
    }

    /**
     * Always reads the status from DeviceManager, even when the IoT flag is set.
     */
    public void getLoginStatus(SdkCallback<LoginStatusInfo> callback) {
        DeviceManager.getInstance().getLoginStatus(callback);
    }

    /**
     * Passes through to DeviceManager, old and new password first; the supportIot flag has no
     * effect here.
     */
    public void modifyLoginPassword(String token, String oldPassward, String newPassward, boolean md5Encrypted, boolean criticalUpgrade, SdkCallback<Result> callback) {
        DeviceManager.getInstance().modifyLoginPassword(oldPassward, newPassward, token, md5Encrypted, criticalUpgrade, callback);
    }

    public void getSimCardStatus(SdkCallback<SimCardStatus> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetSimCardStatus(callback);
        else
            DeviceManager.getInstance().getSimCardStatus(callback);
    }

    /**
     * This and the other PIN and PUK calls always go to DeviceManager with the caller's token, and
     * each reports the resulting SimCardStatus.
     */
    public void enablePin(String token, boolean enablePin, SdkCallback<SimCardStatus> callback) {
        DeviceManager.getInstance().enablePin(token, enablePin, callback);
    }

    public void modifyPin(String token, String newPin, SdkCallback<SimCardStatus> callback) {
        DeviceManager.getInstance().modifyPin(token, newPin, callback);
    }

    public void unlockPin(String token, SdkCallback<SimCardStatus> callback) {
        DeviceManager.getInstance().unlockPin(token, callback);
    }

    public void unlockPuk(String token, String newPin, SdkCallback<SimCardStatus> callback) {
        DeviceManager.getInstance().unlockPuk(token, newPin, callback);
    }

    /**
     * This and the battery getters and setters skip the IoT check and always use DeviceManager.
     */
    public void getBodyLightSetting(SdkCallback<Boolean> callback) {
        DeviceManager.getInstance().getBodyLightSetting(callback);
    }

    public void setBodyLightSetting(boolean isBodyLightOn, SdkCallback<Result> callback) {
        DeviceManager.getInstance().setBodyLightSetting(isBodyLightOn, callback);
    }

    public void getBatteryEnableState(SdkCallback<Boolean> callback) {
        DeviceManager.getInstance().getBatteryEnableState(callback);
    }

    public void setBatteryEnableState(boolean batteryEnable, SdkCallback<Result> callback) {
        DeviceManager.getInstance().setBatteryEnableState(batteryEnable, callback);
    }

    /**
     * 开启或关闭https支持
     *
     * @param enable true启用，false禁用
     */
    public void enableHttps(boolean enable) {
        // client需要反值一下
        DeviceManager.getInstance().setCurrentClient(!enable);
    }

    /**
     * Signal-quality detection is split into separate calls for start, progress, current result
     * and cancel, and each is routed by the IoT flag in the same way.
     */
    public void startSignalQualityDetect(SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2StartSignalQualityDetect(callback);
        else
            DeviceManager.getInstance().startSignalQualityDetect(callback);
    }

    public void getSignalQualityProcessInfo(SdkCallback<SignalResult> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetSignalQualityProcessInfo(callback);
        else
            DeviceManager.getInstance().getSignalQualityProcessInfo(callback);
    }

    /**
     * On the IoT path the current result comes from zlink2GetCurrentDetectionRecordInfo, as a
     * SignalResult.
     */
    public void getCurrentSignalQualityDetectResultInfo(SdkCallback<SignalResult> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetCurrentDetectionRecordInfo(callback);
        else
            DeviceManager.getInstance().getCurrentSignalQualityDetectResultInfo(callback);
    }

    public void cancelSignalQualityDetect(SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2CancelSignalQualityDetect(callback);
        else
            DeviceManager.getInstance().cancelSignalQualityDetect(callback);
    }

    /**
     * Forwards mode, timestamp, info and count unchanged to whichever backend is selected.
     */
    public void addSignalQualityRecord(int mode, long timestamp, String info, int count, SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2AddSignalQualityRecord(mode, timestamp, info, count, callback);
        else
            DeviceManager.getInstance().addSignalQualityRecord(mode, timestamp, info, count, callback);
    }

    /**
     * On the IoT path this reads all detection records through zlink2GetAllDetectionRecordInfo.
     */
    public void getSignalQualityRecordInfo(SdkCallback<SignalRecordInfo> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetAllDetectionRecordInfo(callback);
        else
            DeviceManager.getInstance().getSignalQualityRecordInfo(callback);
    }

    /**
     * Records are addressed by integer index.
     */
    public void deleteSignalQualityRecord(int index, SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2DeleteSignalQualityRecord(index, callback);
        else
            DeviceManager.getInstance().deleteSignalQualityRecord(index, callback);
    }

    /**
     * On the non-IoT path this calls DeviceManager.addSignalQualityRecord, which receives the
     * index in the mode position.
     */
    public void renameSignalQualityRecord(int index, long timestamp, String info, int count, SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2RenameSignalQualityRecord(index, timestamp, info, count, callback);
        else
            DeviceManager.getInstance().addSignalQualityRecord(index, timestamp, info, count, callback);
    }

    /**
     * Child group calls are routed by the IoT flag; adding a device uses its mac, while removing
     * one uses an id.
     */
    public void getChildGroupList(SdkCallback<ChildGroupListBean> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetChildGroupList(callback);
        else
            DeviceManager.getInstance().getChildGroupList(callback);
    }

    public void addToChildren(String mac, SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2AddToChildren(mac, callback);
        else
            DeviceManager.getInstance().addToChildren(mac, callback);
    }

    public void removeChildren(String id, SdkCallback<Result> callback){
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2RemoveChildren(id, callback);
        else
            DeviceManager.getInstance().removeChildren(id, callback);
    }
}
