/*
 * Base class for hotspot and Wi-Fi management work; device-specific subclasses fill in the
 * abstract operations. Optional features fail at once with an incompatible-device code unless a
 * subclass overrides them. The concrete methods send requests through the HttpApiWlan singleton
 * and pass each one a RespHandler built with the caller's CallbackInterface. The handler turns the
 * response bean into an SDK bean before calling operateSuccess. Writing the wake/sleep time or the
 * weekly schedule first walks a chain of clock-mode queries, each sent only after the previous
 * answer. Device lists pair a station request with a host-name request and merge the two.
 */
package com.talletia.ztelink.reserved.manager.impl.hotspotwork;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.loopj.android.http.BinaryHttpResponseHandler;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlan;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedWiredDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedWirelessDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.GuestLimitation;
import com.talletia.ztelink.reserved.ahal.bean.HostNameList;
import com.talletia.ztelink.reserved.ahal.bean.NitztimeMode;
import com.talletia.ztelink.reserved.ahal.bean.SleepMode;
import com.talletia.ztelink.reserved.ahal.bean.SntptimeMode;
import com.talletia.ztelink.reserved.ahal.bean.StationItem;
import com.talletia.ztelink.reserved.ahal.bean.SyntimeDone;
import com.talletia.ztelink.reserved.ahal.bean.SystimeMode;
import com.talletia.ztelink.reserved.ahal.bean.WakeSleepWeekInfo;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * Hotspot Manager work
 */
public abstract class HotSpotManagerWorkBase {

 /**
  * Subclasses supply the device-specific query; the chip capability result is delivered through
  * ci.
  */
 public abstract void getChipCapabilityList(CallbackInterface ci);

 public abstract void getChipAdvancedInfoList(CallbackInterface ci);

 public abstract void setChipAdvancedInfo(ChipAdvancedInfo info, CallbackInterface ci);

 // -7: operation not supported by this device
 public void getDfsStatus(CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 /**
  * Like getDfsStatus, this and the following non-abstract defaults send no request and fail
  * straight away with the incompatible-device code; a subclass overrides only the ones its device
  * supports.
  */
 public void switchWifiDfs(boolean enable, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void getWifiDfsSwitch(CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void scanWifiChannel(int chipIndex, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void selectWifiChannelManually(int chipIndex, int channel, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void optimizeWifiChannelAutomatically(int chipIndex, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void setAutoOptimizeWifiChannelStatus(boolean enable, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 /**
  * Unlike optimizeWifiChannelAutomatically, which has a failing default, every concrete subclass
  * must implement manual optimization itself.
  */
 public abstract void wifiManualOptimize(CallbackInterface ci);


 public void getAutoOptimizeWifiChannelStatus(CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }


 public void getGuestHotspotAccessLimitation(CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void removeMacFromGuestBlockList(List<HostItem> removedHost, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void setGuestHotspotAccessExpireSpan(boolean enable, int hotspotLibraryIndex, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 public void switchHotspotChip(ChipGroup group, boolean enable, CallbackInterface ci) {
     ci.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
 }

 /**
  * The callback comes before the flag here, the reverse of the parameter order used by the other
  * setters in this class.
  */
 public abstract void openHotspotModuleLbd(CallbackInterface ci, boolean enable);

  /**
   * Takes no callback, so this signature gives callers no completion or failure report.
   */
  public abstract void closeHotspotModule();

  public abstract void getHotspotCoverage(CallbackInterface ci);

  public abstract void setHotspotCoverage(HotspotCoverageCode hotspotCoverage, CallbackInterface ci);

    /**
     * The device's wake-up and sleep bean is handed to the caller unchanged; nothing is converted
     * on the way.
     */
    public void getWakeupAndSleepTime(final CallbackInterface callback) {
        RespHandler<WakeupAndSleepTime> wakeupAndSleeTimeHandler = new RespHandler<WakeupAndSleepTime>(callback) {
            @Override
            public void onSuccess(WakeupAndSleepTime wakeupAndSleepTime) {

                callback.operateSuccess(wakeupAndSleepTime);
            }
        };

        HttpApiWlan.getInstance().getWakeUpAndSleepTime(wakeupAndSleeTimeHandler);

    }

    /**
     * Same pass-through pattern as getWakeupAndSleepTime, using the restart-time bean.
     */
    public void getRestartAndRestartTimeInfo(final CallbackInterface callback) {
        RespHandler<RetartAndRestartTime> restartAndRestartTimeHandler = new RespHandler<RetartAndRestartTime>(callback) {
            @Override
            public void onSuccess(RetartAndRestartTime restartAndRestartTime) {

                callback.operateSuccess(restartAndRestartTime);
            }


        };

        HttpApiWlan.getInstance().getRestartAndRestartTimeInfo(restartAndRestartTimeHandler);

    }

    /**
     * Unlike setWakeupAndSleepTime, this write is sent at once with no clock-synchronization
     * check; the reply is reduced to a Result by getCommonResultHandler.
     */
    public void setRestartAndRestartTimeInfo(RetartAndRestartTime retartAndRestartTime, final CallbackInterface callback) {
        RespHandler<CommonResult> setWakeupAndSleeTimeHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().setRestartAndRestartTimeInfo(retartAndRestartTime, setWakeupAndSleeTimeHandler);
    }

    /**
     * Up to four reads can come before the write. If SNTP is not auto, NITZ is not auto and SNTP
     * is not manual, the sync-done flag decides the outcome. When that flag is true the write is
     * sent; when it is false, no write is sent.
     */
    public void setWakeupAndSleepTime(final WakeupAndSleepTime wakeupAndSleepTime, final CallbackInterface callback) {
        // One handler is created up front and shared by every branch, so whichever branch performs
        // the write, the caller receives the same Result conversion.
        final RespHandler<CommonResult> setHandler = getCommonResultHandler(callback);

        // Only set the time when the device clock is known to be synchronized
        RespHandler<SystimeMode> systimeModeHandler = new RespHandler<SystimeMode>(callback) {
            @Override
            public void onSuccess(SystimeMode systimeMode) {
                // The return stops here once a write has been sent, so no further mode queries
                // follow it.
                if (systimeMode.isSNTPAuto()) {
                    HttpApiWlan.getInstance().setWakeUpAndSleepTime(wakeupAndSleepTime, setHandler);
                    return;
                }

                // Each handler is created inside the previous onSuccess. That makes the queries
                // strictly sequential, and a later check is asked only when every earlier one has
                // declined.
                RespHandler<NitztimeMode> nitztimeModeHandler = new RespHandler<NitztimeMode>(callback) {
                    @Override
                    public void onSuccess(NitztimeMode nitztimeMode) {
                        if (nitztimeMode.isNITZauto()) {
                            HttpApiWlan.getInstance().setWakeUpAndSleepTime(wakeupAndSleepTime, setHandler);
                            return;
                        }

                        RespHandler<SntptimeMode> sntptimeModeHandler = new RespHandler<SntptimeMode>(callback) {
                            @Override
                            public void onSuccess(SntptimeMode sntptimeMode) {
                                // Manual SNTP mode is also accepted as a known clock, so the write
                                // goes ahead without asking for the sync-done flag.
                                if (sntptimeMode.isSNTPmanual()) {
                                    HttpApiWlan.getInstance().setWakeUpAndSleepTime(wakeupAndSleepTime, setHandler);
                                    return;
                                }

                                RespHandler<SyntimeDone> syntimeDoneHandler = new RespHandler<SyntimeDone>(callback) {
                                    @Override
                                    public void onSuccess(SyntimeDone syntimeDone) {
                                        if (syntimeDone.isSyndone()) {
                                            // In the else branch nothing is written; the failure
                                            // goes through setHandler's onFailure, the same
                                            // handler a failed write would use.
                                            HttpApiWlan.getInstance().setWakeUpAndSleepTime(wakeupAndSleepTime, setHandler);
                                        } else {
                                            // -501: time has not been synchronized
                                            setHandler.onFailure(ZteLinkSdkErrorCode.ERROR_CODE_SYSTIME_NOT_INIT);
                                        }
                                    }
                                };

                                // Last query in the chain, reached only when none of the three
                                // mode checks allowed the write.
                                HttpApiWlan.getInstance().getSynDoneMode(syntimeDoneHandler);
                            }
                        };

                        // Third query, sent only when NITZ is not in auto mode.
                        HttpApiWlan.getInstance().getSntptimeMode(sntptimeModeHandler);
                    }
                };

                // Second query, sent only when the system time mode is not SNTP auto.
                HttpApiWlan.getInstance().getNitztimeMode(nitztimeModeHandler);
            }
        };

        // Starts the chain; this method returns before any response arrives, and the caller hears
        // the outcome only through the callback.
        HttpApiWlan.getInstance().getSystimeMode(systimeModeHandler);
    }


    /**
     * Answers with one of two idle-to-sleep fields of the same response, chosen by a web
     * configuration value.
     */
    public void getSleepTime(final CallbackInterface callback) {
        RespHandler<SleepMode> sleepModeHandler = new RespHandler<SleepMode>(callback) {
            @Override
            public void onSuccess(SleepMode sleepMode) {
                // On ODU devices the ODU configuration replaces this value.
                String usenvWeb = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                if (HttpHelper.mIsOdu) {
                    usenvWeb = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                }
                // Any non-empty value other than the exact lowercase "false" selects the newer
                // field. For example "true" or "1" read getSleep_sysIdleTimeToSleep, and because
                // equals is case-sensitive, so does "FALSE". Null, "" or "false" read
                // getSysIdleTimeToSleep.
                if (!TextUtils.isEmpty(usenvWeb) && !"false".equals(usenvWeb)) {
                    callback.operateSuccess(sleepMode.getSleep_sysIdleTimeToSleep());
                } else {
                    callback.operateSuccess(sleepMode.getSysIdleTimeToSleep());
                }
            }
        };
        HttpApiWlan.getInstance().getSleepTime(sleepModeHandler);
    }

    /**
     * The value is forwarded unchecked; any range limit is up to the device.
     */
    public void setSleepTime(int sysSleepTime, CallbackInterface callback) {
        RespHandler<CommonResult> resultHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().setSleepTime(sysSleepTime, resultHandler);
    }

    /**
     * Sends two requests in sequence: first the wireless station list, then the host-name map used
     * to relabel the stations.
     */
    public void getCurrentlyConnectedWirelessDevicesInfo(final CallbackInterface callback) {
        RespHandler<ConnectedWirelessDeviceList> wirelessDeviceListHandler = new RespHandler<ConnectedWirelessDeviceList>(
                callback) {
            @Override
            public void onSuccess(final ConnectedWirelessDeviceList listData) {
                // This handler is built with the callback, like the outer one.
                RespHandler<HostNameList> hostNameListHandler = new RespHandler<HostNameList>(callback) {
                    @Override
                    public void onSuccess(HostNameList hostname) {
                        // The station list comes from the outer response, held through the final
                        // parameter so it can be read once the host names arrive.
                        List<StationItem> stationList = listData.getStation_list();

                        List<ConnectedDeviceInfo> deviceList = new ArrayList<>();

                        Map<String, String> hostnames = hostname.getHostNameMap();

                        for (StationItem item : stationList) {
                            ConnectedDeviceInfo info = new ConnectedDeviceInfo();
                            info.setMacAddr(item.getMac_addr());
                            // The map is looked up with the upper-cased MAC, so an entry matches
                            // only if its key is stored in that form.
                            String macHostName = hostnames.get(item.getMac_addr().toUpperCase());
                            // A missing or empty mapped name falls back to the name the station
                            // list itself reported.
                            if (macHostName == null || macHostName.isEmpty()) {
                                info.setHostname(item.getHostname());
                            } else {
                                info.setHostname(macHostName);
                            }
                            info.setIndex(item.getIndex());
                            info.setSsid_index(item.getSsid_index());
                            info.setIpAddr(item.getIp_addr());
                            info.setAddressType(item.getAddr_type());
                            deviceList.add(info);
                        }
                        // The whole list is reported once; an empty station list produces an empty
                        // list rather than a failure.
                        callback.operateSuccess(deviceList);
                    }
                };

                HttpApiWlan.getInstance().getHostNameList(hostNameListHandler);
            }
        };
        HttpApiWlan.getInstance().getCurrentlyAttachedWirelessDevicesInfo(wirelessDeviceListHandler);
    }

    /**
     * Same two-step merge as the wireless variant, but it reads the LAN station list.
     */
    public void getCurrentlyConnectedWiredDevicesInfo(final CallbackInterface callback) {
        RespHandler<ConnectedWiredDeviceList> wiredDeviceListHandler = new RespHandler<ConnectedWiredDeviceList>(
                callback) {
            @Override
            public void onSuccess(final ConnectedWiredDeviceList listData) {

                // This handler is built with the callback, like the outer one.
                RespHandler<HostNameList> hostNameListHandler = new RespHandler<HostNameList>(callback) {
                    @Override
                    public void onSuccess(HostNameList hostname) {
                        List<StationItem> stationList = listData.getLan_station_list();

                        List<ConnectedDeviceInfo> deviceList = new ArrayList<>();

                        Map<String, String> hostnames = hostname.getHostNameMap();

                        for (StationItem item : stationList) {
                            ConnectedDeviceInfo info = new ConnectedDeviceInfo();
                            info.setMacAddr(item.getMac_addr());
                            String macHostName = hostnames.get(item.getMac_addr().toUpperCase());
                            if (macHostName == null || macHostName.isEmpty()) {
                                info.setHostname(item.getHostname());
                            } else {
                                info.setHostname(macHostName);
                            }
                            info.setIndex(item.getIndex());
                            info.setSsid_index(item.getSsid_index());
                            info.setIpAddr(item.getIp_addr());
                            info.setAddressType(item.getAddr_type());
                            // Only the wired list copies the connect time; the wireless variant
                            // leaves it unset.
                            info.setConnect_time(item.getConnect_time());
                            deviceList.add(info);
                        }
                        callback.operateSuccess(deviceList);
                    }
                };

                HttpApiWlan.getInstance().getHostNameList(hostNameListHandler);
            }
        };
        HttpApiWlan.getInstance().getCurrentlyAttachedWiredDevicesInfo(wiredDeviceListHandler);
    }

    /**
     * The write result is reduced to a Result holding CommonResult.isSuccess().
     */
    public void setCurrentlyConnectedDeviceAlias(String macAddr, String deviceAlias, CallbackInterface callback) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(callback);
        HttpApiWlan.getInstance().setCurrentlyConnectedDeviceAlias(macAddr, deviceAlias, commonResultHandler);
    }

    /**
     * Decodes the returned bytes into a Bitmap and delivers it, or reports failure with an HTTP
     * status code.
     */
    public void getQrcImage(String qrcKey, final CallbackInterface callback) {
        BinaryHttpResponseHandler handler = new BinaryHttpResponseHandler() {
            // The image is asked for over both http and https with this one handler: the first
            // image answers the callback, a failure answers it only once both requests failed.
            private boolean answered;
            // Counts failed requests; both fields belong to this single handler instance, so it
            // must not be reused for another image.
            private int failures;

            @Override
            public void onSuccess(int i, Header[] headers, byte[] binaryData) {
                if (answered) {
                    return;
                }
                answered = true;
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so the
                // callback can receive a null bitmap.
                Bitmap bm = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                callback.operateSuccess(bm);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] binaryData, Throwable error) {
                // The pre-increment fires on exactly the second failure, and the callback gets
                // that request's status code. If one request succeeds and the other fails, the
                // count stops at 1 and only the success is reported.
                if (++failures == 2) {
                    callback.operateFailure(i);
                }
            }
        };
        ((HttpApiWlan) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Wlan))).getQrCode(qrcKey, handler);
    }

    public abstract void getHotspotModuleCapability(CallbackInterface ci);

    public abstract void setMaxConnectionNum(int chipGroup, int number, boolean flag, CallbackInterface ci);

    public abstract void getAccessPointList(CallbackInterface ci);

    public abstract void setAccessPointInfo(AccessPointInfo info, CallbackInterface ci);

    public abstract void setNfcOpenMode(final boolean isNfcOpen, int nfcWifiItem, final CallbackInterface callback);

    /**
     * The device's guest limitation bean is converted with toGuestLimitationInfo before delivery.
     */
    public void getGuestLimitationInfo(CallbackInterface callback) {
        final CallbackInterface guestCallback = callback;
        SDKLog.d("TAG", "getGuestLimitationInfo");

        RespHandler guestAccessTimeHandler = new RespHandler<GuestLimitation>(callback) {
            @Override
            public void onSuccess(GuestLimitation guest_limitation) {
                // This logging line performs its own conversion, so toGuestLimitationInfo runs
                // twice for each response.
                SDKLog.d("TAG", "getGuestLimitationInfo getGuestAccessExpireSpan " + guest_limitation.toGuestLimitationInfo().getGuestAccessExpireSpan());
                guestCallback.operateSuccess(guest_limitation.toGuestLimitationInfo());

            }
        };
        HttpApiWlan.getInstance().getGuestAccessTime(guestAccessTimeHandler);


    }

    /**
     * Same result mapping as getCommonResultHandler, but it reaches the Wlan API through the
     * AhalFactoryBase module lookup instead of HttpApiWlan.getInstance().
     */
    public void setGuestAccessTime(int time, CallbackInterface callback) {
        final CallbackInterface ifc = callback;

        RespHandler setGuestAccessTimeHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // A null callback leaves the success silently unreported.
                if (ifc != null) {
                    ifc.operateSuccess(new com.talletia.ztelink.bean.Result(commonResult.isSuccess()));
                }
            }
        };
        ((HttpApiWlan) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Wlan))).setGuestAccessTime(time, setGuestAccessTimeHandler);

    }

    /**
     * The weekly schedule bean is converted with toHotspotWakeSleepWeekInfo before delivery.
     */
    public void getHotspotWakeSleepWeekInfo(final CallbackInterface callback) {
        RespHandler<WakeSleepWeekInfo> wakeSleepWeekHandler = new RespHandler<WakeSleepWeekInfo>(callback) {
            @Override
            public void onSuccess(WakeSleepWeekInfo wakeSleepWeekInfo) {
                callback.operateSuccess(wakeSleepWeekInfo.toHotspotWakeSleepWeekInfo());
            }
        };

        HttpApiWlan.getInstance().getHotspotWakeSleepWeekInfo(wakeSleepWeekHandler);

    }

    /**
     * Uses the same four-step clock check as setWakeupAndSleepTime: system time SNTP auto, then
     * NITZ auto, then SNTP manual, then the sync-done flag. Only the final write sends the weekly
     * schedule.
     */
    public void setHotspotWakeSleepWeekInfo(final HotspotWakeSleepWeekInfo info, final CallbackInterface callback) {
        final RespHandler<CommonResult> setHandler = getCommonResultHandler(callback);

        // Only set the schedule when the device clock is known to be synchronized
        RespHandler<SystimeMode> systimeModeHandler = new RespHandler<SystimeMode>(callback) {
            @Override
            public void onSuccess(SystimeMode systimeMode) {
                // The first accepting check writes immediately, and the return skips the remaining
                // queries.
                if (systimeMode.isSNTPAuto()) {
                    HttpApiWlan.getInstance().setHotspotWakeSleepWeekInfo(info, setHandler);
                    return;
                }

                RespHandler<NitztimeMode> nitztimeModeHandler = new RespHandler<NitztimeMode>(callback) {
                    @Override
                    public void onSuccess(NitztimeMode nitztimeMode) {
                        if (nitztimeMode.isNITZauto()) {
                            HttpApiWlan.getInstance().setHotspotWakeSleepWeekInfo(info, setHandler);
                            return;
                        }

                        RespHandler<SntptimeMode> sntptimeModeHandler = new RespHandler<SntptimeMode>(callback) {
                            @Override
                            public void onSuccess(SntptimeMode sntptimeMode) {
                                if (sntptimeMode.isSNTPmanual()) {
                                    HttpApiWlan.getInstance().setHotspotWakeSleepWeekInfo(info, setHandler);
                                    return;
                                }

                                RespHandler<SyntimeDone> syntimeDoneHandler = new RespHandler<SyntimeDone>(callback) {
                                    @Override
                                    public void onSuccess(SyntimeDone syntimeDone) {
                                        if (syntimeDone.isSyndone()) {
                                            // Reached only after all three mode checks declined.
                                            // When the flag is false, the not-initialised code
                                            // goes to setHandler instead.
                                            HttpApiWlan.getInstance().setHotspotWakeSleepWeekInfo(info, setHandler);
                                        } else {
                                            // -501: time has not been synchronized
                                            setHandler.onFailure(ZteLinkSdkErrorCode.ERROR_CODE_SYSTIME_NOT_INIT);
                                        }
                                    }
                                };

                                HttpApiWlan.getInstance().getSynDoneMode(syntimeDoneHandler);
                            }
                        };

                        HttpApiWlan.getInstance().getSntptimeMode(sntptimeModeHandler);
                    }
                };

                HttpApiWlan.getInstance().getNitztimeMode(nitztimeModeHandler);
            }
        };

        // Starts the chain; the outcome is delivered only through the callback, after this method
        // returns.
        HttpApiWlan.getInstance().getSystimeMode(systimeModeHandler);

    }

    public abstract void getWpsStatus(CallbackInterface ci);

    public abstract void openWps(AccessPointInfo wpsStudentSsidInfo, WpsModeCode wpsMode, String wpsPin, CallbackInterface ci);

    public abstract void openWpsCAP(AccessPointInfo accessPointInfo, WpsModeCode student_wps, String wpsPin, CallbackInterface ci);

    public abstract void getConnectedDeviceDuration(CallbackInterface ci);

    public abstract void getMacFilterInfo(CallbackInterface ci);

    /**
     * Helper for subclasses: it sends no request and reports the assembled MacFilterInfo
     * synchronously on the caller's thread.
     */
    protected void getMacFilterInfo(int filterMode, List<HostItem> curConMacArry, List<HostItem> filterMacArray, CallbackInterface ci) {
        MacFilterInfo macFilterInfo = new MacFilterInfo();
        macFilterInfo.setFilterMode(filterMode);
        macFilterInfo.setMacFilterList(curConMacArry, filterMacArray);
        ci.operateSuccess(macFilterInfo);
    }

    public abstract void setMacFilterInfo(MacFilterInfo macFilterInfo, WhiteListoperation op, CallbackInterface ci);

    /**
     * Get wps parameter.
     * @param apInfo access point info
     * @param wpsMode wps mode
     * @param wpsPin wps pin
     * @return sdk wps parameter
     */
    protected HttpApiWlan.WpsParameters getWpsParameters(AccessPointInfo apInfo, WpsModeCode wpsMode, String wpsPin) {
        // The chip and access point indexes, the mode and the SSID are always copied from the
        // inputs.
        HttpApiWlan.WpsParameters wpsParameters = new HttpApiWlan.WpsParameters();
        wpsParameters.chipIndex = apInfo.getChipIndex();
        wpsParameters.accessPointIndex = apInfo.getAccessPointIndex();
        wpsParameters.wpsMode = wpsMode;
        // The PIN is kept only in PIN mode; in any other mode wpsPin keeps the field's default,
        // whatever the caller passed.
        if (WpsModeCode.PIN == wpsMode) {
            wpsParameters.wpsPin = wpsPin;
        }
        // This reads getSsidInfo() without a check, so apInfo must carry SSID info.
        wpsParameters.wpsSSID = apInfo.getSsidInfo().getSSID();
        return wpsParameters;
    }

    /**
     * The responsehandler of common.
     * @param callback callbackInterface
     * @return RespHandler
     */
    protected RespHandler<CommonResult> getCommonResultHandler(final CallbackInterface callback) {
        // Shared by the setters above: the device's CommonResult is reduced to a Result holding
        // its isSuccess flag.
        return new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // A null callback means success is dropped rather than reported.
                if (callback != null) {
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                }
            }
        };
    }

    /**
     * Get host list.
     * @param hostMacList host mac list
     * @param hostNameList host name list
     * @return List host item list
     */
    protected List<HostItem> getHostItem(List<String> hostMacList, List<String> hostNameList) {
        // Pairs MACs with names by index. With MACs [A, B] and no names, the result is two items
        // with a MAC only. With names [x, y], A is paired with x and B with y. With only [x], the
        // sizes differ, the mismatch is logged and an empty list is returned.
        List<HostItem> hostItemList = new ArrayList<>();
        if (hostNameList == null || hostNameList.isEmpty()) {
            for (int i = 0; i < hostMacList.size(); i++) {
                HostItem item = new HostItem();
                item.setMac(hostMacList.get(i));
                hostItemList.add(item);
            }
        } else {
            if (hostMacList.size() == hostNameList.size()) {
                for (int i = 0; i < hostMacList.size(); i++) {
                    HostItem item = new HostItem();
                    item.setMac(hostMacList.get(i));
                    item.setHostname(hostNameList.get(i));
                    hostItemList.add(item);
                }
            } else {
                SDKLog.d("getHostItem", "size is not same : Macs(" + hostMacList.size() + "), Hostnames(" + hostNameList.size() + ")");
            }
        }
        return hostItemList;
    }

      /**
       * Subclasses send the PMF setting value to the device and report through ci.
       */
      public abstract void savePmfSettings(int pmfSettings, CallbackInterface ci);

    /**
     * Both bands are passed in a single call so a subclass can apply the 5G and 2.4G settings
     * together.
     */
    public abstract void setAccessPointInfo5GAnd24G(AccessPointInfo accessPointInfo5G, AccessPointInfo accessPointInfo24G, CallbackInterface ci);

    public abstract void switchAccessPoint(AccessPointInfo info, CallbackInterface ci);

    /**
     * The guest maximum client count travels separately from the access point info.
     */
    public abstract void setGuestAccessPointInfo(AccessPointInfo info, int maxClientNum, CallbackInterface ci);
}
