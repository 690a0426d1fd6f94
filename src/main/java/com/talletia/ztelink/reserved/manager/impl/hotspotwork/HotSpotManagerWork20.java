/*
 * Implements the hotspot and Wi-Fi operations by sending one HttpApiWlan request per call and
 * giving it a RespHandler whose onSuccess turns the response bean into the value passed to the
 * caller's CallbackInterface. Simple setters reuse the CommonResult handler from the base class,
 * while getters build their own anonymous handler that usually forwards one field of the bean.
 * Channel scanning chains several requests: check the scan status, start a scan, poll once a
 * second on new threads until the device reports the scan ended, then fetch the result. The MAC
 * filter setter may trim the whitelist in place before sending it. The only shared state is the
 * lazily created singleton.
 */
package com.talletia.ztelink.reserved.manager.impl.hotspotwork;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlan;
import com.talletia.ztelink.reserved.ahal.bean.AccessPointList;
import com.talletia.ztelink.reserved.ahal.bean.ChipAdvancedInfoList;
import com.talletia.ztelink.reserved.ahal.bean.ChipCapabilityList;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.DeviceConnectedDuration;
import com.talletia.ztelink.reserved.ahal.bean.DfsStatus;
import com.talletia.ztelink.reserved.ahal.bean.DfsSwitch;
import com.talletia.ztelink.reserved.ahal.bean.GuestHotspotAccessLimitation;
import com.talletia.ztelink.reserved.ahal.bean.HotSpotCoverage;
import com.talletia.ztelink.reserved.ahal.bean.HotspotModuleCapability;
import com.talletia.ztelink.reserved.ahal.bean.MacFilterList;
import com.talletia.ztelink.reserved.ahal.bean.OptimizeChannelAutoStatus;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelResult;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelStatus;
import com.talletia.ztelink.reserved.ahal.bean.WpsStatus;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

import java.util.List;

/**
 * Holds no per-request state, so every caller can use the one shared object; calls differ only in
 * the handler each one builds.
 */
public class HotSpotManagerWork20 extends HotSpotManagerWorkBase {

    /**
     * Stays null until the first getInstance call creates the object.
     */
    private static HotSpotManagerWork20 instance = null;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private HotSpotManagerWork20() {
    }

    /**
     * Synchronized on the class, so two threads calling at the same moment cannot both see null
     * and create two objects; every later call returns the same object.
     */
    public synchronized static HotSpotManagerWork20 getInstance() {
        if (instance == null) {
            instance = new HotSpotManagerWork20();
        }
        return instance;
    }

    @Override
    public void getDfsStatus(final CallbackInterface callback) {
        // Unwraps the DfsStatus bean and passes only its status value to the caller, not the bean
        // itself.
        RespHandler<DfsStatus> handler = new RespHandler<DfsStatus>(callback) {
            @Override
            public void onSuccess(DfsStatus dfsStatus) {
                callback.operateSuccess(dfsStatus.getDfsStatus());
            }
        };
        HttpApiWlan.getInstance().getHotspotDfsStatus(handler);
    }

    @Override
    public void switchWifiDfs(boolean enable, CallbackInterface ci) {
        // Reuses the shared handler from the base class, as every setter here whose response is a
        // plain CommonResult does.
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().switchHotspotDfs(enable, commonResultHandler);
    }

    @Override
    public void getWifiDfsSwitch(final CallbackInterface callback) {
        RespHandler<DfsSwitch> handler = new RespHandler<DfsSwitch>(callback) {
            @Override
            public void onSuccess(DfsSwitch dfsSwitch) {
                // The device reports the switch as a number and only 1 maps to true, so 0 or any
                // other value reads as off. intValue() unboxes the value, so a null field would
                // throw here.
                callback.operateSuccess(1 == dfsSwitch.getWiFiDfsSwitch().intValue());
            }
        };
        HttpApiWlan.getInstance().getHotspotDfsSwitch(handler);
    }

    @Override
    public void scanWifiChannel(final int chipIndex, CallbackInterface ci) {
        // Starts the scan chain with isFirst true, so the first status check is sent at once and
        // an idle device begins a fresh scan instead of returning old results.
        checkScanChannelStatus(true, chipIndex, ci);
    }

    /**
     * 查询是否正在扫描中
     */
    private void checkScanChannelStatus(final boolean isFirst, final int chipIndex,
                                        final CallbackInterface callback) {
        // The next step depends on isFirst and the scan state. Trace: the first check finds the
        // device idle and starts a scan; startScanWifiChannel re-enters here with isFirst false;
        // each check that sees a running scan calls this method again, which waits one second
        // first; the first later check that sees the scan ended fetches the result. No retry limit
        // exists, so polling continues until the device reports the end.
        RespHandler<ScanChannelStatus> handler = new RespHandler<ScanChannelStatus>(callback) {
            @Override
            public void onSuccess(ScanChannelStatus scanChannelStatus) {
                if (scanChannelStatus.isScanEnd()) {    //非扫描中
                    if (isFirst) {  //可以开始扫描
                        startScanWifiChannel(chipIndex, callback);
                        return;
                    } else {    //已有扫描结果
                        getScanChannelResult(chipIndex, callback);
                        return;
                    }
                } else {    //正在扫描中
                    checkScanChannelStatus(false, chipIndex, callback);
                    return;
                }
            }
        };

        // Each status request runs on its own new thread, so the one-second wait between polls
        // never blocks the thread that called this method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only follow-up polls wait; the first check goes out without delay. If the sleep
                // is interrupted, the stack trace is printed and the request is still sent.
                if (!isFirst) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Each call to checkScanChannelStatus builds a fresh handler that captures that
                // call's isFirst, chipIndex and callback.
                HttpApiWlan.getInstance().getScanHotspotChannelStatus(chipIndex, handler);
            }
        }).start();
    }

    /**
     * 开始扫描
     */
    private void startScanWifiChannel(final int chipIndex, final CallbackInterface callback) {
        // Once the device accepts the scan command, polling starts with isFirst false, so the next
        // idle status is treated as a finished scan and leads to the result fetch, never to a
        // second scan.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {     //扫描成功开始，查询扫描结果
                    checkScanChannelStatus(false, chipIndex, callback);
                } else {    //扫描失败
                    // A rejected start command is reported as an unknown error, and no status
                    // polling follows.
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_UNKNOW_ERROR);
                    return;
                }
            }
        };
        HttpApiWlan.getInstance().scanHotspotChannel(chipIndex, handler);
        return;
    }

    /**
     * 获取扫描信道结果
     */
    private void getScanChannelResult(final int chipIndex, final CallbackInterface callback) {
        // Last step of the scan chain: the caller receives only the access point channel list
        // taken from the result bean.
        RespHandler<ScanChannelResult> handler = new RespHandler<ScanChannelResult>(callback) {
            @Override
            public void onSuccess(ScanChannelResult scanChannelResult) {
                callback.operateSuccess(scanChannelResult.getApChannelInfoList());
            }
        };
        HttpApiWlan.getInstance().getScanHotspotChannelResult(chipIndex, handler);
    }

    @Override
    public void selectWifiChannelManually(int chipIndex, int channel, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().selectWifiChannelManually(chipIndex, channel, commonResultHandler);
    }

    @Override
    public void optimizeWifiChannelAutomatically(int chipIndex, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().optimizeWiFiChannelAutomatically(chipIndex, commonResultHandler);
    }

    @Override
    public void setAutoOptimizeWifiChannelStatus(boolean enable, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().enableOptimizeWiFiChannelAutomatically(enable, commonResultHandler);
    }

    @Override
    public void getAutoOptimizeWifiChannelStatus(final CallbackInterface callback) {
        RespHandler<OptimizeChannelAutoStatus> handler = new RespHandler<OptimizeChannelAutoStatus>(callback) {
            @Override
            public void onSuccess(OptimizeChannelAutoStatus optimizeChannelAutoStatus) {
                // Reports the automatic optimization setting as a plain boolean rather than the
                // bean.
                callback.operateSuccess(optimizeChannelAutoStatus.isEnable());
            }
        };
        HttpApiWlan.getInstance().getOptimizeWiFiChannelAutomatically(handler);
    }

    @Override
    public void getGuestHotspotAccessLimitation(final CallbackInterface callback) {
        RespHandler<GuestHotspotAccessLimitation> handler = new RespHandler<GuestHotspotAccessLimitation>(callback) {
            @Override
            public void onSuccess(GuestHotspotAccessLimitation guestHotspotAccessLimitation) {
                // Forwards the guest limitation info object from the bean unchanged.
                callback.operateSuccess(guestHotspotAccessLimitation.getGuestLimitationInfo());
            }
        };
        HttpApiWlan.getInstance().getGuestHotspotAccessLimitation(handler);
    }

    @Override
    public void removeMacFromGuestBlockList(List<HostItem> list, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        // The host item list goes to the request layer as given. The request body is built there.
        HttpApiWlan.getInstance().removeMacFromGuestBlockList(list, commonResultHandler);
    }

    @Override
    public void setGuestHotspotAccessExpireSpan(boolean enable, int expireSpan, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().setGuestHotspotAccessExpireSpan(enable, expireSpan, commonResultHandler);
    }

    @Override
    public void switchHotspotChip(ChipGroup chipGroup, boolean enable, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().switchHotspotChip(chipGroup, enable, commonResultHandler);
    }

    @Override
    public void getHotspotModuleCapability(final CallbackInterface callback) {
        RespHandler<HotspotModuleCapability> handler = new RespHandler<HotspotModuleCapability>(callback) {
            @Override
            public void onSuccess(HotspotModuleCapability hotspotModuleCapability) {
                // Unlike most getters here, this one hands the whole capability bean to the
                // callback, not just one of its fields.
                callback.operateSuccess(hotspotModuleCapability);
            }
        };
        HttpApiWlan.getInstance().getWiFiModuleCapbility(handler);
    }

    @Override
    public void getChipCapabilityList(final CallbackInterface callback) {
        RespHandler<ChipCapabilityList> handler = new RespHandler<ChipCapabilityList>(callback) {
            @Override
            public void onSuccess(ChipCapabilityList chipCapabilityList) {
                callback.operateSuccess(chipCapabilityList.getChipCapablityList());
            }
        };
        HttpApiWlan.getInstance().getChipCapabilityList(handler);
    }

    @Override
    public void getAccessPointList(final CallbackInterface callback) {
        RespHandler<AccessPointList> handler = new RespHandler<AccessPointList>(callback) {
            @Override
            public void onSuccess(AccessPointList accessPointList) {
                callback.operateSuccess(accessPointList.getAccessPointInfoList());
            }
        };
        HttpApiWlan.getInstance().getAccessPointList(handler);
    }

    @Override
    public void getChipAdvancedInfoList(final CallbackInterface callback) {
        RespHandler<ChipAdvancedInfoList> handler = new RespHandler<ChipAdvancedInfoList>(callback) {
            @Override
            public void onSuccess(ChipAdvancedInfoList chipAdvancedInfoList) {
                callback.operateSuccess(chipAdvancedInfoList.getAllAdvancedInfos());
            }
        };
        HttpApiWlan.getInstance().getChipAdvancedInfoList(handler);
    }

    @Override
    public void setChipAdvancedInfo(ChipAdvancedInfo chipAdvancedInfo, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().setChipAdvancedInfo(chipAdvancedInfo, commonResultHandler);
    }

    @Override
    public void getHotspotCoverage(final CallbackInterface callback) {
        RespHandler<HotSpotCoverage> handler = new RespHandler<HotSpotCoverage>(callback) {
            @Override
            public void onSuccess(HotSpotCoverage hotSpotCoverage) {
                // The getter returns the coverage value stored in the bean, while
                // setHotspotCoverage below takes a HotspotCoverageCode.
                callback.operateSuccess(hotSpotCoverage.getHotSpotCoverage());
            }
        };
        HttpApiWlan.getInstance().getHotSpotCoverage(handler);
    }

    @Override
    public void setHotspotCoverage(HotspotCoverageCode coverageCode, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().setHotSpotCoverage(coverageCode, commonResultHandler);
    }

    @Override
    public void getMacFilterInfo(final CallbackInterface callback) {
        RespHandler<MacFilterList> handler = new RespHandler<MacFilterList>(callback) {
            @Override
            public void onSuccess(MacFilterList macFilterList) {
                // Splits the response into black list, white list and ACL mode, then passes them
                // with the callback to the four-argument getMacFilterInfo inherited from the base
                // class. The value the caller receives is built there, not here.
                List<HostItem> blackList = macFilterList.getBlackList();
                List<HostItem> whiteList = macFilterList.getWhiteList();
                // The ACL mode comes back as an int. setMacFilterInfo below treats filter modes 1
                // and 2 differently.
                int aclMode = macFilterList.getAclMode();
                getMacFilterInfo(aclMode, blackList, whiteList, callback);
            }
        };
        HttpApiWlan.getInstance().getMacFilterInfo(handler);
    }

    @Override
    public void setMacFilterInfo(MacFilterInfo macFilterInfo, WhiteListoperation operation, CallbackInterface ci) {
        // Built before the branch, so both paths report through the same callback.
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        /*
        other modes drop the last whitelist entry before saving
         */
        if (macFilterInfo.getFilterMode() == 2 || (macFilterInfo.getFilterMode() == 1 && operation == WhiteListoperation.Add)) {
            // Mode 2, and mode 1 with an Add operation, send the caller's object without touching
            // its lists.
            HttpApiWlan.getInstance().setMacFilterInfo(macFilterInfo, commonResultHandler);
            return;
        } else {
            // Keeps every whitelist entry except the last. For example, four entries become the
            // first three. An empty whitelist stays empty. The list from subList is a view backed
            // by the caller's list, and it is written back into the same macFilterInfo object.
            List<HostItem> whiteList = macFilterInfo.getWhiteList().subList(0, Math.max(0, macFilterInfo.getWhiteList().size() - 1));
            // setMacFilterList replaces both lists on the caller's own object, passing the black
            // list back unchanged, so the request carries the trimmed whitelist. Example: filter
            // mode 1 with a non-Add operation and whitelist [A, B, C] sends [A, B], and the
            // caller's object keeps [A, B] afterwards.
            macFilterInfo.setMacFilterList(macFilterInfo.getBlackList(), whiteList);
            HttpApiWlan.getInstance().setMacFilterInfo(macFilterInfo, commonResultHandler);
            return;
        }
    }

    @Override
    public void getConnectedDeviceDuration(final CallbackInterface callback) {
        RespHandler<DeviceConnectedDuration> handler = new RespHandler<DeviceConnectedDuration>(callback) {
            @Override
            public void onSuccess(DeviceConnectedDuration deviceConnectedDuration) {
                // The caller receives only the list of connection time entries from the bean.
                callback.operateSuccess(deviceConnectedDuration.getAllTimeList());
            }
        };
        HttpApiWlan.getInstance().getConnectedDeviceDuration(handler);
    }

    @Override
    public void closeHotspotModule() {
        // The method takes no callback, so getCommonResultHandler gets null and the caller learns
        // nothing about the outcome of this request.
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(null);
        HttpApiWlan.getInstance().closeHotspotModule(commonResultHandler);
    }

    @Override
    public void openHotspotModuleLbd(final CallbackInterface callback, boolean enable) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // Reports the device's success flag as a boolean through operateSuccess, so a
                // refused request still arrives as a success callback carrying false.
                callback.operateSuccess(commonResult.isSuccess());
            }
        };
        // The handler comes before enable here, the reverse of the argument order in most requests
        // in this class.
        HttpApiWlan.getInstance().openHotspotModuleLbd(handler, enable);
    }

    @Override
    public void switchAccessPoint(AccessPointInfo accessPointInfo, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().switchAccessPoint(accessPointInfo, commonResultHandler);
    }

    @Override
    public void openWps(AccessPointInfo accessPointInfo, WpsModeCode wpsModeCode, String pin, CallbackInterface ci) {
        // getWpsParameters packs the access point, WPS mode and pin into one parameter object.
        // openWps and openWpsCAP build it the same way and differ only in which request they send.
        HttpApiWlan.WpsParameters wpsParameters = getWpsParameters(accessPointInfo, wpsModeCode, pin);
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().openWps(wpsParameters, commonResultHandler);
    }

    @Override
    public void openWpsCAP(AccessPointInfo accessPointInfo, WpsModeCode wpsModeCode, String pin, CallbackInterface ci) {
        HttpApiWlan.WpsParameters wpsParameters = getWpsParameters(accessPointInfo, wpsModeCode, pin);
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().openWpsCAP(wpsParameters, commonResultHandler);
    }

    @Override
    public void setAccessPointInfo(AccessPointInfo accessPointInfo, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        // Maps to saveAccessPointData in the request layer. The guest and dual-band setters below
        // follow the same pattern with extra arguments.
        HttpApiWlan.getInstance().saveAccessPointData(accessPointInfo, commonResultHandler);
    }

    @Override
    public void setGuestAccessPointInfo(AccessPointInfo accessPointInfo, int wifiEnable, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().saveGuestAccessPointData(accessPointInfo, wifiEnable, commonResultHandler);
    }

    @Override
    public void setAccessPointInfo5GAnd24G(AccessPointInfo accessPointInfo5G, AccessPointInfo accessPointInfo24G, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        // Both band settings travel in one request with one handler, so the caller gets a single
        // result for the pair.
        HttpApiWlan.getInstance().saveAccessPointData5GAnd24G(accessPointInfo5G, accessPointInfo24G, commonResultHandler);
    }

    @Override
    public void savePmfSettings(int pmfOpen, CallbackInterface ci) {
        RespHandler<CommonResult> commonResultHandler = getCommonResultHandler(ci);
        HttpApiWlan.getInstance().savePmfSettings(pmfOpen, commonResultHandler);
    }

    @Override
    public void setMaxConnectionNum(int connectionNum, int index, boolean isHttps, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // Wraps the success flag in a Result. A false flag still arrives through
                // operateSuccess, not as a failure.
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        HttpApiWlan.getInstance().setMaxConnectionNum(connectionNum, index, isHttps, handler);
    }

    @Override
    public void getWpsStatus(final CallbackInterface callback) {
        RespHandler<WpsStatus> handler = new RespHandler<WpsStatus>(callback) {
            @Override
            public void onSuccess(WpsStatus wpsStatus) {
                // The callback gets only the boolean from isWpsDoing.
                callback.operateSuccess(wpsStatus.isWpsDoing());
            }
        };
        HttpApiWlan.getInstance().getWpsStatus(handler);
    }

    @Override
    public void setNfcOpenMode(boolean isMsrNFCSupport, int nfcOpenType, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult nfcConfigResult) {
                // Same Result wrapping as setMaxConnectionNum, whether the device reports success
                // or not.
                callback.operateSuccess(new Result(nfcConfigResult.isSuccess()));
            }
        };
        HttpApiWlan.getInstance().setNfcOpenMode(isMsrNFCSupport, nfcOpenType, handler);
    }

    @Override
    public void setGuestAccessTime(int time, final CallbackInterface callback) {
        // The request goes through the Wlan module from AhalFactoryBase, cast to HttpApiWlan,
        // rather than through HttpApiWlan.getInstance() as elsewhere in this class.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // No other handler in this class checks its callback for null, so only here can a
                // null callback be passed without a call on it.
                if (callback != null)
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        ((HttpApiWlan) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Wlan)).setGuestAccessTime(time, handler);
    }


    @Override
    public void wifiManualOptimize(CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // Like setMaxConnectionNum, it reports the device flag inside a Result through
                // operateSuccess whether it is true or false.
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        HttpApiWlan.getInstance().wifiManualOptimize(handler);
    }
}
