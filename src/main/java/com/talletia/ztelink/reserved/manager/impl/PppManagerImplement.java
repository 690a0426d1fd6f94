/*
 * Turns the SDK's data-connection requests into calls on the device's Data API module. They cover
 * PPP connect and disconnect, dial mode, the data, mobile and roaming switches, APN profiles,
 * traffic statistics and limits, and CPE WAN mode. Each public method wraps the caller's
 * CallbackInterface in a RespHandler whose onSuccess turns the device reply into a result object,
 * or into ERROR_CODE_PPP_ERROR when the reply's success flag is false. APN create, update, delete
 * and set-default first read the APN extra settings and then the APN list, so the requested index
 * can be checked against the device's limits before anything is written. Connect and disconnect
 * send the command and then poll the PPP status on a scheduler of their own until the state
 * changes or the poll budget is used up. Traffic usage and alert values are converted to the
 * device's units or to a suffixed string before they are sent.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.text.TextUtils;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.ApnConfigExtraParameter;
import com.talletia.ztelink.bean.ppp.ApnProfile;
import com.talletia.ztelink.bean.ppp.CableDualWlanParamters;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.TrafficAlertInformation;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.LocalDataSwitchState;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiData;
import com.talletia.ztelink.reserved.ahal.bean.APNVersion;
import com.talletia.ztelink.reserved.ahal.bean.ApnExtraConfig;
import com.talletia.ztelink.reserved.ahal.bean.ApnItem;
import com.talletia.ztelink.reserved.ahal.bean.ApnSetting;
import com.talletia.ztelink.reserved.ahal.bean.CalibrateUnit;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.ConnectionMode_get;
import com.talletia.ztelink.reserved.ahal.bean.ConnectionMode_set;
import com.talletia.ztelink.reserved.ahal.bean.CpeOpMode;
import com.talletia.ztelink.reserved.ahal.bean.CpePppoeParams;
import com.talletia.ztelink.reserved.ahal.bean.DailyFlowList;
import com.talletia.ztelink.reserved.ahal.bean.DataRoamSwitch;
import com.talletia.ztelink.reserved.ahal.bean.DataSwitchState;
import com.talletia.ztelink.reserved.ahal.bean.MobileDataSwitch;
import com.talletia.ztelink.reserved.ahal.bean.PPPStatus;
import com.talletia.ztelink.reserved.ahal.bean.TrafficInfo;
import com.talletia.ztelink.reserved.ahal.web60.HttpApiDataWeb60;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.PppManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no per-instance state: every field is static, and each request builds its own handlers, so
 * calls do not share data through this object.
 */
public class PppManagerImplement implements PppManagerInterface {
    private static final String TAG = "PppManagerImplement";
    /**
     * Module key used for nearly every factory lookup; doGetCalibrateUnit is the one read that
     * goes to the Web60 API object directly.
     */
    private static final AhalFactoryBase.ApiModule DATA = AhalFactoryBase.ApiModule.Data;

    /**
     * Created lazily on the first getInstance call and never replaced after that.
     */
    private static PppManagerImplement instance = null;
    /**
     * Seconds between the end of one PPP status poll task and the start of the next, shared by
     * checkConnected and checkDisconnected.
     */
    private static int CHECK_INTERVAL = 2;//NOSONAR
    /**
     * Reply budget for the status pollers; checkConnected and checkDisconnected count it down
     * differently (see their counters).
     */
    private static int MAX_ROUND = 10;//NOSONAR

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private PppManagerImplement() {
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized PppManagerImplement getInstance() {
        if (instance == null) {
            instance = new PppManagerImplement();
        }
        return instance;
    }

    @Override
    public void connect(CallbackInterface ci) {
        // The callback gets success only after polling sees the PPP link reported as connected,
        // not when the connect command itself is accepted.
        doConnectNetwork(ci);
    }

    @Override
    public void disconnect(CallbackInterface ci) {
        // As with connect, success is reported only after polling sees the link reported as not
        // connected.
        doDisconnectNetwork(ci);
    }

    @Override
    public void getPppStatus(final CallbackInterface callback) {
        RespHandler<PPPStatus> dispatcher = new RespHandler<PPPStatus>(callback) {
            @Override
            public void onSuccess(PPPStatus data) {
                // Only the status field of the reply is passed on, not the whole PPPStatus object.
                callback.operateSuccess(data.getPpp_status());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getPppConnectionStatus(dispatcher);
    }

    @Override
    public void setDialMode(final ConnectionMode mode, final CallbackInterface callback) {
        RespHandler<CommonResult> dispatcher = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                // A reply that arrives but carries a false success flag becomes
                // ERROR_CODE_PPP_ERROR. Every setter below handles CommonResult the same way; only
                // onSuccess is overridden, so failed requests are left to RespHandler.
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The SDK-level mode is wrapped in the device-side ConnectionMode_set bean before it is
        // sent.
        dataApi.setDialMode(new ConnectionMode_set(mode), dispatcher);
    }

    @Override
    public void getDialMode(final CallbackInterface callback) {
        RespHandler<ConnectionMode_get> respHandler = new RespHandler<ConnectionMode_get>(callback) {
            @Override
            public void onSuccess(ConnectionMode_get conn_mode) {
                callback.operateSuccess(conn_mode.toConnectionMode());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getDialMode(respHandler);
    }

    @Override
    public void getLocalDataSwitchState(final CallbackInterface callback) {
        RespHandler<DataSwitchState> dispatcher = new RespHandler<DataSwitchState>(callback) {
            @Override
            public void onSuccess(DataSwitchState dataSwitchState) {
                callback.operateSuccess(dataSwitchState.toLocalDataSwitchState());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getDataSwitchState(dispatcher);
    }

    @Override
    public void setLocalDataSwitchState(LocalDataSwitchState localDataSwitchState,
                                        final CallbackInterface callback) {
        RespHandler<CommonResult> dispatcher = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The device takes this switch as an integer, so the enum is converted with
        // LocalDataSwitchState.toIntegerValue first.
        dataApi.setDataSwitchState(LocalDataSwitchState.toIntegerValue(localDataSwitchState),
                dispatcher);
    }

    @Override
    public void getMobileDataSwitch(final CallbackInterface callback) {
        RespHandler<MobileDataSwitch> dispatcher = new RespHandler<MobileDataSwitch>(callback) {
            @Override
            public void onSuccess(MobileDataSwitch mobile_data_switch) {
                callback.operateSuccess(mobile_data_switch.getMobile_data_switch());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getMobileDataSwitch(dispatcher);
    }

    @Override
    public void setMobileDataSwitch(final SwitchStatus mobileDataSwitch,
                                    final CallbackInterface callback) {
        RespHandler<CommonResult> dispatcher = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The status is turned into its string value and parsed back through
        // SwitchStatus.fromStringValue before it is passed on.
        dataApi.setMobileDataSwitch(SwitchStatus.fromStringValue(mobileDataSwitch.toStringValue()),
                dispatcher);
    }

    @Override
    public void getDataRoamSwitch(final CallbackInterface callback) {
        RespHandler<DataRoamSwitch> dispatcher = new RespHandler<DataRoamSwitch>(callback) {
            @Override
            public void onSuccess(DataRoamSwitch dataRoamSwitch) {
                callback.operateSuccess(dataRoamSwitch.toDataRoamSwitchStatus());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getDataRoamSwitch(dispatcher);
    }

    @Override
    public void setDataRoamSwitch(final SwitchStatus status,
                                  final CallbackInterface callback) {
        RespHandler<CommonResult> dispatcher = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.setDataRoamSwitch(SwitchStatus.fromStringValue(status.toStringValue()), dispatcher);
    }

    @Override
    public void getApnExtraSettings(final CallbackInterface callback) {
        RespHandler<ApnExtraConfig> dispatcher = new RespHandler<ApnExtraConfig>(callback) {
            @Override
            public void onSuccess(ApnExtraConfig apnExtraConfig) {
                callback.operateSuccess(apnExtraConfig.toApnConfigExtraParameter());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getApnExtraSettings(dispatcher);
    }

    @Override
    public void createApn(APNConfigItem apnConfigInfo, CallbackInterface ci) {
        // Goes through doCheckCreateApn, so the index is checked against the device's APN limits
        // before the write.
        doCheckCreateApn(apnConfigInfo, ci);
    }

    @Override
    public void updateApn(APNConfigItem apnModifyInfo, CallbackInterface ci) {
        // Shares the create path. The item's index decides the action: "-1" appends at the next
        // free manual slot, and an in-range manual index rewrites that entry through addOrEditAPN.
        createApn(apnModifyInfo, ci);
    }

    @Override
    public void setManualDefaultApn(int index, PdpType type, CallbackInterface ci) {
        // Checked only against the index range (validApnConfigIndexWhenSetDefault), so preset APN
        // indexes are allowed here, unlike in create or delete.
        doCheckSetManualApn(index, type, ci);
    }

    @Override
    public void setAutoDefaultApn(final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // Takes no arguments; the device picks the default APN itself.
        dataApi.setAutoDefaultApn(respHandler);
    }

    @Override
    public void deleteApn(int apnIndex, CallbackInterface ci) {
        doCheckDeleteApn(apnIndex, ci);
    }

    @Override
    public void getApnProfileInfo(CallbackInterface ci) {
        // Issues two reads in a row (APN extra settings, then the APN list) before the profile
        // reaches the callback.
        doGetApnConfigInfo(ci);
    }

    @Override
    public void getAPNVersion(final CallbackInterface callback) {
        RespHandler<APNVersion> dispatcher = new RespHandler<APNVersion>(callback) {
            @Override
            public void onSuccess(APNVersion apnversion) {
                callback.operateSuccess(apnversion.toAPNVer());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getAPNVersion(dispatcher);

    }

    @Override
    public void saveAndSetDefaultAPNOneShot(APNConfigItem apnModifyInfo,
                                            final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        // Checks the item locally before any request is made; a nonzero validate() result fails
        // with -14 and nothing is sent to the device.
        if (apnModifyInfo.validate() != 0) {
            callback.operateFailure(-14);
            return;
        }
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // Unlike createApn, the index in the item is not checked against the device's APN limits
        // first.
        dataApi.saveAndSetDefaultAPNOneShot(new ApnItem(apnModifyInfo), respHandler);
    }

    @Override
    public void setManualDefaultApnOneShot(int apnIndex, PdpType pdpType,
                                           final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // Sent directly with no index check, unlike setManualDefaultApn, which first reads the APN
        // settings.
        dataApi.setManualDefaultApnOneShot(apnIndex, pdpType, respHandler);
    }

    @Override
    public void getDataTrafficInfo(final CallbackInterface callback) {
        RespHandler<TrafficInfo> respHandler = new RespHandler<TrafficInfo>(callback) {
            @Override
            public void onSuccess(TrafficInfo data) {
                callback.operateSuccess(data.toDataTrafficInfo());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.readTrafficInformation(respHandler);
    }

    @Override
    public void getCalibrateUnit(final CallbackInterface callback) {
        RespHandler<CalibrateUnit> dispatcher = new RespHandler<CalibrateUnit>(callback) {
            @Override
            public void onSuccess(CalibrateUnit calibrateUnit) {
                callback.operateSuccess(calibrateUnit);
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getCalibrateUnit(dispatcher);
    }

    @Override
    public void setDataUsageInfo(TrafficLimitType unit, float time, float data, CallbackInterface ci) {
        // Only the unit string is converted here; the device's calibration units are read first
        // and the numbers are scaled in doSetDataUsageInfo.
        doGetCalibrateUnit(unit.toStringValue(), time, data, ci);
        SDKLog.d(TAG, "setDataUsageInfo data:" + data + " time:" + time);

    }

    @Override
    public void setTrafficAlertInfo(final TrafficAlertInformation information,
                                    final CallbackInterface callback) {

        RespHandler<CommonResult> dispatcher = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                SDKLog.d(TAG, "data.isSuccess() = " + data.isSuccess());
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };

        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The limit switch is sent as 1 or 0. The limit size is sent as a string built by
        // getTrafficStringByUnit, so a DATA limit carries a multiplier suffix and any other type
        // is a plain two-decimal number.
        dataApi.setTrafficAlertInfo(information.getTrafficLimitSwitch() ? 1 : 0,
                information.getTrafficLimitUnit().toStringValue(),
                getTrafficStringByUnit(information.getTrafficLimitSize(), information.getTrafficLimitUnit()),
                information.getTrafficLimitPercent(),
                information.getTrafficClearDate(),
                information.getTrafficClearSwitch(),
                dispatcher);
        SDKLog.d(TAG, "setTrafficAlertInfo():" + information.getTrafficLimitSize() + " "
                + information.getTrafficLimitPercent());

    }

    @Override
    public void clearTrafficStatisticInfo(final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The literal "all" is the clear scope sent to the device; no other value is sent from
        // this class.
        dataApi.clearTrafficAlertInfo("all", respHandler);
    }

    @Override
    public void getDailyFlowList(final CallbackInterface callback) {
        RespHandler<DailyFlowList> respHandler = new RespHandler<DailyFlowList>(callback) {
            @Override
            public void onSuccess(DailyFlowList data) {
                callback.operateSuccess(data.toDailyFlowTrafficInfo());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getDailyFlowInformation(respHandler);
    }

    @Override
    public void getCpeConnectionMode(final CallbackInterface callback) {
        RespHandler<CpeOpMode> dispatcher = new RespHandler<CpeOpMode>(callback) {
            @Override
            public void onSuccess(CpeOpMode opMode) {
                callback.operateSuccess(opMode.toRouterConnectionMode());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getCpeOperationMode(dispatcher);
    }

    @Override
    public void getCpeCableParameter(final CallbackInterface callback) {
        RespHandler<CpePppoeParams> dispatcher = new RespHandler<CpePppoeParams>(callback) {
            @Override
            public void onSuccess(CpePppoeParams cpeP) {
                callback.operateSuccess(cpeP.toPppoeParameters());
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getCpePppoeParams(dispatcher);
    }

    @Override
    public void setCpeConnectionMode(final CpeMode mode, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The SDK CpeMode is mapped to the device WAN mode; a null mode is sent as PPP.
        dataApi.setCpeOperationMode(toOpmsWanMode(mode), respHandler);

    }

    @Override
    public void setCpePppoeModeAndParameter(CableParameters.CpePppoeParam cpePppoe, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The PPPoE parameter object is passed through unchanged; any checking of it is left to
        // the API layer.
        dataApi.setCpePppoeModeParamters(cpePppoe, respHandler);

    }

    @Override
    public void setCableDualWlanPppoe(CableParameters.CpePppoeParamWlan cpePppoeWlan, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler =new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if(commonResult.isSuccess()){
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                }else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData)AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.setCableDualWlanPppoe(cpePppoeWlan,respHandler);
    }

    @Override
    public void setCpeStaticModeAndParameter(CableParameters.CpeStaticParam cpeStatic, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.setCpeStaticMode(cpeStatic, respHandler);

    }

    @Override
    public void setCpeDhcpMode(final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.setCpeDhcpMode(respHandler);

    }

    /**
     * Maps SDK CpeMode values to device WAN modes. Starts from PPP, so a null mode or any value
     * without a case (the default branch) is sent as PPP.
     */
    private HttpApiData.OPMS_WAN_MODE toOpmsWanMode(CpeMode mode) {
        HttpApiData.OPMS_WAN_MODE m = HttpApiData.OPMS_WAN_MODE.PPP;

        if (mode != null) {
            switch (mode) {
                case CABLE:
                    m = HttpApiData.OPMS_WAN_MODE.PPPOE;
                    break;
                case WIRELESS:
                    m = HttpApiData.OPMS_WAN_MODE.PPP;
                    break;
                // AUTO and AUTOWIRELESS fall through to the same device mode.
                case AUTO:
                case AUTOWIRELESS:
                    m = HttpApiData.OPMS_WAN_MODE.AUTO;
                    break;
                case LTE_BRIDGE:
                    m = HttpApiData.OPMS_WAN_MODE.LTE_BRIDGE;
                    break;
                case MULTICABLE:
                    m = HttpApiData.OPMS_WAN_MODE.MULTIWAN;
                    break;
                default:
                    break;
            }
        }

        return m;
    }

    private static void doGetApnConfigInfo(final CallbackInterface userHandler) {
        // The extra-settings read acts as a gate here: its data is not used, but the APN list is
        // requested only inside its onSuccess, so if that first read fails the list is never
        // fetched.
        doCheckAPNPreCondition(new RespHandler<ApnExtraConfig>(userHandler) {
            @Override
            public void onSuccess(ApnExtraConfig apnExtra) {
                RespHandler<ApnSetting> dispatcher = new RespHandler<ApnSetting>(userHandler) {
                    @Override
                    public void onSuccess(ApnSetting apnSetting) {
                        // ODU devices take the flag from their own web config, and that value
                        // replaces the general one.
                        String useNVWeb = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                        if (HttpHelper.mIsOdu) {
                            useNVWeb = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                        }
                        String currIndex;
                        // An empty value or "false" selects the legacy current_index field; any
                        // other value selects apn_current_index. The same choice is repeated in
                        // doCheckCreateApn, doCheckDeleteApn and doCheckSetManualApn.
                        if (TextUtils.isEmpty(useNVWeb) || "false".equals(useNVWeb)) {
                            currIndex = apnSetting.getCurrent_index();
                        } else {
                            currIndex = apnSetting.getApn_Current_index();
                        }

                        userHandler.operateSuccess(apnSetting.toApnConfigInformation(currIndex));
                    }
                };
                HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
                // Every APN list read in this class passes 0 as the first argument.
                dataApi.getApnSettings(0, dispatcher);
            }
        });
    }

    /**
     * Only issues the extra-settings read; each caller puts the rest of its work in the handler's
     * onSuccess.
     */
    private static void doCheckAPNPreCondition(RespHandler<ApnExtraConfig> response) {
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getApnExtraSettings(response);
    }

    /**
     * Returns either the index to write or an error code, and callers treat any negative result as
     * a failure. Example with max 20, 3 presets and 5 manual entries: -1 becomes 5, 2 gives
     * ERROR_CODE_PRESET_APN_CANT_CHANGE, 20 or -2 gives ERROR_CODE_APN_INDEX_OUT_OF_RANGE, and 7
     * is returned as 7.
     */
    private static int validApnConfigIndex(ApnProfile apnProfile, ApnConfigExtraParameter extraParams, int index) {
        // when index is 'new add', correct it.
        int apnMaxNum = extraParams.getMaxApnSize();
        int apnDefaultNum = extraParams.getDefaultApnSize();
        // The next new slot is the size of the manual profile list, which assumes manual entries
        // fill slots from 0 with no gaps.
        int NextNewIndex = apnProfile.getApnManualProfileList().size();
        // Checked first, so -2 (the parse-failure marker from doCheckCreateApn) and anything at or
        // above the maximum are rejected before the preset check.
        if (index < -1 || index >= apnMaxNum) {
            return ZteLinkSdkErrorCode.ERROR_CODE_APN_INDEX_OUT_OF_RANGE;
        }
        // Indexes below the preset count hold factory APNs and cannot be changed through this
        // path.
        if (index >= 0 && index < apnDefaultNum) {
            return ZteLinkSdkErrorCode.ERROR_CODE_PRESET_APN_CANT_CHANGE;
        } else if (index == -1) {
            // With max 20, a manual list of 19 gives index 19, while a list of 20 gives 21 > 20
            // and is rejected as out of range.
            if (NextNewIndex + 1 > apnMaxNum) {
                return ZteLinkSdkErrorCode.ERROR_CODE_APN_INDEX_OUT_OF_RANGE;
            } else {
                index = NextNewIndex;
            }
        }
        return index;
    }

    /**
     * Only the range is checked, and success returns 0 rather than the index; the caller sends its
     * original apnIndex.
     */
    private static int validApnConfigIndexWhenSetDefault(ApnProfile apnProfile, ApnConfigExtraParameter extraParams, int index) {
        int apnMaxNum = extraParams.getMaxApnSize();
        if (index < -1 || index >= apnMaxNum) {
            return ZteLinkSdkErrorCode.ERROR_CODE_APN_INDEX_OUT_OF_RANGE;
        } else {
            return 0;
        }
    }

    private static void doCreateApn(final APNConfigItem apnConfig,
                                    final CallbackInterface callback) {
        // Built before the validate() check, but it is used only if the item passes.
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };

        // Same local check as saveAndSetDefaultAPNOneShot: a nonzero result fails with -14 and
        // nothing is sent.
        if (apnConfig.validate() != 0) {
            callback.operateFailure(-14);
            return;
        }

        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // By this point the item carries a concrete index, since doCheckCreateApn has already
        // replaced -1.
        dataApi.addOrEditAPN(new ApnItem(apnConfig), respHandler);
    }

    private static void doCheckCreateApn(final APNConfigItem apnConfig, final CallbackInterface userHandler) {
        doCheckAPNPreCondition(new RespHandler<ApnExtraConfig>(userHandler) {
            @Override
            public void onSuccess(final ApnExtraConfig apnConfigExtra) {
                RespHandler<ApnSetting> dispatcher = new RespHandler<ApnSetting>(userHandler) {
                    @Override
                    public void onSuccess(ApnSetting apnSetting) {
                        int ItemIndex;
                        try {
                            // A non-numeric or null index string becomes -2, which
                            // validApnConfigIndex rejects as out of range.
                            ItemIndex = Integer.parseInt(apnConfig.getIndex());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ItemIndex = -2;
                        }

                        String useNVWeb = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                        if (HttpHelper.mIsOdu) {
                            useNVWeb = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                        }
                        String currIndex;
                        if (TextUtils.isEmpty(useNVWeb) || "false".equals(useNVWeb)) {
                            currIndex = apnSetting.getCurrent_index();
                        } else {
                            currIndex = apnSetting.getApn_Current_index();
                        }

                        // Builds the profile only so that its manual-list size can be used for the
                        // next-free-index calculation.
                        ApnProfile apnProfile = apnSetting.toApnConfigInformation(currIndex);
                        int validIndex = validApnConfigIndex(
                                apnProfile,
                                apnConfigExtra.toApnConfigExtraParameter(),
                                ItemIndex);
                        // Error codes from validation go straight to the caller, and no write is
                        // made.
                        if (validIndex < 0) {
                            userHandler.operateFailure(validIndex);
                            return;
                        }

                        // Works on a clone so the caller's item keeps its original index string
                        // (for example "-1") after the corrected index is set.
                        APNConfigItem newApnConfig = (APNConfigItem) apnConfig.clone();
                        newApnConfig.setIndex(String.valueOf(validIndex));

                        // The item is checked with validate() only inside doCreateApn, so an
                        // invalid item still costs the two reads above.
                        doCreateApn(newApnConfig, userHandler);
                    }
                };
                HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
                dataApi.getApnSettings(0, dispatcher);
            }
        });
    }

    private static void doCheckDeleteApn(final int apnIndex, final CallbackInterface userHandler) {
        doCheckAPNPreCondition(new RespHandler<ApnExtraConfig>(userHandler) {
            @Override
            public void onSuccess(final ApnExtraConfig apnConfigExtra) {
                RespHandler<ApnSetting> dispatcher = new RespHandler<ApnSetting>(userHandler) {
                    @Override
                    public void onSuccess(ApnSetting apnSetting) {
                        String useNVWeb = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                        if (HttpHelper.mIsOdu) {
                            useNVWeb = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                        }
                        String currIndex;
                        if (TextUtils.isEmpty(useNVWeb) || "false".equals(useNVWeb)) {
                            currIndex = apnSetting.getCurrent_index();
                        } else {
                            currIndex = apnSetting.getApn_Current_index();
                        }

                        ApnProfile apnProfile = apnSetting.toApnConfigInformation(currIndex);
                        // Runs the same check as create. Preset indexes and out-of-range values
                        // are refused before any delete request is made.
                        int validIndex = validApnConfigIndex(
                                apnProfile,
                                apnConfigExtra.toApnConfigExtraParameter(),
                                apnIndex);
                        if (validIndex < 0) {
                            userHandler.operateFailure(validIndex);
                            return;
                        }

                        // The delete request uses apnIndex as it was passed in, not the value
                        // returned by validation.
                        doDeleteApn(apnIndex, userHandler);
                    }
                };
                HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
                dataApi.getApnSettings(0, dispatcher);
            }
        });
    }

    private static void doDeleteApn(int apnIndex, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.deleteApn(apnIndex, respHandler);
    }

    private static void doCheckSetManualApn(final int apnIndex, final PdpType pdpType, final CallbackInterface userHandler) {
        doCheckAPNPreCondition(new RespHandler<ApnExtraConfig>(userHandler) {
            @Override
            public void onSuccess(final ApnExtraConfig apnConfigExtra) {
                RespHandler<ApnSetting> dispatcher = new RespHandler<ApnSetting>(userHandler) {
                    @Override
                    public void onSuccess(ApnSetting apnSetting) {
                        String useNVWeb = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                        if (HttpHelper.mIsOdu) {
                            useNVWeb = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                        }
                        String currIndex;
                        if (TextUtils.isEmpty(useNVWeb) || "false".equals(useNVWeb)) {
                            currIndex = apnSetting.getCurrent_index();
                        } else {
                            currIndex = apnSetting.getApn_Current_index();
                        }

                        ApnProfile apnProfile = apnSetting.toApnConfigInformation(currIndex);
                        // Only the range is checked here; there is no preset check and no -1
                        // substitution.
                        int validIndex = validApnConfigIndexWhenSetDefault(
                                apnProfile,
                                apnConfigExtra.toApnConfigExtraParameter(),
                                apnIndex);
                        if (validIndex < 0) {
                            userHandler.operateFailure(validIndex);
                            return;
                        }

                        // Sends the caller's apnIndex unchanged; validIndex is used only for the
                        // error check.
                        doSetManualApn(apnIndex, pdpType, userHandler);
                    }
                };
                HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
                dataApi.getApnSettings(0, dispatcher);
            }
        });
    }

    private static void doSetManualApn(int apnIndex, PdpType pdpType, final CallbackInterface userHandler) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(userHandler) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    userHandler.operateSuccess(new Result(data.isSuccess()));
                } else {
                    userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.setManualDefaultApn(apnIndex, pdpType, respHandler);
    }

    /**
     * On success the result is not reported at once; polling takes over and reports the outcome
     * later.
     */
    private static void doDisconnectNetwork(final CallbackInterface userHandler) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(userHandler) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    // With a null handler the command is still sent, but no polling happens and
                    // nothing is reported.
                    if (userHandler != null) {
                        checkDisconnected(userHandler);
                    }
                } else {
                    if (userHandler != null) {
                        userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                    }
                }

            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // This command's reply only starts polling; it does not mean the link is already down.
        dataApi.disconnect(respHandler);
    }

    private static void doConnectNetwork(final CallbackInterface userHandler) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(userHandler) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    if (userHandler != null) {
                        // Polling is started only for a reply with a true success flag; a false
                        // flag ends at once with ERROR_CODE_PPP_ERROR.
                        checkConnected(userHandler);
                    }
                } else {
                    if (userHandler != null) {
                        userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                    }

                }

            }
        };
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // As with disconnect, the reply to this command only starts polling.
        dataApi.connect(respHandler);
    }

    @Override
    public void getCableDualWlanParamters(final CallbackInterface callback) {
        RespHandler<CableDualWlanParamters> respHandler = new RespHandler<CableDualWlanParamters>(callback) {
            @Override
            public void onSuccess(CableDualWlanParamters cableDualWlanParamters) {
                // The reply bean is passed to the caller as it is, with no conversion.
                callback.operateSuccess(cableDualWlanParamters);
            }
        };

        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        dataApi.getCableDualWlanParamters(respHandler);
    }

    // Polls the PPP status every CHECK_INTERVAL seconds until connected or MAX_ROUND polls are used up.
    private static void checkConnected(final CallbackInterface userHandler) {
        // A new single-thread scheduler is made for each call, and its thread runs until one of
        // the handler paths calls shutdown.
        final ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
        final RespHandler<PPPStatus> innerHandle = new RespHandler<PPPStatus>(userHandler) {
            // Counts replies, not scheduled tasks, and is held by this handler alone. With
            // MAX_ROUND 10, the post-decrement below lets replies 1 to 10 be checked for a
            // connected state, and reply 11 reports ERROR_CODE_TIMEOUT.
            int currentRound = MAX_ROUND;

            @Override
            public void onSuccess(PPPStatus data) {
                SDKLog.d(TAG, "checkConnected ppp_status " + data.getPpp_status());
                // Requests already in flight can reply after shutdown; this stops them from
                // reporting a second result.
                if (exec.isShutdown()) {
                    return;
                }
                // Post-decrement tests the old value: a count of 1 passes and becomes 0, and the
                // next reply sees 0 and times out.
                if (currentRound-- <= 0) {
                    exec.shutdown();
                    userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_TIMEOUT);
                    return;
                }

                // A reply with no status, or with a status that is not connected, uses up a round
                // without any result, and polling goes on.
                if (data.getPpp_status() != null) {
                    if (data.getPpp_status().isConnected()) {
                        exec.shutdown();
                        userHandler.operateSuccess(new Result(true));
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.e(TAG, "checkConnected failure in get ppp status");
                // A failed status read that arrives after shutdown is ignored, so the caller hears
                // only one outcome.
                if (exec.isShutdown()) {
                    return;
                }
                exec.shutdown();
                // Any single failed status read ends polling at once and passes that read's error
                // code to the caller, with no retry.
                userHandler.operateFailure(errorCode);
            }
        };
        // The first poll runs at once and later polls start CHECK_INTERVAL seconds after the
        // previous task returns. The task only issues the request, so replies may arrive out of
        // step with the schedule; those that arrive after the shutdown are ignored. Every exit path
        // shuts the executor down; without that its thread would keep polling.
        exec.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
                // Each run only issues the request; the reply is handled later on the shared
                // innerHandle, which holds the round counter.
                dataApi.getPppConnectionStatus(innerHandle);
            }
        }, 0, CHECK_INTERVAL, TimeUnit.SECONDS);

    }

    // Polls the PPP status every CHECK_INTERVAL seconds until disconnected or MAX_ROUND polls are used up.
    private static void checkDisconnected(final CallbackInterface userHandler) {
        // A separate scheduler from checkConnected, so a connect and a disconnect poll can run at
        // the same time without sharing state.
        final ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
        final RespHandler<PPPStatus> innerHandle = new RespHandler<PPPStatus>(userHandler) {
            // Counts replies like checkConnected, but the pre-decrement below means that with
            // MAX_ROUND 10 only replies 1 to 9 are checked, and reply 10 reports
            // ERROR_CODE_TIMEOUT.
            int currentRound = MAX_ROUND;

            @Override
            public void onSuccess(PPPStatus data) {
                SDKLog.d(TAG, "checkDisconnected dis ppp_status " + data.getPpp_status());
                if (exec.isShutdown()) {
                    return;
                }
                // Pre-decrement tests the new value: a count of 1 becomes 0 and times out on that
                // same reply.
                if (--currentRound <= 0) {
                    exec.shutdown();
                    userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_TIMEOUT);
                    return;
                }

                if (data.getPpp_status() != null) {
                    // Success here needs a non-null status that is not connected; a missing status
                    // uses up a round and polling goes on.
                    if (!data.getPpp_status().isConnected()) {
                        exec.shutdown();
                        userHandler.operateSuccess(new Result(true));
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.e(TAG, "checkDisconnected failure in get ppp status");
                // Late failures after shutdown are ignored, matching checkConnected.
                if (exec.isShutdown()) {
                    return;
                }
                exec.shutdown();
                userHandler.operateFailure(errorCode);
            }
        };
        exec.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
                // Same schedule as checkConnected: the first poll runs at once, and later ones
                // follow CHECK_INTERVAL seconds after each task returns.
                dataApi.getPppConnectionStatus(innerHandle);
            }
        }, 0, CHECK_INTERVAL, TimeUnit.SECONDS);

    }

    /**
     * Reads the device's calibration units first, then scales and sends the usage values. If the
     * unit read fails, nothing is sent.
     */
    private static void doGetCalibrateUnit(final String unit, final float time, final float data, final CallbackInterface callback) {
        RespHandler<CalibrateUnit> dispatcher = new RespHandler<CalibrateUnit>(callback) {
            @Override
            public void onSuccess(CalibrateUnit calibrateUnit) {
                // These units decide the scaling in doSetDataUsageInfo; either one may be empty,
                // and an empty unit takes the scaled branch.
                String data_unit = calibrateUnit.getCalibration_data_unit();
                String time_unit = calibrateUnit.getCalibration_time_unit();
                SDKLog.d(TAG, "doGetCalibrateUnit:" + data_unit + " " + time_unit);
                doSetDataUsageInfo(unit, time, data, data_unit, time_unit, callback);
            }
        };
        //here use web60 api
        HttpApiData dataApi = HttpApiDataWeb60.getInstance();
        // Requests the calibration units through the Web60 singleton rather than the factory,
        // while the following write goes through the factory.
        dataApi.getCalibrateUnit(dispatcher);
    }

    private static void doSetDataUsageInfo(String unit, float time, float data, String data_unit, String time_unit, final CallbackInterface callback) {
        RespHandler<CommonResult> dispatcher = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                if (data.isSuccess()) {
                    callback.operateSuccess(new Result(data.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_PPP_ERROR);
                }
            }
        };
        long data_value;
        int time_value;
        SDKLog.d(TAG, "doSetDataUsageInfo data_unit = " + data_unit + ", data = " + data);
        // "B" or an empty unit means bytes, so megabytes are scaled by 1024 * 1024 in double
        // precision and rounded to a long. For example, data 1.5 gives 1572864.
        if ("B".equalsIgnoreCase(data_unit) || TextUtils.isEmpty(data_unit)) {
            data_value = Math.round(data * 1024 * 1024 * 1.0);
        } else {
            // Any other unit is sent as given, with the fraction cut off; for example, 1.9 becomes
            // 1.
            data_value = (long) data;
        }
        // "s" or an empty unit means seconds, so hours are multiplied by 3600 and rounded. For
        // example, time 2 gives 7200 and 0.5 gives 1800.
        if ("s".equalsIgnoreCase(time_unit) || TextUtils.isEmpty(time_unit)) {
            time_value = Math.round(time * 3600);
        } else {
            // Any other time unit is sent with the fraction cut off.
            time_value = (int) time;
        }
        SDKLog.d(TAG, "doSetDataUsageInfo unit:" + unit + " " + time_value + " " + data_value);
        HttpApiData dataApi = (HttpApiData) AhalFactoryBase.getInstance().getApiModule(DATA);
        // The unit sent is the SDK's limit type string, not the device calibration units read
        // earlier.
        dataApi.setUsedTrafficInfo(unit, time_value, data_value, dispatcher);
    }

    /**
     * Any type other than DATA, null included, is formatted as time.
     */
    private static String getTrafficStringByUnit(float unit, TrafficLimitType type) {
        if (type == TrafficLimitType.DATA) {
            return getDataString(unit);
        } else {
            return getTimeString(unit);
        }
    }

    /**
     * Produces "value_multiplier", where the multiplier is 1, 1024 or 1048576 megabytes per unit.
     * Examples: 512 gives "512.00_1", 2048 gives "2.00_1024", 2097152 gives "2.00_1048576", and
     * 1500 gives "1500.00_1".
     */
    private static String getDataString(float mb) {
        // Used only in the log line below; the branches each compute their own remainder
        // condition.
        float mbI1024 = mb % 1024;
        SDKLog.d(TAG, "mb = " + mb + ",mbI1024 = " + mbI1024);
        if (mb < 1024) {
            return roundToTwoDecimalNumber(mb).concat("_1");
        } else if ((mb < 1048576) && mbI1024 == 0) {
            return roundToTwoDecimalNumber(mb / 1024).concat("_1024");
        } else if (mb > 1048576 && (mb % 1048576 == 0)) {
            return roundToTwoDecimalNumber(mb / (float) 1048576).concat("_1048576");
        } else {
            return roundToTwoDecimalNumber(mb).concat("_1");
        }
    }

    /**
     * Time values get only the two-decimal formatting, with no suffix.
     */
    private static String getTimeString(float time) {
        return roundToTwoDecimalNumber(time);
    }

    /**
     * Locale.US fixes '.' as the decimal separator on any device locale. The "#.00" pattern always
     * gives two decimals and drops a leading zero, so 0.5 gives ".50" and 3 gives "3.00". Rounding
     * follows DecimalFormat's default of half-even.
     */
    private static String roundToTwoDecimalNumber(double originalNumber) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        DecimalFormat dcmFmt = new DecimalFormat("#.00", dfs);
        return dcmFmt.format(originalNumber);
    }
}
