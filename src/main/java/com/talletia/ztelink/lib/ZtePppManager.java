/*
 * Gives integrators one entry point for PPP dialing, APN, data traffic and CPE wired-connection
 * operations, grouped into four stateless modules held by a single lazily created manager. No
 * module method returns a value; each forwards its arguments and callback to a backend, and
 * results come back only through the callback. Dial and Cpe methods, and the traffic usage, limit,
 * alert and clear methods, always go to PppManager. Most APN methods and the roaming and
 * mobile-data switches read ZLink2DeviceControl.supportIot on each call and go to Zlink2Manager
 * when it is true. Callers reach the modules only through getInstance and the get...Module
 * methods, because each module constructor is private.
 */
package com.talletia.ztelink.lib;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.ApnConfigExtraParameter;
import com.talletia.ztelink.bean.ppp.ApnProfile;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.CpeConnectionMode;
import com.talletia.ztelink.bean.ppp.DataTrafficInfo;
import com.talletia.ztelink.bean.ppp.TrafficAlertInformation;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;
import com.talletia.ztelink.reserved.manager.PppManager;
import com.talletia.ztelink.reserved.manager.Zlink2Manager;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

/**
 * PPP相关接口管理类，提供给接入方使用
 */
public final class ZtePppManager {
    /**
     * Created on the first getInstance call and never reset in this class; getInstance is
     * synchronized, so concurrent first calls still share one instance.
     */
    private static ZtePppManager _instance;
    /**
     * The four module fields are filled once in the constructor and never reassigned in this
     * class, so the getters normally hand back the same objects.
     */
    private Dial _dial;
    private Apn _apn;
    private Traffic _traffic;
    private Cpe _cpe;

    /**
     * Protected acts like package access here because the class is final and cannot be subclassed,
     * so code in other packages must go through getInstance.
     */
    protected ZtePppManager() {
        _dial = new Dial();
        _apn = new Apn();
        _traffic = new Traffic();
        _cpe = new Cpe();
    }

    /**
     * 获取拨号相关Module。
     *
     * @return {@link Dial}。
     */
    public Dial getDialModule() {
        // The null fallback builds a fresh Dial, which behaves the same as the stored one because
        // Dial holds no state; the other three getters follow the same pattern.
        return (_dial != null) ? _dial : new Dial();
    }

    /**
     * 获取APN相关Module。
     *
     * @return {@link Apn}。
     */
    public Apn getApnModule() {
        return (_apn != null) ? _apn : new Apn();
    }

    /**
     * 获取流量相关Module。
     *
     * @return {@link Traffic}。
     */
    public Traffic getTrafficModule() {
        return (_traffic != null) ? _traffic : new Traffic();
    }

    /**
     * 获取CPE相关Module。
     *
     * @return {@link Cpe}。
     */
    public Cpe getCpeModule() {
        return (_cpe != null) ? _cpe : new Cpe();
    }

    /**
     * 获取ZtePppManager单例。
     *
     * @return ZtePppManager单例。
     */
    public synchronized static ZtePppManager getInstance() {
        if (_instance == null) {
            _instance = new ZtePppManager();
        }
        return _instance;
    }

    /**
     * PPP拨号相关接口。
     */
    public static class Dial {

        /**
         * Private, but the enclosing class can still call it, so Dial instances come only from
         * ZtePppManager; Apn, Traffic and Cpe are built the same way.
         */
        private Dial(){}

        /**
         * 拨号连接。
         *
         * @param callback 结果回调。
         */
        public void connect(SdkCallback<Result> callback) {
            // Goes straight to PppManager with no IoT check, unlike most Apn methods, so any
            // validation and the callback invocation happen there.
            PppManager.getInstance().connect(callback);
        }

        /**
         * 拨号断开。
         *
         * @param callback 结果回调。
         */
        public void disconnect(SdkCallback<Result> callback) {
            PppManager.getInstance().disconnect(callback);
        }

        /**
         * 获取拨号连接状态。
         *
         * @param callback 结果回调。回调数据为{@link PppStatus}。
         */
        public void getPppStatus(SdkCallback<PppStatus> callback) {
            PppManager.getInstance().getPppStatus(callback);
        }

        /**
         * 设置拨号模式。
         *
         * @param connectionMode 拨号模式。参见{@link ConnectionMode}。
         * @param callback 结果回调。
         */
        public void setDialMode(ConnectionMode connectionMode, SdkCallback<Result> callback) {
            // connectionMode is forwarded unchecked, including null; getDialMode reports the
            // current mode as the same ConnectionMode type.
            PppManager.getInstance().setDialMode(connectionMode, callback);
        }


        /**
         * 获取拨号模式。
         *
         *@param callback 结果回调。回调数据为：{@link ConnectionMode}。
         */
        public void getDialMode(SdkCallback<ConnectionMode> callback) {
            PppManager.getInstance().getDialMode(callback);
        }
    }

    /**
     * APN相关接口。
     */
    public static class Apn {

        private Apn(){}

        /**
         * 获取APN额外设置信息。
         *
         *@param callback 结果回调。回调数据为{@link ApnConfigExtraParameter}。
         */
        public void getApnExtraSettings(SdkCallback<ApnConfigExtraParameter> callback) {
            // Always served by PppManager, even when supportIot is true, unlike every other Apn
            // method.
            PppManager.getInstance().getApnExtraSettings(callback);
        }

        /**
         * 创建APN。
         *
         * @param apnItem APN描述。参见{@link APNConfigItem}。
         * @param callback 结果回调。
         */
        public void createApn(APNConfigItem apnItem, SdkCallback<Result> callback) {
            // supportIot is read on every call, so a change to the flag switches the backend for
            // the next request without recreating this module.
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2CreateApn(apnItem, callback);
            } else {
                PppManager.getInstance().createApn(apnItem, callback);
            }
        }

        /**
         * 编辑APN扩展属性设置。
         * <p><b>非IoT设备上此接口通过createApn实现，各属性需参照{@link APNConfigItem}内各个属性注解。</b></p>
         *
         * @param apnItem 新的APN描述。参见{@link APNConfigItem}。
         * @param callback 结果回调。
         */
        public void updateApn(APNConfigItem apnItem, SdkCallback<Result> callback) {
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2ModifyApn(apnItem, callback);
            } else {
                // On non-IoT devices the update goes through createApn with the same item, whereas
                // the IoT path sends a separate modify request.
                PppManager.getInstance().createApn(apnItem, callback);
            }
        }

        /**
         * 设置CPE手工默认APN。
         *
         * @param index APN id。
         * @param pdpType 该APN对应PDP类型。
         * @param callback 结果回调。
         */
        public void setManualDefaultApn(int index, PdpType pdpType, SdkCallback<Result> callback) {
            // On IoT devices pdpType is ignored and index picks one of three outcomes: 0 only
            // switches the APN mode to "manual", a positive index such as 3 selects that stored
            // profile through zlink2SetManualApn, and a negative index such as -1 is only logged,
            // so no request is sent and the callback is not called.
            if (ZLink2DeviceControl.supportIot) {
                if (index == 0) {
                    Zlink2Manager.getInstance().zlink2SetApnMode("manual", callback);
                } else if (index > 0) {
                    Zlink2Manager.getInstance().zlink2SetManualApn(index, callback);
                } else {
                    SDKLog.e("ZtePppManager", "setManualDefaultApn invalid index!");
                }
            } else {
                // Non-IoT devices get index and pdpType unchanged, including 0 and negative
                // values, with no range check in this class.
                PppManager.getInstance().setManualDefaultApn(index, pdpType, callback);
            }
        }

        /**
         * 设置CPE自动默认APN。
         *
         * @param callback 结果回调。
         */
        public void setAutoDefaultApn(SdkCallback<Result> callback) {
            if (ZLink2DeviceControl.supportIot) {
                // The IoT path selects automatic mode with the literal "auto", the counterpart of
                // the "manual" string used in setManualDefaultApn.
                Zlink2Manager.getInstance().zlink2SetApnMode("auto", callback);
            } else {
                PppManager.getInstance().setAutoDefaultApn(callback);
            }
        }

        /**
         * 删除APN。
         *
         * @param index APN id。
         * @param callback 结果回调。
         */
        public void deleteApn(int index, SdkCallback<Result> callback) {
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2DeleteApn(index, callback);
            } else {
                PppManager.getInstance().deleteApn(index, callback);
            }
        }

        /**
         * 获取APN信息。
         *
         * @param callback 结果回调。回调数据为{@link ApnProfile}。
         */
        public void getApnProfileInfo(SdkCallback<ApnProfile> callback) {
            // Both backends report an ApnProfile to the same callback type, so callers need not
            // know which path served the request.
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2GetApnInfo(callback);
            } else {
                PppManager.getInstance().getApnProfileInfo(callback);
            }
        }
    }

    /**
     * 流量相关接口。
     */
    public static class Traffic {

        private Traffic(){}

        /**
         * 获取流量使用记录。
         *
         * @param callback 结果回调。回调数据为{@link DataTrafficInfo}。
         */
        public void getDataTrafficInfo(SdkCallback<DataTrafficInfo> callback) {
            // Usage reading and the limit, alert and clear operations below go to PppManager
            // regardless of supportIot.
            PppManager.getInstance().getDataTrafficInfo(callback);
        }

        /**
         * 设置流量限额。
         *
         * @param trafficLimitType 流量限制类型。参见{@link TrafficLimitType}。
         * @param limitDate 流量限额周期。
         * @param limitMB 限额大小。
         * @param callback 结果回调。
         */
        public void setDataUsageInfo(TrafficLimitType trafficLimitType, int limitDate, long limitMB, SdkCallback<Result> callback) {
            // limitDate and limitMB are forwarded without range checks, so zero or negative values
            // reach PppManager as given.
            PppManager.getInstance().setDataUsageInfo(trafficLimitType, limitDate, limitMB, callback);
        }

        /**
         * 设置流量提醒。
         *
         * @param trafficAlertInformation 流量提醒设置{@link TrafficAlertInformation}。
         * @param callback 结果回调。
         */
        public void setTrafficAlertInfo(TrafficAlertInformation trafficAlertInformation, SdkCallback<Result> callback) {
            PppManager.getInstance().setTrafficAlertInfo(trafficAlertInformation, callback);
        }

        /**
         * 清除流量使用记录。
         *
         * @param callback 结果回调。
         */
        public void clearTrafficStatisticInfo(SdkCallback<Result> callback) {
            PppManager.getInstance().clearTrafficStatisticInfo(callback);
        }

        /**
         * 设置数据漫游开关。
         *
         * @param dataRoamStatus 数据漫游开关。参见{@link SwitchStatus}。
         * @param callback 自定义回调。
         */
        public void setDataRoamSwitch(SwitchStatus dataRoamStatus, CallbackInterface callback) {
            // The switch methods take a CallbackInterface rather than SdkCallback and, unlike the
            // usage methods above, pick Zlink2Manager or PppManager from supportIot.
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2SetDataRoamSwitch(dataRoamStatus, callback);
            } else {
                PppManager.getInstance().setDataRoamSwitch(dataRoamStatus, callback);
            }
        }

        /**
         * 获取数据漫游开关。
         *
         * @param callback 自定义回调。
         */
        public void getDataRoamSwitch(CallbackInterface callback) {
            // Routed by the same supportIot check as setDataRoamSwitch, so a write followed by a
            // read reaches the same backend as long as the flag does not change.
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2GetDataRoamSwitch(callback);
            } else {
                PppManager.getInstance().getDataRoamSwitch(callback);
            }
        }

        /**
         * 数据开关设置。
         *
         * @param switchStatus 数据开关。参见{@link SwitchStatus}。
         * @param callback 自定义回调。
         */
        public void setMobileDataSwitch(SwitchStatus switchStatus, CallbackInterface callback) {
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2SetMobileDataSwitch(switchStatus, callback);
            } else {
                PppManager.getInstance().setMobileDataSwitch(switchStatus, callback);
            }
        }

        /**
         * 数据开关状态获取。
         *
         * @param callback 自定义回调。
         */
        public void getMobileDataSwitch(CallbackInterface callback) {
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2GetMobileDataSwitch(callback);
            } else {
                PppManager.getInstance().getMobileDataSwitch(callback);
            }
        }
    }

    /**
     * CPE相关接口。
     */
    public static class Cpe {

        private Cpe(){}

        /**
         * 获取CPE连接模式。
         *
         * @param callback 结果回调。回调数据为{@link CpeConnectionMode}。
         */
        public void getCpeConnectionMode(SdkCallback<CpeConnectionMode> callback) {
            // Every Cpe method goes to PppManager with no IoT branch.
            PppManager.getInstance().getCpeConnectionMode(callback);
        }

        /**
         * 获取CPE有线连接参数。
         *
         * @param callback 结果回调。回调数据为{@link CableParameters}。
         */
        public void getCpeCableParameter(SdkCallback<CableParameters> callback) {
            PppManager.getInstance().getCpeCableParameter(callback);
        }

        /**
         * 设置CPE连接模式。
         *
         * @param mode CPE连接模式。参见{@link CpeMode}。
         * @param callback 结果回调。
         */
        public void setCpeConnectionMode(CpeMode mode, SdkCallback<Result> callback) {
            PppManager.getInstance().setCpeConnectionMode(mode, callback);
        }

        /**
         * 设置CPE PPPOE连接的参数。
         *
         * @param pppoeParam PPPOE连接参数。参见{@link CableParameters.CpePppoeParam}。
         * @param callback 结果回调。
         */
        public void setCpePppoeModeAndParameter(CableParameters.CpePppoeParam pppoeParam, SdkCallback<Result> callback) {
            // pppoeParam is a nested type of CableParameters, the same class getCpeCableParameter
            // reports, and is forwarded as is.
            PppManager.getInstance().setCpePppoeModeAndParameter(pppoeParam, callback);
        }

        /**
         * 设置CPE 静态IP连接的参数。
         *
         * @param staticParam 静态IP连接参数。参见{@link CableParameters.CpeStaticParam}。
         * @param callback 结果回调。
         */
        public void setCpeStaticModeAndParameter(CableParameters.CpeStaticParam staticParam, SdkCallback<Result> callback) {
            PppManager.getInstance().setCpeStaticModeAndParameter(staticParam, callback);
        }

        /**
         * 设置CPE 动态IP连接。
         *
         * @param callback 结果回调。
         */
        public void setCpeDhcpMode(SdkCallback<Result> callback) {
            // DHCP takes no parameter object, so only the callback is forwarded.
            PppManager.getInstance().setCpeDhcpMode(callback);
        }
    }
}
