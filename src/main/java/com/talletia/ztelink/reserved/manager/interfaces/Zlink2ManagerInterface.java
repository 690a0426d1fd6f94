/*
 * Declares the zlink2 operations a manager offers: reading device, Wi-Fi, network, APN, SIM and
 * connected-client state, changing those settings, logging in and out, running signal-quality
 * detection and keeping its records, and managing parental controls and child groups for clients
 * named by MAC address. Every method returns void and takes a CallbackInterface as its last
 * parameter, so any result or failure can reach the caller only through that callback. The
 * interface holds no state of its own and also carries whatever BaseManagerInterface declares.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.ppp.APNConfigItem;

public interface Zlink2ManagerInterface extends BaseManagerInterface {
    void zlink2GetDeviceInfo(CallbackInterface callback);

    void zlink2GetDeviceBasicInfo(CallbackInterface callback);

    void zlink2GetDeviceExtendInfo(CallbackInterface callback);

    void zlink2GetPollingData(CallbackInterface callback);

    void zlink2GetWifiBasicInfo(CallbackInterface callback);

    void zlink2GetWifiMloInfo(CallbackInterface callback);

    void zlink2GetWifiMloState(CallbackInterface callback);

    void zlink2GetWifiAccessPointList(CallbackInterface callback);

    void zlink2ScanWifiChannel(int radio, CallbackInterface callback);

    void zlink2GetWifiSSIDInfo(CallbackInterface callback);

    void zlink2GetWifiRadioInfo(CallbackInterface callback);

    void zlink2GetWifiCoverMode(CallbackInterface callback);

    /**
     * Takes a HotspotCoverageCode value, while the network-selection and APN-mode setters take
     * free-form strings.
     */
    void zlink2SetWifiCoverMode(HotspotCoverageCode mode, CallbackInterface callback);

    void zlink2GetNetworkSelectionType(CallbackInterface callback);

    void zlink2SetNetworkSelectionType(String networkType, CallbackInterface callback);

    void zlink2GetAllNetworkSelectMode(CallbackInterface callback);

    void zlink2GetDataRoamSwitch(CallbackInterface callback);

    void zlink2SetDataRoamSwitch(SwitchStatus switchStatus, CallbackInterface callback);

    void zlink2GetApnInfo(CallbackInterface callback);

    void zlink2SetApnMode(String apnType, CallbackInterface callback);

    /**
     * Manual APN selection takes an id and deletion takes a profileId; both are plain ints whose
     * meaning is fixed by the implementing manager.
     */
    void zlink2SetManualApn(int id, CallbackInterface callback);

    /**
     * Create and modify both take a whole APNConfigItem, so a modify call sends the full item
     * rather than single fields.
     */
    void zlink2CreateApn(APNConfigItem apnConfigItem, CallbackInterface callback);

    void zlink2ModifyApn(APNConfigItem apnConfigItem, CallbackInterface callback);

    void zlink2DeleteApn(int profileId, CallbackInterface callback);

    void zlink2GetSimCardStatus(CallbackInterface callback);

    void zlink2GetMobileDataSwitch(CallbackInterface callback);

    void zlink2SetMobileDataSwitch(SwitchStatus switchStatus, CallbackInterface callback);

    void zlink2GetMacFilterInfo(CallbackInterface callback);

    void zlink2SetMacFilterInfo(MacFilterInfo macFilterInfo, CallbackInterface callback);

    void zlink2Login(String password, CallbackInterface callback);

    void zlink2Logout(CallbackInterface callback);

    void zlink2SetWifiBasicInfo(AccessPointInfo accessPointInfo, CallbackInterface callback);

    /**
     * Sets both bands in one call from two separate AccessPointInfo objects, beside the
     * single-object zlink2SetWifiBasicInfo.
     */
    void zlink2SetWifiBasicInfo2GAnd5G(AccessPointInfo accessPointInfo2G, AccessPointInfo accessPointInfo5G, CallbackInterface callback);

    void zlink2SetWifiMloInfo(SsidInfo ssidInfo, CallbackInterface callback);

    void zlink2SetWifiMloState(boolean state, CallbackInterface callback);

    void zlink2SetWifiBandSteeringState(boolean state, CallbackInterface callback);

    /**
     * Names the Wi-Fi interface by string and toggles it with a boolean, whereas the data-roam and
     * mobile-data switches take a SwitchStatus.
     */
    void zlink2SetWifiEnable(String wifiInterface, boolean enabled, CallbackInterface callback);

    void zlink2GetConnectedDeviceDuration(CallbackInterface callback);

    void zlink2GetSignalQualityProcessInfo(CallbackInterface callback);

    void zlink2GetCurrentDetectionRecordInfo(CallbackInterface callback);

    void zlink2GetAllDetectionRecordInfo(CallbackInterface callback);

    void zlink2StartSignalQualityDetect(CallbackInterface callback);

    void zlink2CancelSignalQualityDetect(CallbackInterface callback);

    /**
     * Builds a record from a signal level, a scan time as a long, an operator name and an int
     * network type; rename and delete then address records by their int id.
     */
    void zlink2AddSignalQualityRecord(int signalLevel, long scanTime, String operatorName, int networkType, CallbackInterface callback);

    void zlink2RenameSignalQualityRecord(int id, long scanTime, String rename, int times, CallbackInterface callback);

    void zlink2DeleteSignalQualityRecord(int id, CallbackInterface callback);

    void zlink2GetAccessWiredDeviceList(CallbackInterface callback);

    void zlink2GetAccessWirelessDeviceList(CallbackInterface callback);

    void zlink2GetOfflineDeviceList(CallbackInterface callback);

    /**
     * Add and update take the same MAC plus LimitNetworkInfoBean pair, so a client's restriction
     * is keyed by its MAC; delete and get need only the MAC.
     */
    void zlink2AddParentControl(String mac, LimitNetworkInfoBean restrictInfo, CallbackInterface callback);

    void zlink2UpdateParentControl(String mac, LimitNetworkInfoBean restrictInfo, CallbackInterface callback);

    void zlink2DeleteParentControl(String mac, CallbackInterface callback);

    void zlink2GetParentControl(String mac, CallbackInterface callback);

    void zlink2GetChipCapabilityList(CallbackInterface callback);

    void zlink2SetCurrentlyConnectedDeviceAlias(String mac, String alias, CallbackInterface callback);

    /**
     * Child-group membership is changed one client MAC at a time, while the group list is read as
     * a whole.
     */
    void zlink2AddToChildren(String mac, CallbackInterface callback);

    void zlink2RemoveChildren(String mac, CallbackInterface callback);

    void zlink2GetChildGroupList(CallbackInterface callback);
}
