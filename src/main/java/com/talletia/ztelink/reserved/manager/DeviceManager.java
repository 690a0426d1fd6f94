/*
 * Facade for device operations. Nearly every public method passes its own arguments to the
 * inherited handleData, which reads the calling method's name and declared parameter types off the
 * stack and queues a message on the shared manager Handler. When that message runs on the
 * Handler's Looper thread, the method with the same name and parameter types is called on
 * DeviceManagerImplement.getInstance(). Any failure is reported as an unknown error to each
 * CallbackInterface argument. A few methods instead call static DeviceManagerImplement members
 * directly and return at once on the caller's thread. Queued calls made from one thread are
 * dispatched in the order they were made.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.IndicateLightBean;
import com.talletia.ztelink.bean.device.InitialSetupWifiAndWebPasswordBean;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightData;
import com.talletia.ztelink.bean.mesh.RemoveMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.SearchMeshDeviceParam;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;
import com.talletia.ztelink.reserved.manager.interfaces.DeviceManagerInterface;

/**
 * The dispatch target comes from the source file name, so this class must stay in
 * DeviceManager.java and be paired with DeviceManagerImplement in the impl package. A rename on
 * either side alone breaks every forwarded call at run time, not at compile time.
 */
public class DeviceManager extends BaseManager implements DeviceManagerInterface {

    /**
     * Lazily created shared instance, set only inside the synchronized getInstance.
     */
    private static DeviceManager _instance;

    /**
     * Protected rather than private, so code in this package or a subclass can construct instances
     * besides the one getInstance keeps.
     */
    protected DeviceManager() {

    }

    // fetch DeviceManager instance
    public static synchronized DeviceManager getInstance() {
        // The check and the creation both run under the class lock, so concurrent first calls
        // still produce a single instance.
        if (_instance == null) {
            _instance = new DeviceManager();
        }
        return _instance;
    }

    /**
     * get oDu Device Basic Info.
     *
     * @param listener
     */
    @Override
    public void getOduDeviceBasicInfo(CallbackInterface listener) {
        // Example trace: the stack walk skips the BaseManager.java frames and stops at this frame
        // in DeviceManager.java. It takes the name getOduDeviceBasicInfo and the parameter types
        // (CallbackInterface), then later calls
        // DeviceManagerImplement.getInstance().getOduDeviceBasicInfo(listener) on the Handler
        // thread. This method returns before that call runs.
        handleData(listener);
    }

    @Override
    public void getOduDeviceExtendInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * get iDu Device Basic Info.
     *
     * @param listener
     */
    @Override
    public void getIduDeviceBasicInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getIduDeviceBasicInfoHttps(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getIduDeviceBasicInfoHttp(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * isACS is boxed into the Object array here and unboxed by reflection when invoked. The
     * implementation must declare exactly (String, String, boolean, CallbackInterface), because
     * those types are read from this method's signature.
     */
    @Override
    public void loginWithUserName(String userName, String password, boolean isACS, CallbackInterface listener) {
        handleData(userName, password, isACS, listener);
    }

    /**
     * Not declared by the interface, but it is public, so the reflective lookup still finds it and
     * its parameter types, since that lookup searches this class's public methods.
     */
    public void loginWithUserNameOdu(String userName, String password, CallbackInterface listener) {
        handleData(userName, password, listener);
    }

    @Override
    public void getIduDeviceExtendInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * get Device Basic Info.
     */
    @Override
    public void getDeviceBasicInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * get device extend info
     */
    @Override
    public void getDeviceExtendInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * Has no callback argument. If the implementation class or method cannot be found, or throws,
     * the error is only printed and the caller is never told.
     */
    @Override
    public void restoreFactorySettings() {
        handleData();
    }

    /**
     * Like restoreFactorySettings, a dispatch failure here is only printed, because no argument
     * can receive operateFailure.
     */
    @Override
    public void rebootDevice() {
        handleData();
    }

    @Override
    public void shutDown(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getHostNameList(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * Parameter types come from the first public method of this class with the caller's name.
     * login and loginOdu therefore need distinct names: an overload sharing one name could hand
     * the wrong types to the implementation lookup.
     */
    @Override
    public void login(String pswd, boolean isACS, CallbackInterface listener) {
        handleData(pswd, isACS, listener);
    }

    public void loginOdu(String pswd, CallbackInterface listener) {
        handleData(pswd, listener);
    }

    @Override
    public void getDeviceCountryCode(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setDeviceCountryCode(String countryCode, CallbackInterface listener) {
        handleData(countryCode, listener);
    }

    @Override
    public void getDeviceTR069URL(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setDeviceTR069URL(String tr069Url, CallbackInterface listener) {
        handleData(tr069Url, listener);
    }

    /**
     * Both booleans reach the implementation in this order. With no callback, neither completion
     * nor failure is visible to the caller.
     */
    @Override
    public void setIduOduDeviceStatus(boolean iduStatus, boolean oduStatus) {
        handleData(iduStatus, oduStatus);
    }

    @Override
    public void setOduDeviceIpInsteadOfUrl(boolean isIp) {
        handleData(isIp);
    }


    /**
     * Queued like every other call, so calls made after this from the same thread are dispatched
     * after it.
     */
    @Override
    public void setCurrentClient(boolean isHttp) {
        handleData(isHttp);
    }

    @Override
    public void getDeviceMCC(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getDeviceSerialNumber(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getTR069UserImproveFlag(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getDeviceTR069Flag(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * set led and ota info:odu,mesh
     */
    @Override
    public void setIndicateLightInfoOdu(String info, CallbackInterface listener) {
        handleData(info, listener);
    }

    @Override
    public void getIndicateLightInfoOdu(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * set led and ota info:custom
     */
    @Override
    public void setIndicateLightInfoCustom(String ledInfo, String otaInfo, CallbackInterface listener) {
        handleData(ledInfo, otaInfo, listener);
    }

    @Override
    public void getIndicateLightInfoCustom(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setDeviceTR069Flag(String outter, CallbackInterface listener) {
        handleData(outter, listener);
    }

    @Override
    public void logout(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getLoginStatus(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * The six arguments are passed by position. The implementation must declare (String, String,
     * String, boolean, boolean, CallbackInterface) in that order, or getDeclaredMethod fails and
     * the listener receives the unknown-error code.
     */
    @Override
    public void modifyLoginPassword(String old_pw, String new_pw, String confirm_pw, boolean pw_change_flag, boolean isFirstLogin, CallbackInterface listener) {
        handleData(old_pw, new_pw, confirm_pw, pw_change_flag, isFirstLogin, listener);
    }

    /**
     * get sim card state
     */
    @Override
    public void getSimCardStatus(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void enablePin(String pin, boolean enable, CallbackInterface listener) {
        handleData(pin, enable, listener);
    }

    @Override
    public void modifyPin(String oriPinCode, String desPinCode, CallbackInterface listener) {
        handleData(oriPinCode, desPinCode, listener);
    }

    @Override
    public void unlockPin(String pin, CallbackInterface listener) {
        handleData(pin, listener);
    }

    @Override
    public void unlockPuk(String puk, String newPin, CallbackInterface listener) {
        handleData(puk, newPin, listener);
    }

    @Override
    public void setUserImprovement(boolean isStatuChange, boolean inData, CallbackInterface listener) {
        handleData(isStatuChange, inData, listener);
    }

    @Override
    public void setWifiGuestTimeDelay(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setSipAlg(boolean onoffStatus, CallbackInterface listener) {
        handleData(onoffStatus, listener);
    }

    @Override
    public void openCommonWifiSetting(boolean isOpenSetting, boolean isOpenQrCode, boolean isOpenRD, CallbackInterface listener) {
        handleData(isOpenSetting, isOpenQrCode, isOpenRD, listener);
    }

    @Override
    public void getTopoDataOfMeshedDevices(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getOnlineMeshDevice(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getHistoryMeshDevice(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * The parameter object is passed by reference inside the message. Changing it after this
     * returns, but before the Handler runs, changes what the implementation receives.
     */
    @Override
    public void searchMeshDevice(SearchMeshDeviceParam searchMeshDeviceParam, CallbackInterface listener) {
        handleData(searchMeshDeviceParam, listener);
    }

    @Override
    public void removeMeshDevice(RemoveMeshDeviceParam removeMeshDeviceParam, CallbackInterface listener) {
        handleData(removeMeshDeviceParam, listener);
    }

    @Override
    public void startSignalQualityDetect(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void cancelSignalQualityDetect(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * frequency and status are boxed to Integer and detectTime to Long. Reflection unboxes them to
     * match the (int, long, String, int, CallbackInterface) signature looked up from this method.
     */
    @Override
    public void addSignalQualityRecord(int frequency, long detectTime, String desc, int status, CallbackInterface listener) {
        handleData(frequency, detectTime, desc, status, listener);
    }

    @Override
    public void deleteSignalQualityRecord(int time, CallbackInterface listener) {
        handleData(time, listener);
    }

    @Override
    public void getSignalQualityRecordInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getSignalQualityProcessInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getCurrentSignalQualityDetectResultInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getBodyLightSetting(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setBodyLightSetting(boolean lightOnOff, CallbackInterface listener) {
        handleData(lightOnOff, listener);
    }

    @Override
    public void getBatteryEnableState(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setBatteryEnableState(boolean enable, CallbackInterface listener) {
        handleData(enable, listener);
    }

    /**
     * No arguments: the Object array is empty and the implementation method is looked up with an
     * empty parameter list.
     */
    @Override
    public void doGetWebConfigForDeviceChange() {
        handleData();
    }

    /**
     * Not routed through the Handler. It reads DeviceManagerImplement directly on the caller's
     * thread, so it can run before calls queued earlier, such as doGetWebConfigForDeviceChange,
     * have been dispatched.
     */
    public String getWebApiVersion() {
        return DeviceManagerImplement.getWebApiVersion();
    }

    /**
     * Get value of web config by key.
     *
     * @param key
     * @return value, if value is not return maybe web config not get yet.
     */
    public String getWebConfigValue(String key) {
        // Direct read on the caller's thread. A config fetch queued through the Handler has not
        // necessarily been dispatched when this runs.
        return DeviceManagerImplement.getWebConfigValue(key);
    }

    /**
     * Same direct static read as getWebConfigValue, on the caller's thread and outside the queue.
     */
    public String getOduWebConfigValue(String key) {
        return DeviceManagerImplement.getOduWebConfigValue(key);
    }

    /**
     * Runs immediately, so it can take effect before dispatches queued earlier have run.
     */
    public void resetWebConfigValue() {
        DeviceManagerImplement.resetWebConfigValue();
    }

    /**
     * Direct call, like resetWebConfigValue, without queueing.
     */
    public void resetOduWebConfigValue() {
        DeviceManagerImplement.resetOduWebConfigValue();
    }

    @Override
    public void getDeviceCapacity(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * The listener is an SdkCallback<Result>, so the implementation must declare a parameter of
     * type SdkCallback. The failure path notifies an argument only if it is a CallbackInterface.
     */
    public void initManagerForCallback(SdkCallback<Result> listener) {
        handleData(listener);
    }

    public void doGetOduWebConfig(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * No callback. It is queued, so it is dispatched after any calls the same thread queued before
     * it.
     */
    public void deinitManager() {
        handleData();
    }

    /**
     * A direct read, so it cannot yet reflect initManagerForCallback or deinitManager calls still
     * waiting in the Handler queue.
     */
    public boolean isInited() {
        return DeviceManagerImplement.isInited();
    }

    @Override
    public void getIndicateLightInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * The listener is not the last argument here. The failure path still finds it, because it
     * checks every argument for CallbackInterface rather than a fixed position.
     */
    @Override
    public void setIndicateLightInfo(IndicateLightBean indicateLightBean, CallbackInterface listener, boolean isOdu) {
        handleData(indicateLightBean, listener, isOdu);
    }

    @Override
    public void getMeshReIndicateLightList(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setMeshReIndicateLightInfo(MeshReIndicateLightData meshReIndicateLightData, CallbackInterface listener) {
        handleData(meshReIndicateLightData, listener);
    }

    @Override
    public void getLimitNetworkInfo(String mac, CallbackInterface listener) {
        handleData(mac, listener);
    }

    /**
     * The mac string and the LimitNetworkInfoBean reference are forwarded unchanged. The
     * implementation must declare (String, LimitNetworkInfoBean, CallbackInterface).
     */
    @Override
    public void updateLimitNetworkInfo(String mac, LimitNetworkInfoBean limitNetworkInfoBean, CallbackInterface listener) {
        handleData(mac, limitNetworkInfoBean, listener);
    }

    @Override
    public void addLimitNetworkInfo(String mac, LimitNetworkInfoBean limitNetworkInfoBean, CallbackInterface listener) {
        handleData(mac, limitNetworkInfoBean, listener);
    }

    @Override
    public void deleteLimitNetworkInfo(String mac, CallbackInterface listener) {
        handleData(mac, listener);
    }

    @Override
    public void removeChildren(String mac, CallbackInterface listener) {
        handleData(mac, listener);
    }

    @Override
    public void addToChildren(String mac, CallbackInterface listener) {
        handleData(mac, listener);
    }

    @Override
    public void getGuestWiFiLeftTime(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getChildGroupList(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getOfflineDevicesInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getInitialSetupFlag(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getLedState(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setWifiAndWebPassword(InitialSetupWifiAndWebPasswordBean initialSetupWifiAndWebPasswordBean, CallbackInterface listener) {
        handleData(initialSetupWifiAndWebPasswordBean, listener);
    }

    @Override
    public void getRDInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getWifiSpeed(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getWifiOptimizeSupport(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setWifiSpeed(boolean wifiSpeed, String uprate, String downrate, CallbackInterface listener) {
        handleData(wifiSpeed, uprate, downrate, listener);
    }

    /**
     * Start, status and data requests are separate queued calls. From one thread they are
     * dispatched in call order, but nothing here waits for one to finish before the next is sent.
     */
    @Override
    public void startPPPoEMove(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getPPPoEMoveStatus(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getPPPoEMoveData(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void startWifiMove(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getWifiMoveStatus(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getWifiMoveData(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * The method name is used as written, both here and in the reflective lookup, so the
     * implementation must declare skipInistialSetup with the same spelling.
     */
    @Override
    public void skipInistialSetup(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setPrivacy(String type, String enable, CallbackInterface listener) {
        handleData(type, enable, listener);
    }

    @Override
    public void getOfflineDevicesInfoNewNv(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * Forwarded like the rest: an unknown-error failure reaches the listener on the Handler
     * thread, not on the caller's thread.
     */
    @Override
    public void getSignalStrength(CallbackInterface listener) {
        handleData(listener);
    }
}
