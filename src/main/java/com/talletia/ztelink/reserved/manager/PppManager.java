/*
 * Exposes the PPP dial, mobile data, roaming, APN, traffic usage and CPE cable mode operations of
 * PppManagerInterface through one lazily created shared instance. No operation does any work of
 * its own. Each one hands its arguments to handleData, which is inherited from BaseManager, in
 * parameter order with the callback last. Any validation, request building and reply delivery
 * therefore happen outside this class. No state is kept besides the singleton reference.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.TrafficAlertInformation;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.LocalDataSwitchState;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;
import com.talletia.ztelink.reserved.manager.interfaces.PppManagerInterface;

public class PppManager extends BaseManager implements PppManagerInterface {
    /**
     * Holds the single shared instance. It stays null until the first getInstance call and is
     * never reset in this class.
     */
    private static PppManager _instance;

    /**
     * The constructor is protected rather than private, so code in this package or in a subclass
     * can still construct extra instances that do not share the singleton.
     */
    protected PppManager() {
        super();
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and create two
     * instances. Every later call returns the same object.
     */
    public static synchronized PppManager getInstance() {
        if (_instance == null) {
            _instance = new PppManager();
        }
        return _instance;
    }

    @Override
    public void connect(CallbackInterface callback) {
        // Operations with no input pass only the callback, so handleData receives a single
        // argument here and in the other parameterless calls.
        handleData(callback);
    }

    @Override
    public void disconnect(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getPppStatus(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void setDialMode(ConnectionMode mode, CallbackInterface callback) {
        // The chosen mode goes first and the callback last, which is the shape every setter in
        // this class uses.
        handleData(mode, callback);
    }

    @Override
    public void getDialMode(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getLocalDataSwitchState(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void setLocalDataSwitchState(LocalDataSwitchState localDataSwitchState,
                                        CallbackInterface callback) {
        handleData(localDataSwitchState, callback);
    }

    @Override
    public void getMobileDataSwitch(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void setMobileDataSwitch(SwitchStatus status, CallbackInterface callback) {
        handleData(status, callback);
    }

    @Override
    public void getDataRoamSwitch(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void setDataRoamSwitch(SwitchStatus status, CallbackInterface callback) {
        handleData(status, callback);
    }

    @Override
    public void getApnExtraSettings(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void createApn(APNConfigItem apnConfigItem, CallbackInterface callback) {
        handleData(apnConfigItem, callback);
    }

    @Override
    public void updateApn(APNConfigItem apnConfigItem, CallbackInterface callback) {
        handleData(apnConfigItem, callback);
    }

    @Override
    public void setManualDefaultApn(int apnProfileIndex, PdpType pdpType,
                                    CallbackInterface callback) {
        // The index and PDP type are passed in that order. setManualDefaultApnOneShot forwards the
        // identical argument list, so the two methods differ only in which one is invoked.
        handleData(apnProfileIndex, pdpType, callback);
    }

    @Override
    public void setAutoDefaultApn(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void deleteApn(int apnProfileIndex, CallbackInterface callback) {
        handleData(apnProfileIndex, callback);
    }

    @Override
    public void getApnProfileInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getAPNVersion(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void saveAndSetDefaultAPNOneShot(APNConfigItem apnConfigItem,
                                            CallbackInterface callback) {
        // Takes the same single APNConfigItem as createApn and updateApn, and only the method
        // invoked tells the three apart.
        handleData(apnConfigItem, callback);
    }

    @Override
    public void setManualDefaultApnOneShot(int index, PdpType pdpType, CallbackInterface callback) {
        handleData(index, pdpType, callback);
    }

    @Override
    public void getDataTrafficInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getCalibrateUnit(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void setDataUsageInfo(TrafficLimitType trafficLimitType, float dataLimitThreshold,
                                 float trafficCalibrationValue, CallbackInterface callback) {
        // Both float values are forwarded without conversion, so their units and valid ranges are
        // whatever handleData and the device accept. The limit threshold comes before the
        // calibration value, and swapping them would still compile.
        handleData(trafficLimitType, dataLimitThreshold, trafficCalibrationValue, callback);
    }

    @Override
    public void setTrafficAlertInfo(TrafficAlertInformation trafficAlertInformation,
                                    CallbackInterface callback) {
        handleData(trafficAlertInformation, callback);
    }

    @Override
    public void clearTrafficStatisticInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getDailyFlowList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getCpeConnectionMode(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getCpeCableParameter(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void setCpeConnectionMode(CpeMode mode, CallbackInterface callback) {
        // Sends only the mode. The PPPoE, dual WLAN PPPoE and static variants below each send
        // their own parameter object instead, while setCpeDhcpMode sends nothing but the callback.
        handleData(mode, callback);
    }

    @Override
    public void setCpePppoeModeAndParameter(CableParameters.CpePppoeParam param, CallbackInterface callback) {
        handleData(param, callback);
    }

    @Override
    public void setCableDualWlanPppoe(CableParameters.CpePppoeParamWlan param, CallbackInterface callback) {
        handleData(param, callback);
    }

    @Override
    public void setCpeStaticModeAndParameter(CableParameters.CpeStaticParam param, CallbackInterface callback) {
        handleData(param, callback);
    }

    @Override
    public void setCpeDhcpMode(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getCableDualWlanParamters(CallbackInterface callback) {
        handleData(callback);
    }
}
