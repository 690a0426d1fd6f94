/*
 * Builds the polling snapshot of device state from two chained requests. The real-time status is
 * fetched and mapped into a new PollingData; then the native value status is fetched and merged
 * into that same object before the object reaches the callback. Before the mapping runs, the
 * real-time reply also registers its Wi-Fi NV API version with HotSpotManagerImplement. The
 * USE_NEW_NV web configuration and the HttpHelper device-type flags decide which traffic, modem
 * and SIM fields are read. A logged heartbeat follows each request; it is sent as soon as the
 * request is issued, not after its reply.
 */
package com.talletia.ztelink.reserved.manager.impl;

import android.text.TextUtils;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.PollingData;
import com.talletia.ztelink.bean.extra.data.WifiStartMode;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiDevice;
import com.talletia.ztelink.reserved.ahal.bean.NativeValueStatus;
import com.talletia.ztelink.reserved.ahal.bean.RealTimeStatus;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.ExtraManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.TransferUtils;

/**
 * The singleton holds no mutable fields, and each poll's data lives in its own PollingData object.
 */
public class ExtraManagerImplement implements ExtraManagerInterface {
    /**
     * Tag of log
     */
    private static final String TAG = "ExtraManagerImplement";

    /**
     * instance
     */
    private static ExtraManagerImplement instance;

    /**
     * Constructor
     */
    private ExtraManagerImplement() {
    }

    /**
     * Get instance
     */
    public static synchronized ExtraManagerImplement getInstance() {
        if (instance == null) {
            instance = new ExtraManagerImplement();
        }
        return instance;
    }

    @Override
    public void getPollingData(final CallbackInterface callback) {

        // This handler delivers nothing to the callback itself; the result reaches the callback
        // from getDeviceNativeData's handler once the second request finishes.
        RespHandler<RealTimeStatus> handler = new RespHandler<RealTimeStatus>(callback) {
            @Override
            public void onSuccess(RealTimeStatus realTimeStatus) {
                // Registration comes before createPollingData, so HotSpotManagerImplement already
                // has the NV API version from this same reply while the rest of the chain runs.
                HotSpotManagerImplement.register(realTimeStatus.getWifi_nv_api_version());
                PollingData mPollingData = createPollingData(realTimeStatus);
                getDeviceNativeData(mPollingData, callback);
            }
        };

        //noinspection ConstantConditions
        ((HttpApiDevice) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Device))
                .getRealTimeStatus(handler);

        // The heartbeat goes out without waiting for the reply, so a successful real-time reply
        // leads to a second heartbeat from getDeviceNativeData.
        sendHeartBeat();
    }

    @Override
    public void getDeviceNativeData(final PollingData mPollingData, final CallbackInterface callback) {
        // mPollingData is the object built from the real-time reply, and this handler fills it in
        // place.
        RespHandler<NativeValueStatus> handler = new RespHandler<NativeValueStatus>(callback) {
            @Override
            public void onSuccess(NativeValueStatus nativeValueStatus) {
                PollingData data = putNativeValue(mPollingData, nativeValueStatus);
                callback.operateSuccess(data);
            }

            // If the native value request fails, the superclass handling runs first, and then the
            // callback still receives operateSuccess with the data built from the real-time reply
            // alone; the native fields then keep whatever PollingData holds by default.
            @Override
            public void onFailure(int i) {
                super.onFailure(i);
                callback.operateSuccess(mPollingData);
            }
        };

        //noinspection ConstantConditions
        ((HttpApiDevice) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Device)).
                getNativeValueStatus(handler);

        sendHeartBeat();
    }

    /**
     * Copies the native-value fields into the device and PPP sections of the given object and
     * returns that same object, not a copy; port status, mesh state and the dual-WAN addresses
     * come from this reply rather than from the real-time one.
     */
    private PollingData putNativeValue(PollingData mPollingData, NativeValueStatus nativeValue) {
        mPollingData.getDeviceInfo().setPort_status(nativeValue.getPort_status());
        mPollingData.getPppInfo().
                setWifi_attr_support_wifi_moving(nativeValue.getWifi_attr_support_wifi_moving());
        mPollingData.getPppInfo().setWifi_mesh_deployed(nativeValue.getWifi_mesh_deployed());
        SDKLog.d(TAG, "getWifi_mesh_deployed = " + nativeValue.getWifi_mesh_deployed());
        mPollingData.getPppInfo().setMesh_deploying_status(nativeValue.getMesh_deploying_status());
        mPollingData.getDeviceInfo().setPrivacy_read_flag(nativeValue.getPrivacy_read_flag());
        mPollingData.getDeviceInfo().
                setZte_sales_register_enable(nativeValue.getZte_sales_register_enable());
        mPollingData.getDeviceInfo().setMwan_wanlan1_wan_ipaddr(nativeValue.getMwan_wanlan1_wan_ipaddr());
        mPollingData.getDeviceInfo().setMwan_wanlan2_wan_ipaddr(nativeValue.getMwan_wanlan2_wan_ipaddr());
        mPollingData.getDeviceInfo().
                setMwan_wanlan1_ipv6_wan_ipaddr(nativeValue.getMwan_wanlan1_ipv6_wan_ipaddr());
        mPollingData.getDeviceInfo().
                setMwan_wanlan2_ipv6_wan_ipaddr(nativeValue.getMwan_wanlan2_ipv6_wan_ipaddr());
        mPollingData.getDeviceInfo().
                setWifi_attr_support_coverage_setting(nativeValue.getWifi_attr_support_coverage_setting());
        mPollingData.getDeviceInfo().setWifi_attr_support_dynamic_max_access(
                nativeValue.getWifi_attr_support_dynamic_max_access());
        mPollingData.getDeviceInfo().setZte_support_vsim(nativeValue.getZte_support_vsim());
        mPollingData.getDeviceInfo().setVoltameter_have_or_not(nativeValue.getVoltameter_have_or_not());
        return mPollingData;
    }

    private PollingData createPollingData(RealTimeStatus realTimeStatus) {
        // A fresh PollingData is made for each poll, so values from an earlier poll never carry
        // over into this one.
        PollingData pollingData = new PollingData();

        pollingData.getUpdateInfo().setUpdateStatusCode(realTimeStatus.getUpdateStatusCode());

        // The battery flags are true only for the exact value 1; any other number, such as 0 or 2,
        // counts as false.
        pollingData.getBatteryInfo()
                .setBatteryCharging(realTimeStatus.getBattery_charging() == 1);
        pollingData.getBatteryInfo().setBatteryExist(realTimeStatus.getBattery_exist() == 1);
        pollingData.getBatteryInfo().setBatteryPercent(realTimeStatus.getBattery_vol_percent());

        pollingData.getPppInfo().setDataSwitchState(realTimeStatus.getData_switch_state());
        pollingData.getPppInfo()
                .setMwan_wanlan1_link_state(realTimeStatus.getMwan_wanlan1_link_state());
        pollingData.getPppInfo()
                .setMwan_wanlan2_link_state(realTimeStatus.getMwan_wanlan2_link_state());
        pollingData.getPppInfo()
                .setMwan_wanlan1_link_mode(realTimeStatus.getMwan_wanlan1_link_mode());
        pollingData.getPppInfo()
                .setMwan_wanlan2_link_mode(realTimeStatus.getMwan_wanlan2_link_mode());
        pollingData.getPppInfo().setMwan_wanlan1_linkdown_speed(
                realTimeStatus.getMwan_wanlan1_linkdown_speed());
        pollingData.getPppInfo().setMwan_wanlan2_linkdown_speed(
                realTimeStatus.getMwan_wanlan2_linkdown_speed());
        pollingData.getPppInfo()
                .setMwan_wanlan1_linkup_speed(realTimeStatus.getMwan_wanlan1_linkup_speed());
        pollingData.getPppInfo()
                .setMwan_wanlan2_linkup_speed(realTimeStatus.getMwan_wanlan2_linkup_speed());
        pollingData.getPppInfo().setSelect_op(realTimeStatus.getSelect_op());
        pollingData.getPppInfo().setIf_has_select(realTimeStatus.getIf_has_select());
        pollingData.getPppInfo()
                .setWifi_attr_support_ap_scan(realTimeStatus.getWifi_attr_support_ap_scan());
        pollingData.getPppInfo()
                .setDDNS_function_enable(realTimeStatus.getDDNS_function_enable());
        pollingData.getPppInfo().
                setNAT_setting_function_enable(realTimeStatus.getNAT_setting_function_enable());
        pollingData.getPppInfo()
                .setWeb_wifi_nfc_switch(realTimeStatus.getWeb_wifi_nfc_switch());
        pollingData.getPppInfo()
                .setWeb_wifi_nfc_flag(realTimeStatus.getWeb_wifi_nfc_flag());

        // Login is true only when loginfo equals "ok" ignoring case: "OK" counts, but "ok " with a
        // trailing space does not.
        pollingData.getDeviceInfo().setIsLogin("ok".equalsIgnoreCase(realTimeStatus.getLoginfo()));

        // supportNewNv selects the field family read below: only the exact string "true" picks the
        // flux_ and mc_/sim_ fields, and any other value, including null, picks the older fields.
        String supportNewNv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        // On ODU devices the ODU config decides instead, and it is forced to "false" when the flux
        // limit size is empty but data_volume_limit_size is set; for example, an empty flux size
        // with a data size of "10" selects the older fields even if the config says true.
        if (HttpHelper.mIsOdu){
            supportNewNv=DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
            if (TextUtils.isEmpty(realTimeStatus.getFlux_data_volume_limit_size()) && !TextUtils.isEmpty(realTimeStatus.getData_volume_limit_size())){
                supportNewNv="false";
            }
        }
        SDKLog.d(TAG,"supportNewNv = "+supportNewNv);
        if ("true".equals(supportNewNv)) {
            pollingData.getPppInfo().setDataVolumeLimitUnit(realTimeStatus.getFlux_data_volume_limit_unit());
            // The limit size is converted with the unit from the same field family, so the unit
            // and the size always come from the same branch.
            pollingData.getPppInfo().setTrafficLimitSize(
                    TransferUtils.transferData(realTimeStatus.getFlux_data_volume_limit_unit(),
                            realTimeStatus.getFlux_data_volume_limit_size()));
            pollingData.getPppInfo()
                    .setTrafficLimitSwitch(realTimeStatus.getFlux_data_volume_limit_switch() == 1);
            pollingData.getPppInfo()
                    .setTrafficLimitAlertPercent(
                            realTimeStatus.getFlux_data_volume_alert_percent());

            pollingData.getPppInfo().setWanIpaddr(realTimeStatus.getWan_ipaddr());
            pollingData.getDeviceInfo().setModemState(realTimeStatus.getMc_modem_main_state());

            pollingData.getPppInfo().setIpv6WanIpaddr(realTimeStatus.getIpv6_wan_ipaddr());
            pollingData.getPppInfo().setSpn_b1_flag(realTimeStatus.getSim_spn_b1_flag());
            pollingData.getPppInfo().setSpn_b2_flag(realTimeStatus.getSim_spn_b2_flag());
            pollingData.getPppInfo().setSpn_name_data(realTimeStatus.getSim_spn_name_data());

            // Monthly usage combines the received and transmitted monthly byte counters from the
            // flux_ fields.
            pollingData.getPppInfo().setMonthlyUsedData(
                    realTimeStatus.getFlux_monthly_rx_bytes()
                            + realTimeStatus.getFlux_monthly_tx_bytes());
            pollingData.getPppInfo().setMonthlyUsedTime(realTimeStatus.getFlux_monthly_time());
            // IDU devices take their rates from the link speed fields and other devices from the
            // flux real-time throughput fields; this split exists only in the new-NV branch.
            if (HttpHelper.mIsIdu) {
                pollingData.getPppInfo().setDownloadRate(realTimeStatus.getLinkdown_speed());
                pollingData.getPppInfo().setUploadRate(realTimeStatus.getLinkup_speed());
            } else {
                pollingData.getPppInfo().setDownloadRate(realTimeStatus.getFlux_realtime_rx_thrpt());
                pollingData.getPppInfo().setUploadRate(realTimeStatus.getFlux_realtime_tx_thrpt());
            }
            pollingData.getPppInfo().setSignal(realTimeStatus.getNetwork_signalbar());
        } else {
            // The older field family mirrors the branch above field for field, except that the
            // rates always come from the real-time throughput fields whatever the device type.
            pollingData.getPppInfo().setDataVolumeLimitUnit(realTimeStatus.getData_volume_limit_unit());
            pollingData.getPppInfo().setTrafficLimitSize(
                    TransferUtils.transferData(realTimeStatus.getData_volume_limit_unit(),
                            realTimeStatus.getData_volume_limit_size()));
            pollingData.getPppInfo()
                    .setTrafficLimitSwitch(realTimeStatus.getData_volume_limit_switch() == 1);
            pollingData.getPppInfo()
                    .setTrafficLimitAlertPercent(
                            realTimeStatus.getData_volume_alert_percent());

            SDKLog.d(TAG, "getWan_ipaddr = " + realTimeStatus.getWan_ipaddr());
            pollingData.getPppInfo().setWanIpaddr(realTimeStatus.getWan_ipaddr());
            pollingData.getDeviceInfo().setModemState(realTimeStatus.getModem_main_state());

            pollingData.getPppInfo().setIpv6WanIpaddr(realTimeStatus.getIpv6_wan_ipaddr());
            pollingData.getPppInfo().setSpn_b1_flag(realTimeStatus.getSpn_b1_flag());
            pollingData.getPppInfo().setSpn_b2_flag(realTimeStatus.getSpn_b2_flag());
            pollingData.getPppInfo().setSpn_name_data(realTimeStatus.getSpn_name_data());

            pollingData.getPppInfo().setMonthlyUsedData(
                    realTimeStatus.getMonthly_rx_bytes() + realTimeStatus.getMonthly_tx_bytes());
            pollingData.getPppInfo().setMonthlyUsedTime(realTimeStatus.getMonthly_time());

            pollingData.getPppInfo().setDownloadRate(realTimeStatus.getRealtime_rx_thrpt());
            pollingData.getPppInfo().setUploadRate(realTimeStatus.getRealtime_tx_thrpt());
            pollingData.getPppInfo().setSignal(realTimeStatus.getSignalbar());
        }

        // From here on, each field is read the same way whatever value supportNewNv had.
        pollingData.getDeviceInfo().setMeshRole(realTimeStatus.getMesh_role());

        // WAN networking counts as connected only for the exact string "1".
        pollingData.getDeviceInfo().
                setWanNetworkingConnect("1".equals(realTimeStatus.getWan_networking_status()));

        pollingData.getDeviceInfo().setOpmsWanAutoMode(realTimeStatus.getOpms_wan_auto_mode());
        pollingData.getDeviceInfo().setDhcpWanStatus(realTimeStatus.getDhcp_wan_status());
        pollingData.getDeviceInfo().setStaticWanStatus(realTimeStatus.getStatic_wan_status());
        pollingData.getDeviceInfo().setPppoeStatus(realTimeStatus.getPppoe_status());
        // The raw start-mode value is mapped through WifiStartMode.get before it is stored.
        pollingData.getDeviceInfo().
                setWifiStartMode(WifiStartMode.get(realTimeStatus.getWifi_start_mode()));

        pollingData.getDeviceInfo()
                .setTr069UserImprovFlag(realTimeStatus.getTr069_user_improv_flag());
        pollingData.getDeviceInfo()
                .setTr069UserImprovNotifyFlag(realTimeStatus.getTr069_user_improv_notify_flag());
        pollingData.getDeviceInfo()
                .setTr069ZteLinkFlag(realTimeStatus.getTr069_zte_link_flag());

        pollingData.getDeviceInfo().setWifi_attr_chip2_support_ssid_num(realTimeStatus.getWifi_attr_chip2_support_ssid_num());
        pollingData.getDeviceInfo().setWifi_attr_support_speed_control(realTimeStatus.getWifi_attr_support_speed_control());
        pollingData.getDeviceInfo().setHybrid_mode_enable(realTimeStatus.getHybrid_mode_enable());
        pollingData.getDeviceInfo().setAlg_sip_enable(realTimeStatus.getAlg_sip_enable());

        pollingData.getDeviceInfo().setWifi_lbd_enable(realTimeStatus.getWifi_lbd_enable());
        pollingData.getDeviceInfo().setWifi_syncparas_flag(realTimeStatus.getWifi_syncparas_flag());
        pollingData.getPppInfo().setNetworkProvider(realTimeStatus.getNetwork_provider());
        // The network type is derived rather than copied; see getRealNetworkType.
        pollingData.getPppInfo().setNetworkType(getRealNetworkType(realTimeStatus));

        pollingData.getDeviceInfo().setCpeConnectionMode(realTimeStatus.getOpms_wan_mode());
        pollingData.getDeviceInfo().setCableMode(realTimeStatus.getCableMode());
        pollingData.getPppInfo().setConnectionState(realTimeStatus.getPpp_status());

        // The per-WAN link speeds set earlier as link speeds are stored again here as the WAN1 and
        // WAN2 download and upload rates.
        pollingData.getPppInfo()
                .setWlan1DownloadRate(realTimeStatus.getMwan_wanlan1_linkdown_speed());
        pollingData.getPppInfo().setWlan1UploadRate(realTimeStatus.getMwan_wanlan1_linkup_speed());
        pollingData.getPppInfo()
                .setWlan2DownloadRate(realTimeStatus.getMwan_wanlan2_linkdown_speed());
        pollingData.getPppInfo().setWlan2UploadRate(realTimeStatus.getMwan_wanlan2_linkup_speed());

        pollingData.getPppInfo().setSignalbar_5g(realTimeStatus.getSignalbar_5g());

        pollingData.getSmsInfo().setUnreadNum(realTimeStatus.getSms_unread_num());
        // receivedFlag is false only for an empty string; any other value, including null, sets it
        // to true.
        pollingData.getSmsInfo().setReceivedFlag(!"".equals(realTimeStatus.getSms_received_flag()));

        pollingData.getUpdateInfo()
                .setUpdateSuccessfulTime(realTimeStatus.getDm_update_successful_time());

        // The master entry and up to three slave entries of the mesh update info are copied as
        // they arrive.
        pollingData.getMeshedUpdateInfo()
                .setMaster_device_information(realTimeStatus.getMaster_device_information());
        pollingData.getMeshedUpdateInfo()
                .setSlaver_device_information_1(realTimeStatus.getSlaver_device_information_1());
        pollingData.getMeshedUpdateInfo()
                .setSlaver_device_information_2(realTimeStatus.getSlaver_device_information_2());
        pollingData.getMeshedUpdateInfo()
                .setSlaver_device_information_3(realTimeStatus.getSlaver_device_information_3());

        pollingData.getPppInfo().setRoamState(realTimeStatus.getSimcard_roam());
        pollingData.getPppInfo().setWifi_2g_acs_time(realTimeStatus.getWifi_2g_acs_time());
        return pollingData;
    }

    /**
     * Starts from network_type, which must not be null because toUpperCase is called on it. An LTE
     * value in any case, together with WAN LTE carrier aggregation, becomes "LTE+", and a
     * non-empty LTE_CA_type then overrides either result. For example, "lte" with aggregation and
     * an empty LTE_CA_type gives "LTE+", while any non-empty LTE_CA_type value is returned as it
     * is.
     */
    private String getRealNetworkType(RealTimeStatus realTimeStatus) {
        String realNetworkType = realTimeStatus.getNetwork_type();
        if ("LTE".equals(realNetworkType.toUpperCase()) && realTimeStatus.isWanLteCa()) {
            realNetworkType = "LTE+";
        }

        if (realTimeStatus.getLTE_CA_type() != null && !realTimeStatus.getLTE_CA_type().isEmpty()) {
            realNetworkType = realTimeStatus.getLTE_CA_type();
        }

        return realNetworkType;
    }

    /**
     * Looks up the Device API module on every call and sends the logged heartbeat; no reply is
     * observed here.
     */
    private void sendHeartBeat() {
        HttpApiDevice httpApiDevice = ((HttpApiDevice) AhalFactoryBase.getInstance().
                getApiModule(AhalFactoryBase.ApiModule.Device));
        httpApiDevice.sendLoggedHeartbeat();
    }

}
