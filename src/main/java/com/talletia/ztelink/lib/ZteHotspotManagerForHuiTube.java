/*
 * Exposes Wi-Fi hotspot operations through the SDK's callback API. Most methods wrap the caller's
 * SdkCallback in a RespHandler that turns the HTTP response bean into the result type, then send
 * the request through HttpApiWlanForHuiTube or HttpApiWlan; some methods hand the work straight to
 * HotSpotManager. Several operations chain requests, where one handler's onSuccess issues the next
 * request, so their steps always run in a fixed order. The Optimization and Dfs groups first fetch
 * version info and use its support flags to decide whether a command is sent or rejected as
 * incompatible. A channel scan is a polling loop that starts a scan, checks its status once a
 * second on new threads, and then fetches the results.
 */
package com.talletia.ztelink.lib;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ApChannelInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.ChipCapability;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.ZteHotspotModuleCapability;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.DfsStatusCode;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlan;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlanForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.AccessPointListForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ApChannelInfoForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ChipAdvancedInfoListForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ChipCapabilityList10;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.DfsStatusForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.DfsSwitchForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.GuestForbiddenListForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.GuestLimitationForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.GuestSwitchForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.OptimizeChannelAutoStatusForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelResultForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelStatusForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.VersionInfoForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.WpsStatusForHuiTube;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.HotSpotManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZteHotspotManagerForHuiTube {
    /**
     * Created lazily by getInstance. Because getInstance is synchronized, concurrent first calls
     * still create only one instance.
     */
    private static ZteHotspotManagerForHuiTube _instance;

    /**
     * Feature groups are reached through these public fields. Utils has only static methods, so
     * its field is just a second way to reach the same calls.
     */
    public Dfs dfs = new Dfs();
    public Optimization optimization = new Optimization();
    public Guest guest = new Guest();
    public Utils utils = new Utils();

    private ZteHotspotManagerForHuiTube() {
        //do nothing
    }

    /**
     * The synchronized static method locks on the class object, so the null check and the
     * assignment happen as one step.
     */
    public synchronized static ZteHotspotManagerForHuiTube getInstance() {
        if (null == _instance) {
            _instance = new ZteHotspotManagerForHuiTube();
        }
        return _instance;
    }

    /**
     * Answers at once on the calling thread with fixed values (2 and true). No request is sent.
     */
    public void getHotspotModuleCapability(final SdkCallback<ZteHotspotModuleCapability> callback) {
        callback.operateSuccess(new ZteHotspotModuleCapability(2, true));
    }

    /**
     * Uses HttpApiWlan rather than the ForHuiTube API. The single capability record is expanded
     * into two ChipCapability entries with indexes 0 and 1, both with the same station limit. The
     * reported multi-SSID count is raised by one; for example, if the device reports 3, each entry
     * carries 4.
     */
    public void getChipCapabilityList(final SdkCallback<List<ChipCapability>> callback) {
        RespHandler<ChipCapabilityList10> respHandler = new RespHandler<ChipCapabilityList10>(callback) {
            @Override
            public void onSuccess(ChipCapabilityList10 chipCapabilityList) {
                ChipCapability mChipWireless0 = new ChipCapability(chipCapabilityList.getMaxStationNumber(),
                        (chipCapabilityList.getSupportMultiSsid() + 1), 0);
                ChipCapability mChipWireless1 = new ChipCapability(chipCapabilityList.getMaxStationNumber(),
                        (chipCapabilityList.getSupportMultiSsid() + 1), 1);

                List<ChipCapability> chipCapabilities = new ArrayList<>();
                chipCapabilities.add(mChipWireless0);
                chipCapabilities.add(mChipWireless1);

                callback.operateSuccess(chipCapabilities);
            }
        };
        HttpApiWlan.getInstance().getChipCapabilityList10(respHandler);
    }

    /**
     * The access point list from the response is passed on unchanged, with no per-item conversion.
     */
    public void getAccessPointList(final SdkCallback<List<AccessPointInfo>> callback) {
        RespHandler<AccessPointListForHuiTube> respHandler = new RespHandler<AccessPointListForHuiTube>(callback) {
            @Override
            public void onSuccess(AccessPointListForHuiTube obj) {
                callback.operateSuccess(obj.getAccessPointInfoList());
            }
        };
        HttpApiWlanForHuiTube.getInstance().getAccessPointList(respHandler);
    }

    public void getChipAdvancedInfoList(final SdkCallback<List<ChipAdvancedInfo>> callback) {
        RespHandler<ChipAdvancedInfoListForHuiTube> respHandler =
                new RespHandler<ChipAdvancedInfoListForHuiTube>(callback) {
                    @Override
                    public void onSuccess(ChipAdvancedInfoListForHuiTube obj) {
                        callback.operateSuccess(obj.getChipAdvancedInfoList());
                    }
                };
        HttpApiWlanForHuiTube.getInstance().getChipAdvancedInfoList(respHandler);
    }

    /**
     * The device's reply is reduced to a success flag by the shared handler from
     * getCommonResultHandler.
     */
    public void setChipAdvancedInfo(ChipAdvancedInfo advancedInfo, final SdkCallback<Result> callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlanForHuiTube.getInstance().setChipAdvancedInfo(advancedInfo, respHandler);
    }

    /**
     * The coverage, wake/sleep time, MAC filter and connected-device methods below only forward to
     * HotSpotManager, so their requests and conversions follow that class.
     */
    public void getHotspotCoverage(final SdkCallback<HotspotCoverageCode> callback) {
        HotSpotManager.getInstance().getHotspotCoverage(callback);
    }

    public void setHotspotCoverage(HotspotCoverageCode hotspotCoverage,final SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setHotspotCoverage(hotspotCoverage, callback);
    }

    public void getWakeupAndSleepTime(final SdkCallback<WakeupAndSleepTime> callback) {
        HotSpotManager.getInstance().getWakeupAndSleepTime(callback);
    }

    public void setWakeupAndSleepTime(WakeupAndSleepTime wakeupAndSleepTime, final SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setWakeupAndSleepTime(wakeupAndSleepTime, callback);
    }

    public void getMacFilterInfo(final SdkCallback<MacFilterInfo> callback) {
        HotSpotManager.getInstance().getMacFilterInfo(callback);
    }

    /**
     * The whitelist operation is always passed as WhiteListoperation.None, so callers of this
     * method cannot choose it.
     */
    public void setMacFilterInfo(MacFilterInfo info, final SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setMacFilterInfo(info, WhiteListoperation.None, callback);
    }

    /**
     * Needs two requests in order: first the current guest switch value is read, then the close
     * request is sent with that value. The closing handler is built with a null callback, so the
     * outcome of the close is not reported to anyone.
     */
    public void closeHotspotModule() {
        final RespHandler<CommonResult> postHandler = getCommonResultHandler(null);
        // Built with the no-argument RespHandler constructor, so no caller callback is attached to
        // this first request.
        RespHandler<GuestSwitchForHuiTube> respHandler = new RespHandler<GuestSwitchForHuiTube>() {
            @Override
            public void onSuccess(GuestSwitchForHuiTube obj) {
                HttpApiWlanForHuiTube.getInstance().closeHotspotModule(obj.getGuest_switch(), postHandler);
            }
        };
        HttpApiWlanForHuiTube.getInstance().getGuestSwitch(respHandler);
    }

    /**
     * All WPS parameters are forwarded unchanged, including apChannelIndex, which is a string. The
     * reply is reduced to a success flag.
     */
    public void openWps(AccessPointInfo accessPointInfoForMonitor, WpsModeCode wpsModeCodeForMonitor, String apChannelIndex, final SdkCallback<Result> callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlanForHuiTube.getInstance().openWps(accessPointInfoForMonitor, wpsModeCodeForMonitor, apChannelIndex, respHandler);
    }

    public void setAccessPointInfo(AccessPointInfo apInfo,final SdkCallback<Result> callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlanForHuiTube.getInstance().setAccessPointInfo(apInfo, respHandler);
    }

    /**
     * Only the in-progress flag of the WPS status is reported; any other fields of the response
     * are dropped.
     */
    public void getWpsStatus(final SdkCallback<Boolean> callback) {
        RespHandler<WpsStatusForHuiTube> respHandler = new RespHandler<WpsStatusForHuiTube>(callback) {
            @Override
            public void onSuccess(WpsStatusForHuiTube obj) {
                callback.operateSuccess(obj.isWpsDoing());
            }
        };
        HttpApiWlanForHuiTube.getInstance().getWpsStatus(respHandler);
    }

    public void getCurrentlyConnectedDevicesInfo(final SdkCallback<List<ConnectedDeviceInfo>> callback) {
        HotSpotManager.getInstance().getCurrentlyConnectedWirelessDevicesInfo(callback);
    }

    public void setCurrentlyConnectedDeviceAlias(String macAddr, String newAlias, final SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setCurrentlyConnectedDeviceAlias(macAddr, newAlias, callback);
    }

    /**
     * The chip group and the boolean flag are forwarded as given. The reply becomes a Result built
     * from the success flag.
     */
    public void switchHotspotChip(ChipGroup chipGroup, boolean b, final SdkCallback<Result> callback) {
        RespHandler<CommonResult> respHandler = getCommonResultHandler(callback);
        HttpApiWlanForHuiTube.getInstance().switchHotspotChip(chipGroup, b, respHandler);
    }

    /**
     * Shared converter from CommonResult to Result(isSuccess). A null callback is allowed, and
     * closeHotspotModule passes one. The callback is the raw CallbackInterface type, so
     * operateSuccess is an unchecked call, which the annotation silences.
     */
    @SuppressWarnings("unchecked")
    protected RespHandler<CommonResult> getCommonResultHandler(final CallbackInterface callback) {
        return new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult obj) {
                if (null != callback) {
                    callback.operateSuccess(new Result(obj.isSuccess()));
                }

            }
        };
    }

    /**
     * Each method forwards its argument to the matching method on HotSpotManager's utils and
     * returns that value unchanged. calcBestChannel uses the country channel lists from here.
     */
    public static class Utils {
        public static Map<String, String> getCountryList24G() {
            return HotSpotManager.getInstance().utils.getCountryList24G();
        }

        public static Map<String, String> getCountryList5G() {
            return HotSpotManager.getInstance().utils.getCountryList5G();
        }

        public static Map<Integer, Integer> getChannelList24GByCountryCode(String countryCodeTwo) {
            return HotSpotManager.getInstance().utils.getChannelList24GByCountryCode(countryCodeTwo);
        }

        public static Map<Integer, Integer> getChannelList5GByCountryCode(String countryCode) {
            return HotSpotManager.getInstance().utils.getChannelList5GByCountryCode(countryCode);
        }

        public static int[] getWifiNetworkModeList24G() {
            return HotSpotManager.getInstance().utils.getWifiNetworkModeList24G();
        }

        public static int[] getWifiNetworkModeList5G() {
            return HotSpotManager.getInstance().utils.getWifiNetworkModeList5G();
        }

        public static int[] getBandwidthListByWifiNetworkMode(int NetworkModel) {
            return HotSpotManager.getInstance().utils.getBandwidthListByWifiNetworkMode(NetworkModel);
        }
    }

    /**
     * These methods repeat the CommonResult-to-Result conversion inline. Guest is a static nested
     * class, so it cannot call the outer instance method getCommonResultHandler.
     */
    public static class Guest {

        /**
         * Chains two requests: the limitation first, then the forbidden list. The outer response
         * bean is captured so that the block list from the second reply can be written into the
         * GuestLimitationInfo taken from the first. Success is reported only after both replies
         * have arrived.
         */
        public void getGuestHotspotAccessLimitation(final SdkCallback<GuestLimitationInfo> callback) {
            RespHandler<GuestLimitationForHuiTube> respHandler = new RespHandler<GuestLimitationForHuiTube>(callback) {
                @Override
                public void onSuccess(final GuestLimitationForHuiTube guestLimitationForHuiTube) {
                    RespHandler<GuestForbiddenListForHuiTube> respHandler = new RespHandler<GuestForbiddenListForHuiTube>(callback) {
                        @Override
                        public void onSuccess(GuestForbiddenListForHuiTube obj) {
                            GuestLimitationInfo guestLimitationInfo = guestLimitationForHuiTube.getGuestLimitationInfo();
                            guestLimitationInfo.setGuestBlockList(obj.guestBlockList());
                            callback.operateSuccess(guestLimitationInfo);
                        }
                    };
                    HttpApiWlanForHuiTube.getInstance().getGuestForbiddenList(respHandler);
                }
            };
            HttpApiWlanForHuiTube.getInstance().getGuestHotspotAccessLimitation(respHandler);
        }

        /**
         * Converts the reply to a Result only when a callback is given; a null callback skips the
         * report.
         */
        public void removeMacFromGuestBlockList(List<HostItem> hostItemList, final SdkCallback<Result> callback) {
            RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(new Result(sourceObj.isSuccess()));
                    }
                }
            };
            HttpApiWlanForHuiTube.getInstance().removeMacFromGuestBlockList(hostItemList, respHandler);
        }

        /**
         * The enable flag and the timeout are forwarded as given, with no range check here.
         */
        public void setGuestHotspotAccessExpireSpan(boolean enable, int timeout, final SdkCallback<Result> callback) {
            RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(new Result(sourceObj.isSuccess()));
                    }
                }
            };
            HttpApiWlanForHuiTube.getInstance().setGuestHotspotAccessExpireSpan(enable, timeout, respHandler);
        }
    }

    public static class Optimization {

        /**
         * Runs the full scan cycle, then converts each ApChannelInfoForHuiTube item with
         * toApChannelInfo, keeping the device's order. A failure code from any step reaches the
         * caller unchanged through onFailure.
         */
        public void scanWifiChannel(int chipIndexOfHotSpot, final SdkCallback<List<ApChannelInfo>> callback) {
            scanWifiChannelForHuiTube(chipIndexOfHotSpot, new SdkCallback<List<ApChannelInfoForHuiTube>>() {
                @Override
                public void onSuccess(List<ApChannelInfoForHuiTube> obj) {
                    List<ApChannelInfo> apChannelInfoList = new ArrayList<>();
                    for (ApChannelInfoForHuiTube apChannelInfo : obj) {
                        apChannelInfoList.add(apChannelInfo.toApChannelInfo());
                    }
                    callback.onSuccess(apChannelInfoList);
                }

                @Override
                public void onFailure(int errorCode) {
                    callback.onFailure(errorCode);
                }
            });
        }

        /**
         * Enters the scan loop with isFirst set to true, so the first status check may start a new
         * scan.
         */
        private void scanWifiChannelForHuiTube(int chipIndexOfHotSpot, final SdkCallback<List<ApChannelInfoForHuiTube>> callback) {
            checkScanChannelStatus(true, chipIndexOfHotSpot, callback);
        }

        /**
         * A small state machine. On the first check, if the device reports that no scan is
         * running, a new scan is started. If a scan is already running, the code keeps polling
         * with isFirst false until that scan ends, then fetches its results without starting
         * another. After a scan is started, each later check that sees an ended scan fetches the
         * results. There is no limit on the number of polls; the loop ends only when the scan ends
         * or a request fails.
         */
        private void checkScanChannelStatus(final boolean isFirst, final int chipIndex, final CallbackInterface callback) {
            final RespHandler<ScanChannelStatusForHuiTube> respHandler = new RespHandler<ScanChannelStatusForHuiTube>(callback) {
                @Override
                public void onSuccess(ScanChannelStatusForHuiTube obj) {
                    // Example trace: check(true) sees the scan ended, so the scan starts;
                    // check(false) sees it still running, so it polls again; the next check(false)
                    // sees it ended and fetches the results.
                    if (obj.isScanEnd()) {
                        if (isFirst) {
                            startScanWifiChannel(chipIndex, callback);
                        } else {
                            getScanChannelResult(chipIndex, callback);
                        }
                    } else {
                        checkScanChannelStatus(false, chipIndex, callback);
                    }
                }
            };

            // Each status request runs on a new thread, so the one-second pause between polls
            // blocks neither the caller nor the thread that delivered the last response. The first
            // check is sent without delay.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!isFirst) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt only cuts the pause short; the status request is still
                            // sent.
                            e.printStackTrace();
                        }
                    }
                    HttpApiWlanForHuiTube.getInstance().getScanHotspotChannelStatus(respHandler);
                }
            }).start();
        }

        /**
         * A successful start goes back to polling with isFirst false, so the next ended status
         * fetches results instead of starting a new scan. A failed start is reported as an unknown
         * error.
         */
        private void startScanWifiChannel(final int chipIndex, final CallbackInterface callback) {
            final RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (sourceObj.isSuccess()) {
                        checkScanChannelStatus(false, chipIndex, callback);
                    } else {
                        callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_UNKNOW_ERROR);
                    }
                }
            };
            HttpApiWlanForHuiTube.getInstance().scanWifiChannel(chipIndex, respHandler);
        }

        private void getScanChannelResult(final int chipIndex, CallbackInterface callback) {
            RespHandler<ScanChannelResultForHuiTube> respHandler = new RespHandler<ScanChannelResultForHuiTube>(callback) {
                @Override
                public void onSuccess(ScanChannelResultForHuiTube obj) {
                    // Chip index 0 selects the _24 list; every other index selects the _5 list.
                    if (0 == chipIndex) {
                        callback.operateSuccess(obj.getEX_APLIST_24());
                    } else {
                        callback.operateSuccess(obj.getEX_APLIST_5());
                    }
                }
            };
            HttpApiWlanForHuiTube.getInstance().getScanHotspotChannelResult(chipIndex, respHandler);
        }

        /**
         * Needs two version checks. Devices whose isSupportAutoOptimizedChannel is false are
         * rejected at once, and the rest must also report isSupportSelectChannelManually before
         * the channel is set. The result handler is built first so that the inner callbacks can
         * capture it.
         */
        public void selectWifiChannelManually(final int chipIndex, final int selectedChannel, final SdkCallback<Result> callback) {
            final RespHandler<CommonResult> optHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(new Result(sourceObj.isSuccess()));
                    }
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork(VersionInfoForHuiTube obj) {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
                }

                @Override
                public void doWorkB09Plus(VersionInfoForHuiTube obj) {
                    if (obj.isSupportSelectChannelManually()) {
                        HttpApiWlanForHuiTube.getInstance().selectWifiChannelManually(chipIndex, selectedChannel, optHandler);
                    } else {
                        callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
                    }
                }
            }, callback);
        }

        /**
         * Both version branches do the same thing. Here the version request only supplies the
         * version info that optimizeWifiChannel reads.
         */
        public void optimizeWifiChannelAutomatically(final int chipIndex, final SdkCallback<Result> callback) {
            final RespHandler<CommonResult> optHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(new Result(sourceObj.isSuccess()));
                    }
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork(VersionInfoForHuiTube versionInfo) {
                    optimizeWifiChannel(versionInfo, chipIndex, optHandler);
                }

                @Override
                public void doWorkB09Plus(VersionInfoForHuiTube versionInfo) {
                    optimizeWifiChannel(versionInfo, chipIndex, optHandler);
                }
            }, callback);
        }

        /**
         * If the device supports automatic optimization, the device's own best channel is used:
         * the _24 value for chip 0, the _5 value otherwise. If it does not, a full channel scan
         * runs and the channel is worked out locally by calcBestChannel. The starting value 1 is
         * always overwritten on the first branch.
         */
        private void optimizeWifiChannel(final VersionInfoForHuiTube versionInfo, final int chipIndex, final RespHandler<CommonResult> callback) {
            if (versionInfo.isSupportAutoOptimizedChannel()) {
                int channel = 1;
                if (0 == chipIndex) {
                    channel = versionInfo.getAuto_best_ch_24();
                } else {
                    channel = versionInfo.getAuto_best_ch_5();
                }
                HttpApiWlanForHuiTube.getInstance().optimizeWifiToChannel(chipIndex, channel, callback);
            } else {
                scanWifiChannelForHuiTube(chipIndex, new SdkCallback<List<ApChannelInfoForHuiTube>>() {
                    @Override
                    public void onSuccess(List<ApChannelInfoForHuiTube> obj) {
                        int optiChannel = calcBestChannel(chipIndex, versionInfo, obj);
                        HttpApiWlanForHuiTube.getInstance().optimizeWifiToChannel(chipIndex, optiChannel, callback);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // A scan failure goes to the result handler's onFailure, because this
                        // method receives a RespHandler rather than the caller's SdkCallback.
                        callback.onFailure(errorCode);
                    }
                });
            }
        }

        /**
         * Builds a map from each scanned channel to its signal level; if a channel appears twice,
         * the later entry wins. The channel list for the country comes from the country code for
         * chip 0, and from the M_ country code for any other chip.
         */
        private int calcBestChannel(int chipIndexOfHotSpot, VersionInfoForHuiTube obj, List<ApChannelInfoForHuiTube> apChannelInfoList) {
            Map<Integer, Integer> apInfoMap_tmp = new HashMap<>();
            for (ApChannelInfoForHuiTube apChannelInfo : apChannelInfoList) {
                apInfoMap_tmp.put(apChannelInfo.getChannel(), apChannelInfo.getChannel_rssi_level());
            }
            //根据国家码得到现有可用的信道列表
            Map<Integer, Integer> mXCodeChList = null;
            if (0 == chipIndexOfHotSpot) {
                mXCodeChList = Utils.getChannelList24GByCountryCode(obj.getCountryCode());
            } else {
                mXCodeChList = Utils.getChannelList5GByCountryCode(obj.getM_CountryCode());
            }

            //得到信号等级为0的信道  注：0表示这个信道没有被使用。先取信号等级为0的，如果没有再取信号等级最低的信道使用
            int optiChannel = -1;
            // Picks the first country channel with a non-zero key that did not appear in the scan,
            // in the map's own iteration order. Example: with country channels 1, 6, 11 and a scan
            // showing only 1 and 6, channel 11 is chosen.
            for (Map.Entry<Integer, Integer> entry : mXCodeChList.entrySet()) {
                if (entry.getKey() != 0) {
                    if (!apInfoMap_tmp.containsKey(entry.getKey())) {
                        optiChannel = entry.getKey();
                        break;
                    }
                }
            }

            //如果没有信号等级为0的信道，则找信号等级最低的信道使用
            if (-1 == optiChannel) {
                Map<Integer, Integer> apInfoMap = sortByRssiLevel(apInfoMap_tmp);
                if (null != apInfoMap) {
                    //信号等级最低的信道
                    optiChannel = new ArrayList<>(apInfoMap.entrySet()).get(0).getKey();
                }
            }

            // Reached only when no free channel was found and the scan returned nothing, because
            // sortByRssiLevel gives null for an empty map.
            if (-1 == optiChannel) {
                optiChannel = 1;
            }

            return optiChannel;
        }

        /**
         * Returns null for null or empty input, and calcBestChannel checks for this. Otherwise it
         * returns a LinkedHashMap, so iteration follows ascending signal level. Collections.sort
         * is stable, so channels with equal levels keep the order they had in the input map.
         */
        private Map<Integer, Integer> sortByRssiLevel(Map<Integer, Integer> apInfoMap_tmp) {
            if (null == apInfoMap_tmp || apInfoMap_tmp.isEmpty()) {
                return null;
            }

            Map<Integer, Integer> apInfoMap = new LinkedHashMap<>();
            List<Map.Entry<Integer, Integer>> list = new ArrayList<>(apInfoMap_tmp.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                //升序排序
                public int compare(Map.Entry<Integer, Integer> o1,
                                   Map.Entry<Integer, Integer> o2) {
                    return o1.getValue() - o2.getValue();
                }
            });
            for (Map.Entry<Integer, Integer> entry : list) {
                apInfoMap.put(entry.getKey(), entry.getValue());
            }
            return apInfoMap;
        }

        /**
         * Only devices whose isSupportAutoOptimizedChannel is true can change the setting; all
         * others get the incompatible-device error.
         */
        public void setAutoOptimizeWifiChannelStatus(final boolean enable, final SdkCallback<Result> callback) {
            final RespHandler<CommonResult> optHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(new Result(sourceObj.isSuccess()));
                    }
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork(VersionInfoForHuiTube obj) {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
                }

                @Override
                public void doWorkB09Plus(VersionInfoForHuiTube obj) {
                    HttpApiWlanForHuiTube.getInstance().setAutoOptimizeWifiChannelStatus(enable, optHandler);
                }
            }, callback);
        }

        /**
         * Gated the same way as setAutoOptimizeWifiChannelStatus. The status handler is built
         * before the version request so that the B09Plus branch can capture it.
         */
        public void getAutoOptimizeWifiChannelStatus(SdkCallback<Boolean> callback) {
            final RespHandler<OptimizeChannelAutoStatusForHuiTube> handler = new RespHandler<OptimizeChannelAutoStatusForHuiTube>(callback) {
                @Override
                public void onSuccess(OptimizeChannelAutoStatusForHuiTube sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(sourceObj.isEnable());
                    }
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork(VersionInfoForHuiTube versionInfoForHuiTube) {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
                }

                @Override
                public void doWorkB09Plus(VersionInfoForHuiTube versionInfoForHuiTube) {
                    HttpApiWlanForHuiTube.getInstance().getAutoOptimizeWifiChannelStatus(handler);
                }
            }, callback);
        }

        /**
         * Fetches the version info and picks one branch from isSupportAutoOptimizedChannel: true
         * calls doWorkB09Plus and false calls doWork. Each branch receives the same version
         * object. The callback is a raw SdkCallback, so any result type can be routed through it.
         */
        private void checkVersion(final ExtraWork extraWork, final SdkCallback callback) {
            RespHandler<VersionInfoForHuiTube> handler = new RespHandler<VersionInfoForHuiTube>(callback) {
                @Override
                public void onSuccess(VersionInfoForHuiTube versionInfo) {
                    if (versionInfo.isSupportAutoOptimizedChannel()) {
                        extraWork.doWorkB09Plus(versionInfo);
                    } else {
                        extraWork.doWork(versionInfo);
                    }
                }
            };
            HttpApiWlanForHuiTube.getInstance().getVersionInfo(handler);
        }

        /**
         * Two branches chosen by checkVersion. Each operation decides whether a branch sends its
         * command or reports incompatibility.
         */
        private interface ExtraWork {
            void doWork(VersionInfoForHuiTube versionInfo);

            void doWorkB09Plus(VersionInfoForHuiTube versionInfo);
        }
    }

    /**
     * Every DFS operation first fetches version info, and its request is sent only if the device
     * reports DFS support.
     */
    public static class Dfs {

        /**
         * The handler is built before the version check so that doWork can capture it; the DFS
         * status code from the response is passed on unchanged.
         */
        public void getDfsStatus(final SdkCallback<DfsStatusCode> callback) {
            final RespHandler<DfsStatusForHuiTube> dfsHandler = new RespHandler<DfsStatusForHuiTube>(callback) {
                @Override
                public void onSuccess(DfsStatusForHuiTube obj) {
                    callback.operateSuccess(obj.getDfsStatusCode());
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork() {
                    HttpApiWlanForHuiTube.getInstance().getDfsStatus(dfsHandler);
                }
            }, callback);
        }

        /**
         * The reply becomes a Result from the success flag, and a null callback skips the report.
         */
        public void switchWifiDfs(final boolean enable, final SdkCallback<Result> callback) {
            final RespHandler<CommonResult> dfsHandler = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult sourceObj) {
                    if (null != callback) {
                        callback.operateSuccess(new Result(sourceObj.isSuccess()));
                    }
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork() {
                    HttpApiWlanForHuiTube.getInstance().switchWifiDfs(enable, dfsHandler);
                }
            }, callback);
        }

        /**
         * Reports only the enable flag of the DFS switch response.
         */
        public void getWifiDfsSwitch(SdkCallback<Boolean> callback) {
            final RespHandler<DfsSwitchForHuiTube> dfsHandler = new RespHandler<DfsSwitchForHuiTube>(callback) {
                @Override
                public void onSuccess(DfsSwitchForHuiTube obj) {
                    callback.operateSuccess(obj.isEnable());
                }
            };
            checkVersion(new ExtraWork() {
                @Override
                public void doWork() {
                    HttpApiWlanForHuiTube.getInstance().getWifiDfsSwitch(dfsHandler);
                }
            }, callback);
        }

        /**
         * Unlike the Optimization version of checkVersion, this one has a single branch.
         * Unsupported devices are rejected here with the incompatible-device error, before doWork
         * can run.
         */
        private void checkVersion(final ExtraWork extraWork, final SdkCallback callback) {
            RespHandler<VersionInfoForHuiTube> handler = new RespHandler<VersionInfoForHuiTube>(callback) {
                @Override
                public void onSuccess(VersionInfoForHuiTube obj) {
                    if (obj.isSupportDfs()) {
                        extraWork.doWork();
                    } else {
                        callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
                    }
                }
            };
            HttpApiWlanForHuiTube.getInstance().getVersionInfo(handler);
        }

        /**
         * Private to Dfs and separate from Optimization's ExtraWork. It takes no version argument,
         * because the only check is done in checkVersion.
         */
        private interface ExtraWork {
            void doWork();
        }
    }
}
