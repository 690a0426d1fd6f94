/*
 * Adapts the hotspot operations of API 1.0 devices by mapping their HttpApiWlan responses onto the
 * SDK's hotspot beans. Each public method builds a RespHandler around the caller's callback and
 * issues one HttpApiWlan request; in most methods, onSuccess converts the device bean into SDK
 * types before calling operateSuccess. Plain setters reuse getCommonResultHandler from
 * HotSpotManagerWorkBase, and the MAC filter and WPS methods also lean on helpers from that base.
 * getChipAdvancedInfoList is the one method that chains two requests, feeding the channel from the
 * first reply into the result built from the second. The class is a lazily created singleton with
 * no instance state.
 */
package com.talletia.ztelink.reserved.manager.impl.hotspotwork;

import com.loopj.android.http.Base64;
import com.talletia.ztelink.ConfigUtil;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.ChipCapability;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.HotspotSecurityMode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlan;
import com.talletia.ztelink.reserved.ahal.bean.AccessPointList10;
import com.talletia.ztelink.reserved.ahal.bean.ChipAdvancedInfoList10;
import com.talletia.ztelink.reserved.ahal.bean.ChipCapabilityList10;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedDeviceDuration10;
import com.talletia.ztelink.reserved.ahal.bean.HotSpotCoverage10;
import com.talletia.ztelink.reserved.ahal.bean.HotspotModuleCapability;
import com.talletia.ztelink.reserved.ahal.bean.HotspotModuleCapability10;
import com.talletia.ztelink.reserved.ahal.bean.HotspotSettings;
import com.talletia.ztelink.reserved.ahal.bean.MacFilterList10;
import com.talletia.ztelink.reserved.ahal.bean.WpsStatus10;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.util.ArrayList;
import java.util.List;

/**
 * HotspotManager working class of API 1.0 devices
 */
public class HotSpotManagerWork10 extends HotSpotManagerWorkBase {
    private static HotSpotManagerWork10 instance = null;

    private HotSpotManagerWork10() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized HotSpotManagerWork10 getInstance() {
        if (instance == null) {
            instance = new HotSpotManagerWork10();
        }
        return instance;
    }

    @Override
    public void getHotspotModuleCapability(final CallbackInterface callback) {
        RespHandler<HotspotModuleCapability10> resp = new RespHandler<HotspotModuleCapability10>(callback) {
            @Override
            public void onSuccess(HotspotModuleCapability10 result) {
                // Internet Wi-Fi support, a chip count of 1 and access control mode 2 are set as
                // constants rather than read from the reply. The other fields copy the device's
                // values one to one.
                HotspotModuleCapability hotspotModuleCapability = new HotspotModuleCapability();

                hotspotModuleCapability.setIsSupportInternetWiFi(1);
                hotspotModuleCapability.setIsSupportQrCode(result.getWiFiAttrSupportQrcode());
                hotspotModuleCapability.setIsDisplayQrCode(result.getQrcode_display_switch());
                hotspotModuleCapability.setIsDisplayMQrCode(result.getM_qrcode_display_switch());
                hotspotModuleCapability.setIsSupportWiFiSwitch(result.getWiFiAttrSupportManualSwitch());
                hotspotModuleCapability.setWiFiChipCount(1);
                hotspotModuleCapability.setSupportedAccessControlMode(2);
                hotspotModuleCapability.setIsSupportGuestSsidTimeSwitch(result.getWifi_attr_support_guest_ssid_time_switch());
                hotspotModuleCapability.setIsSupportSleepWeek(result.getWifi_sleep_week_support());

                callback.operateSuccess(hotspotModuleCapability);
            }
        };
        HttpApiWlan.getInstance().getWiFiModuleCapbility10(resp);
    }

    @Override
    public void getChipCapabilityList(final CallbackInterface callback) {

        RespHandler<ChipCapabilityList10> resp = new RespHandler<ChipCapabilityList10>(callback) {
            @Override
            public void onSuccess(ChipCapabilityList10 result) {
                // Builds a single-chip list. The station limit comes straight from the reply, the
                // second argument is the multi-SSID value plus one (so 1 becomes 2 and 0 becomes
                // 1), and the third is fixed at 0.
                ChipCapability chipCapability = new ChipCapability(result.getMaxStationNumber(), result.getSupportMultiSsid() + 1, 0);
                List<ChipCapability> mCachedResult = new ArrayList<ChipCapability>();
                mCachedResult.add(chipCapability);
                callback.operateSuccess(mCachedResult);
            }
        };
        HttpApiWlan.getInstance().getChipCapabilityList10(resp);
    }

    @Override
    public void getAccessPointList(final CallbackInterface callback) {
        RespHandler<AccessPointList10> resp = new RespHandler<AccessPointList10>(callback) {
            @Override
            public void onSuccess(AccessPointList10 result) {
                List<AccessPointInfo> resultList = new ArrayList<>();

                // Both access points take 0 as the first constructor argument and differ in the
                // second: 0 for the main SSID and 1 for the guest SSID.
                AccessPointInfo mainSsidAccessPointInfo = new AccessPointInfo(0, 0);
                AccessPointInfo guestSsidAccessPointInfo = new AccessPointInfo(0, 1);

                // By default the password is Base64-decoded from the WPAPSK1_encode field; when
                // web_support_wifi_pwd_encode_save is 1, WPAPSK1 is decoded instead. new String
                // turns the decoded bytes into text with the platform default charset.
                String decodePassword = new String(Base64.decode(result.getWPAPSK1_encode(), Base64.NO_WRAP));
                SDKLog.d("zxllog", "web_support_wifi_pwd_encode_save: " + result.getWeb_support_wifi_pwd_encode_save());
                if (result.getWeb_support_wifi_pwd_encode_save() == 1) {
                    SDKLog.d("zxllog", "WPAPSK1 field used");
                    decodePassword = new String(Base64.decode(result.getWPAPSK1(), Base64.NO_WRAP));
                }
                // The guest password follows the same rule with the M_ fields, so both SSIDs read
                // their password from the same kind of field.
                String mDecodePassword = new String(Base64.decode(result.getM_WPAPSK1_encode(), Base64.NO_WRAP));
                if (result.getWeb_support_wifi_pwd_encode_save() == 1) {
                    mDecodePassword = new String(Base64.decode(result.getM_WPAPSK1(), Base64.NO_WRAP));
                }

                // Hide flags are compared as integers with 1, while NoForwarding is compared as
                // the string "1" by calling equals on the getter's value, so that value must not
                // be null. The auth and encryption modes are mapped from their string values
                // through the SDK enums.
                SsidInfo mainSsidInfo = new SsidInfo()
                        .setHideSSID(result.getHideSSID() == 1)
                        .setSsid(result.getSSID1())
                        .setAuthMode(AuthMode.fromStringValue(result.getAuthMode()))
                        .setNoForwarding(result.getNoForwarding().equals("1"))
                        .setPassword(decodePassword)
                        .setMaxConnectedCount(result.getMAX_Access_num())
                        .setEncrypType(HotspotSecurityMode.fromStringValue(result.getEncrypType()));

                SsidInfo guestSsidInfo = new SsidInfo()
                        .setHideSSID(result.getM_HideSSID() == 1)
                        .setSsid(result.getM_SSID())
                        .setAuthMode(AuthMode.fromStringValue(result.getM_AuthMode()))
                        .setNoForwarding(result.getM_NoForwarding().equals("1"))
                        .setPassword(mDecodePassword)
                        .setMaxConnectedCount(result.getM_MAX_Access_num())
                        .setEncrypType(HotspotSecurityMode.fromStringValue(result.getM_EncrypType()));

                // QR code URLs are fixed relative paths and are set only when the device reports
                // QR support as 1; otherwise they are not set here.
                if (result.getWifi_attr_support_qr_code() == 1) {
                    mainSsidAccessPointInfo.setQrCodeUrl("/img/qrcode_ssid_wifikey.png");
                    guestSsidAccessPointInfo.setQrCodeUrl("/img/qrcode_multi_ssid_wifikey.png");
                }

                // The main AP is always enabled; only the guest AP follows its switch.
                mainSsidAccessPointInfo.enableHotSpotSwitch(true);
                guestSsidAccessPointInfo.enableHotSpotSwitch(result.getM_ssid_enable() == 1);

                resultList.add(mainSsidAccessPointInfo.setSsidInfo(mainSsidInfo));
                // The list always starts with the main access point. The guest entry is appended
                // only when multi-SSID support is reported as 1, so the list holds one or two
                // entries.
                if (result.getWifi_attr_support_multi_ssid() == 1) {
                    resultList.add(guestSsidAccessPointInfo.setSsidInfo(guestSsidInfo));
                }
                callback.operateSuccess(resultList);
            }
        };
        HttpApiWlan.getInstance().getAccessPointList10(resp);
    }

    @Override
    public void getChipAdvancedInfoList(final CallbackInterface callback) {
        // The two requests run in sequence. HotspotSettings is fetched first only to supply the
        // selected channel, and the chip request is issued from inside its success handler. If the
        // first request fails, the second is never sent.
        RespHandler<HotspotSettings> hotspotSettingsHandler = new RespHandler<HotspotSettings>(callback) {
            @Override
            public void onSuccess(final HotspotSettings hotspotSettings) {
                RespHandler<ChipAdvancedInfoList10> chipAdvancedHandler = new RespHandler<ChipAdvancedInfoList10>(callback) {
                    @Override
                    public void onSuccess(ChipAdvancedInfoList10 result) {
                        ChipAdvancedInfo chipAdvancedInfo = new ChipAdvancedInfo(0);

                        // Band, bandwidth, country code and wireless mode come from the chip
                        // reply. The channel comes from the earlier settings reply captured by the
                        // outer handler.
                        chipAdvancedInfo.setBand(result.getWifi_band())
                                .setBandWidth(result.getWifi_11n_cap())
                                .setChannel(hotspotSettings.getSelectedChannel())
                                .setCountryCode(result.getCountryCode())
                                .setWirelessMode(result.getWirelessMode());

                        // The device is treated as having one chip, so the list always holds just
                        // the entry built above.
                        List<ChipAdvancedInfo> resultList = new ArrayList<>();
                        resultList.add(chipAdvancedInfo);

                        callback.operateSuccess(resultList);
                    }
                };
                HttpApiWlan.getInstance().getChipAdvancedInfoList10(chipAdvancedHandler);
            }
        };
        HttpApiWlan.getInstance().getHotspotSettings(hotspotSettingsHandler);
    }

    @Override
    public void setChipAdvancedInfo(ChipAdvancedInfo cAdvancedInfo, CallbackInterface callback) {
        // The shared handler from HotSpotManagerWorkBase wraps the callback, and the advanced info
        // is passed unchanged to the API 1.0 endpoint.
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().setChipAdvancedInfo10(cAdvancedInfo, respHandler);
    }

    @Override
    public void getHotspotCoverage(final CallbackInterface callback) {
        RespHandler<HotSpotCoverage10> resp = new RespHandler<HotSpotCoverage10>(callback) {
            @Override
            public void onSuccess(HotSpotCoverage10 audit) {
                // The coverage value is handed on as the bean returns it, with no mapping step.
                callback.operateSuccess(audit.getHotSpotCoverage());
            }
        };
        HttpApiWlan.getInstance().getHotSpotCoverage10(resp);
    }

    @Override
    public void setHotspotCoverage(HotspotCoverageCode hotspotCoverage, CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().setHotSpotCoverage10(hotspotCoverage, respHandler);
    }

    @Override
    public void getMacFilterInfo(final CallbackInterface callback) {
        RespHandler<MacFilterList10> resp = new RespHandler<MacFilterList10>(callback) {
            @Override
            public void onSuccess(MacFilterList10 macFilterInfo) {
                // The black list pairs MAC addresses with host names, while the white list is
                // built from MACs alone with null host names. The four-argument getMacFilterInfo
                // from the base class then receives both lists, the ACL mode and the callback.
                List<HostItem> blackList = getHostItem(macFilterInfo.getBlackMacList(), macFilterInfo.getBlackHostnameList());
                List<HostItem> whiteList = getHostItem(macFilterInfo.getWhiteMacList(), null);
                getMacFilterInfo(macFilterInfo.getACL_mode(), blackList, whiteList, callback);
            }
        };
        HttpApiWlan.getInstance().getMacFilterInfo10(resp);
    }

    @Override
    public void setMacFilterInfo(MacFilterInfo macFilterInfo, WhiteListoperation whiteListoperation, CallbackInterface callback) {
        RespHandler<CommonResult> resp = getCommonResultHandler(callback);
        // Filter mode 2 sends the whole filter. Any other mode changes the white list one entry at
        // a time, which needs a non-empty white list because the last element is read with
        // get(size() - 1).
        if (macFilterInfo.getFilterMode() == 2) {
            // Filter mode 2: save the filter info as a whole.
            HttpApiWlan.getInstance().setMacFilterInfo10(macFilterInfo, resp);
        } else {
            // Otherwise only the last white-list entry is added or removed.
            HostItem lastModiFyWhiteListHostItem = macFilterInfo.getWhiteList().get(macFilterInfo.getWhiteList().size() - 1);
            // The boolean is true only for WhiteListoperation.Delete. For example, with white list
            // [A, B] and Delete, the request carries B's MAC with true; any other operation sends
            // B's MAC with false.
            HttpApiWlan.getInstance().modiFyWhiteList(lastModiFyWhiteListHostItem.getMac(), (whiteListoperation == WhiteListoperation.Delete), resp);
        }
    }

    @Override
    public void getConnectedDeviceDuration(final CallbackInterface callback) {
        RespHandler<ConnectedDeviceDuration10> respHandler = new RespHandler<ConnectedDeviceDuration10>(callback) {
            @Override
            public void onSuccess(ConnectedDeviceDuration10 connectedDeviceDuration) {
                // Only the time group from the reply is handed to the caller.
                callback.operateSuccess(connectedDeviceDuration.getTimeGroup());
            }
        };
        HttpApiWlan.getInstance().getConnectedDeviceDuration10(respHandler);
    }

    @Override
    public void closeHotspotModule() {
        // There is no caller callback here, so null is passed to getCommonResultHandler and this
        // method reports no outcome of closing the module.
        RespHandler<CommonResult> resp = getCommonResultHandler(null);
        HttpApiWlan.getInstance().closeHotspotModule10(resp);
    }

    @Override
    public void openHotspotModuleLbd(final CallbackInterface callback, boolean enable) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // Unlike the setters below that wrap isSuccess in a Result, this passes the raw
                // CommonResult to the caller.
                callback.operateSuccess(commonResult);
            }
        };
        HttpApiWlan.getInstance().openHotspotModuleLbd(respHandler, enable);
    }

    @Override
    public void switchAccessPoint(AccessPointInfo accessPointInfo, CallbackInterface callback) {
        RespHandler<CommonResult> resp = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().switchAccessPoint10(accessPointInfo, resp);
    }

    @Override
    public void openWps(AccessPointInfo accessPointInfo, WpsModeCode mode, String pinCode, CallbackInterface callback) {
        // openWps and openWpsCAP build their parameters with the same base helper,
        // getWpsParameters, and differ only in which HttpApiWlan endpoint receives them.
        HttpApiWlan.WpsParameters parameters = getWpsParameters(accessPointInfo, mode, pinCode);
        RespHandler<CommonResult> resp = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().openWps10(parameters, resp);
    }

    @Override
    public void openWpsCAP(AccessPointInfo mAccessPointInfo, WpsModeCode mode, String pinCode, CallbackInterface callback) {
        HttpApiWlan.WpsParameters parameters = getWpsParameters(mAccessPointInfo, mode, pinCode);
        RespHandler<CommonResult> resp = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().openWpsCAP(parameters, resp);
    }

    @Override
    public void setAccessPointInfo(AccessPointInfo updatedInfo, CallbackInterface callback) {
        RespHandler<CommonResult> resp = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().saveAccessPointData10(updatedInfo, resp);
    }

    @Override
    public void setGuestAccessPointInfo(AccessPointInfo updatedInfo, int chipIndex, CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        // The device-version check picks either the API 1.0 save call, which takes no chip index,
        // or the guest-specific save, which passes chipIndex through.
        if (ConfigUtil.isApiVersionOneDevice("")) {
            HttpApiWlan.getInstance().saveAccessPointData10(updatedInfo, respHandler);
        } else {
            HttpApiWlan.getInstance().saveGuestAccessPointData(updatedInfo, chipIndex, respHandler);
        }
    }

    @Override
    public void setAccessPointInfo5GAnd24G(AccessPointInfo Ap5G, AccessPointInfo Ap24G, CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().saveAccessPointData5GAnd24G(Ap5G, Ap24G, respHandler);
    }

    @Override
    public void savePmfSettings(int pmfMode, CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().savePmfSettings(pmfMode, respHandler);
    }

    @Override
    public void setMaxConnectionNum(int ssidIndex, int maxNum, boolean is5G, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // A failed device answer still arrives through operateSuccess, as a Result holding
                // false. Callers must therefore read the Result rather than rely on which callback
                // method fires.
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        HttpApiWlan.getInstance().setMaxConnectionNum(ssidIndex, maxNum, is5G, respHandler);
    }

    @Override
    public void getWpsStatus(final CallbackInterface callback) {
        RespHandler<WpsStatus10> resp = new RespHandler<WpsStatus10>(callback) {
            @Override
            public void onSuccess(WpsStatus10 wpsStatus10) {
                // Delivers only the boolean from isWpsDoing, not the whole status bean.
                callback.operateSuccess(wpsStatus10.isWpsDoing());
            }
        };
        HttpApiWlan.getInstance().getWpsStatus10(resp);
    }

    @Override
    public void wifiManualOptimize(final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // Same wrapping as setMaxConnectionNum: the optimisation request's success flag
                // reaches the caller inside a Result, even when it is false.
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        HttpApiWlan.getInstance().wifiManualOptimize(respHandler);
    }

    @Override
    public void setNfcOpenMode(boolean enableNfc, int nfcMode, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // The NFC request's success flag is likewise delivered through operateSuccess
                // inside a Result.
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        HttpApiWlan.getInstance().setNfcOpenMode(enableNfc, nfcMode, respHandler);
    }
}
