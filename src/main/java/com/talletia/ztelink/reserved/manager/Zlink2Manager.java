/*
 * Exposes the ZLink 2.0 operations through one lazily created shared instance. These cover login,
 * Wi-Fi and MLO settings, connected and offline devices, parental control, APN, roaming and mobile
 * data, signal quality detection records, network selection, MAC filtering and channel scans. Each
 * operation forwards its arguments in parameter order, with the callback last, to handleData
 * inherited from BaseManager. getIsLogined is the exception: it answers synchronously by asking
 * the Zlink2ManagerImplement singleton, so its result reflects that object's state rather than a
 * new request.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.reserved.manager.impl.Zlink2ManagerImplement;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;

/**
 * Zlink2Manager
 * <p>
 * Public Methods:
 *ZLink2.0 uses the public interface of the Kit
 */
public class Zlink2Manager extends BaseManager implements Zlink2ManagerInterface {
    /**
     * Null until the first getInstance call and never cleared here, so logging out does not
     * discard the instance.
     */
    private static Zlink2Manager _instance;

    protected Zlink2Manager() {
        super();
    }

    /**
     * Synchronized lazy creation keeps one shared instance even when several threads ask at the
     * same moment.
     */
    public static synchronized Zlink2Manager getInstance() {
        if (_instance == null) {
            _instance = new Zlink2Manager();
        }
        return _instance;
    }

    /**
     * ZLink 2.0 login
     */
    @Override
    public void zlink2Login(String password, CallbackInterface callback) {
        // The password is forwarded as a plain String with no check here, so an empty or null
        // value reaches handleData unchanged.
        handleData(password, callback);
    }

    @Override
    public void zlink2Logout(CallbackInterface callback) {
        // Logout sends only the callback. getIsLogined changes only when the flag held by
        // Zlink2ManagerImplement changes.
        handleData(callback);
    }

    public boolean getIsLogined() {
        // Carries no @Override and does not go through handleData. It returns at once with
        // whatever login flag Zlink2ManagerImplement currently reports.
        return Zlink2ManagerImplement.getInstance().getIsLogined();
    }

    @Override
    public void zlink2GetWifiBasicInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetWifiRadioInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetWifiSSIDInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetAccessWirelessDeviceList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetAccessWiredDeviceList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetOfflineDeviceList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetCurrentlyConnectedDeviceAlias(String alias,String macAddress, CallbackInterface callback) {
        // The alias comes before the MAC address. Swapping them at a call site would still
        // compile, since both are Strings.
        handleData(alias,macAddress,callback);
    }

    @Override
    public void zlink2GetDeviceInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetDeviceExtendInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetDeviceBasicInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetParentControl(String deviceMac, CallbackInterface callback) {
        handleData(deviceMac,callback);
    }

    @Override
    public void zlink2AddParentControl(String deviceMac, LimitNetworkInfoBean limitNetworkInfoBean, CallbackInterface callback) {
        // Add and update forward the same device MAC and LimitNetworkInfoBean pair, while get and
        // delete send only the MAC.
        handleData(deviceMac,limitNetworkInfoBean,callback);
    }

    @Override
    public void zlink2DeleteParentControl(String deviceMac, CallbackInterface callback) {
        handleData(deviceMac,callback);
    }

    @Override
    public void zlink2UpdateParentControl(String deviceMac, LimitNetworkInfoBean limitNetworkInfoBean, CallbackInterface callback) {
        handleData(deviceMac,limitNetworkInfoBean,callback);
    }

    @Override
    public void zlink2GetWifiAccessPointList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetWifiCoverMode(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetWifiCoverMode(HotspotCoverageCode hotspotCoverageCode,
                                       CallbackInterface callback) {
        // The coverage enum is forwarded as is, and zlink2GetWifiCoverMode is the parameterless
        // call for this setting.
        handleData(hotspotCoverageCode, callback);
    }

    @Override
    public void zlink2GetWifiMloState(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetWifiMloState(boolean isMlo, CallbackInterface callback) {
        handleData(isMlo, callback);
    }

    @Override
    public void zlink2GetWifiMloInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetWifiMloInfo(SsidInfo ssidInfo, CallbackInterface callback) {
        handleData(ssidInfo, callback);
    }

    @Override
    public void zlink2SetWifiBandSteeringState(boolean isBandSteering,
                                               CallbackInterface callback) {
        handleData(isBandSteering, callback);
    }

    @Override
    public void zlink2SetWifiEnable(String frequencyType,boolean isAPEnable, CallbackInterface callback) {
        // The frequency type is a free String rather than an enum, so any value reaches
        // handleData. The enable flag follows it.
        handleData(frequencyType,isAPEnable,callback);
    }

    @Override
    public void zlink2SetWifiBasicInfo(AccessPointInfo accessPointInfo, CallbackInterface callback) {
        handleData(accessPointInfo,callback);
    }

    @Override
    public void zlink2SetWifiBasicInfo2GAnd5G(AccessPointInfo accessPointInfo2g, AccessPointInfo accessPointInfo5g, CallbackInterface callback) {
        // Both band settings travel in one call, with the 2g object first and the 5g object
        // second.
        handleData(accessPointInfo2g,accessPointInfo5g,callback);
    }

    @Override
    public void zlink2GetApnInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetApnMode(String apnMode, CallbackInterface callback) {
        // The APN mode is a String here, while the profile calls below identify an APN by an int
        // profileId.
        handleData(apnMode, callback);
    }

    @Override
    public void zlink2SetManualApn(int profileId, CallbackInterface callback) {
        handleData(profileId, callback);
    }

    @Override
    public void zlink2DeleteApn(int profileId, CallbackInterface callback) {
        handleData(profileId, callback);
    }

    @Override
    public void zlink2CreateApn(APNConfigItem apnConfigItem, CallbackInterface callback) {
        // Create and modify forward the same APNConfigItem, so only the method invoked tells them
        // apart.
        handleData(apnConfigItem, callback);
    }

    @Override
    public void zlink2ModifyApn(APNConfigItem apnConfigItem, CallbackInterface callback) {
        handleData(apnConfigItem, callback);
    }

    @Override
    public void zlink2SetDataRoamSwitch(SwitchStatus switchStatus, CallbackInterface callback) {
        handleData(switchStatus,callback);
    }

    @Override
    public void zlink2GetDataRoamSwitch(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetPollingData(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetMobileDataSwitch(SwitchStatus switchStatus, CallbackInterface callback) {
        handleData(switchStatus, callback);
    }


    @Override
    public void zlink2GetMobileDataSwitch(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2StartSignalQualityDetect(CallbackInterface callback) {
        // Start, progress, current record and cancel all send only the callback. No order among
        // them is enforced here.
        handleData(callback);
    }

    @Override
    public void zlink2GetSignalQualityProcessInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetCurrentDetectionRecordInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2CancelSignalQualityDetect(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2AddSignalQualityRecord(int frequencyBand, long testTime, String recordName, int coverage, CallbackInterface callback) {
        // testTime is a long forwarded without conversion, so its unit is whatever the caller and
        // handleData agree on. Band and coverage are plain ints with no range check.
        handleData(frequencyBand,testTime,recordName,coverage,callback);
    }

    @Override
    public void zlink2GetAllDetectionRecordInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2DeleteSignalQualityRecord(int recordId, CallbackInterface callback) {
        handleData(recordId,callback);
    }

    @Override
    public void zlink2RenameSignalQualityRecord(int recordId,long testTime, String recordName, int coverage, CallbackInterface callback) {
        // Same four-value shape as zlink2AddSignalQualityRecord, except that the record id takes
        // the place of the frequency band.
        handleData(recordId,testTime,recordName,coverage,callback);

    }

    @Override
    public void zlink2GetNetworkSelectionType(CallbackInterface callback) {
        handleData(callback);

    }


    @Override
    public void zlink2SetNetworkSelectionType(String networkSelectMode, CallbackInterface callback) {
        // The selection mode is a plain String forwarded without checks.
        handleData(networkSelectMode,callback);
    }

    @Override
    public void zlink2GetAllNetworkSelectMode(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetMacFilterInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2SetMacFilterInfo(MacFilterInfo macFilterInfo, CallbackInterface callback) {
        // The whole MacFilterInfo object is sent at once, and nothing here merges it with the
        // current filter.
        handleData(macFilterInfo, callback);
    }

    @Override
    public void zlink2GetConnectedDeviceDuration(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2GetChildGroupList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2AddToChildren(String macAddress, CallbackInterface callback) {
        // Adding and removing a child each take just the device MAC string.
        handleData(macAddress,callback);
    }

    @Override
    public void zlink2RemoveChildren(String macAddress, CallbackInterface callback) {
        handleData(macAddress,callback);
    }

    @Override
    public void zlink2GetChipCapabilityList(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void zlink2ScanWifiChannel(int frequencyBand, CallbackInterface callback) {
        // Only the band number goes with the callback, and no range check applies here.
        handleData(frequencyBand,callback);
    }

    @Override
    public void zlink2GetSimCardStatus(CallbackInterface callback) {
        handleData(callback);
    }
}
