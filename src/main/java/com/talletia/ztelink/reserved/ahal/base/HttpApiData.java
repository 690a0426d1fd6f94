package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.CableDualWlanParamters;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.CpeConnectionMode;
import com.talletia.ztelink.bean.ppp.data.CableMode;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.PdpType;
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
import com.talletia.ztelink.reserved.ahal.bean.TrafficAlertInfo;
import com.talletia.ztelink.reserved.ahal.bean.TrafficInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.httptransfer.StatusCheckHandler;
import com.talletia.ztelink.reserved.utils.SDKLog;

/**
 * 数据模块
 */
abstract
public class HttpApiData extends AbstractHttpApiBase {

    /**
     * Protected so that only version-specific subclasses create instances.
     */
    protected HttpApiData() {
    }

    public enum AUTO_MODE {
        AUTO_LTE_GATEWAY,
        AUTO_DHCP,
        AUTO_PPPOE,
        AUTO_STATIC;
        /**
         * Any unmatched string maps to AUTO_PPPOE, so an unknown value reads as PPPoE. A null
         * value throws NullPointerException in the switch.
         */
        public static AUTO_MODE fromStringValue(String value) {
            switch (value) {
                case "AUTO_LTE_GATEWAY":
                    return AUTO_LTE_GATEWAY;
                case "AUTO_STATIC":
                    return AUTO_STATIC;
                case "AUTO_DHCP":
                    return AUTO_DHCP;
                default:
                    return AUTO_PPPOE;
            }
        }
    }

    public enum OPMS_WAN_MODE {
        PPP,
        PPPOE,
        LTE_BRIDGE,
        STATIC,
        DHCP,
        AUTO,
        MULTIWAN,
        unknown;
        /**
         * Matching is exact and case-sensitive. Anything unmatched, such as "pppoe", becomes
         * unknown, and a null value throws.
         */
        public static OPMS_WAN_MODE fromStringValue(String value) {
            switch (value) {
                case "STATIC":
                    return STATIC;
                case "PPP":
                    return PPP;
                case "AUTO":
                    return AUTO;
                case "DHCP":
                    return DHCP;
                case "PPPOE":
                    return PPPOE;
                case "LTE_BRIDGE":
                    return LTE_BRIDGE;
                case "MULTIWAN":
                    return MULTIWAN;
                default:
                    return unknown;
            }
        }
        /**
         * AUTO and MULTIWAN depend on auto_mode. A null auto_mode is treated as AUTO_PPPOE, so for
         * example AUTO with null gives AUTO/PPPOE.
         */
        public CpeConnectionMode toCpeConnectionMode(AUTO_MODE auto_mode) {

            SDKLog.e("OPMS_WAN_MODE","this = "+this+",auto_mode = "+auto_mode);
            if (this == OPMS_WAN_MODE.AUTO ||this == OPMS_WAN_MODE.MULTIWAN) {

                if(auto_mode == null){
                    auto_mode = AUTO_MODE.AUTO_PPPOE;
                    SDKLog.e("OPMS_WAN_MODE","toCpeConnectionMode:auto_mode is null, and the mode is auto");
                }
                return toAutoCpeConnectionMode(auto_mode);
            }else if(this == OPMS_WAN_MODE.PPPOE ||this == OPMS_WAN_MODE.STATIC ||this == OPMS_WAN_MODE.DHCP){
                // Relies on CableMode accepting "PPPOE", "STATIC" and "DHCP" as names. For
                // example, DHCP gives CABLE/DHCP.
                return new CpeConnectionMode(CpeMode.CABLE, CableMode.fromStringValue(name()));
            } else if (this == OPMS_WAN_MODE.PPP) {
                return new CpeConnectionMode(CpeMode.WIRELESS, CableMode.PPPOE);
            }else{
                // LTE_BRIDGE and unknown both end up as LTE_BRIDGE/PPPOE.
                return new CpeConnectionMode(CpeMode.LTE_BRIDGE, CableMode.PPPOE);

            }
        }

        /**
         * Anything other than the gateway or DHCP modes, including AUTO_STATIC and null, gives
         * AUTO/PPPOE.
         */
        public CpeConnectionMode toAutoCpeConnectionMode(AUTO_MODE auto_mode) {
            if (auto_mode == AUTO_MODE.AUTO_LTE_GATEWAY) {
                return new CpeConnectionMode(CpeMode.AUTOWIRELESS, CableMode.PPPOE);
            } else if (auto_mode == AUTO_MODE.AUTO_DHCP) {
                return new CpeConnectionMode(CpeMode.AUTO, CableMode.DHCP);
            } else {
                return new CpeConnectionMode(CpeMode.AUTO, CableMode.PPPOE);
            }
        }
    }

    /**
     * 获取连接状态
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getPppConnectionStatus(RespHandler<PPPStatus> respHandler);
    
    /**
     * 连接
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle connect(RespHandler<CommonResult> respHandler);

    /**
     * 连接并检测连接结果
     * @param respHandler handler to handle resp
     * @return
     */
    abstract
    public RequestHandle connect(StatusCheckHandler<PPPStatus> respHandler);

    /**
     * 断开连接
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle disconnect(RespHandler<CommonResult> respHandler);

    /**
     * 断开连接同时检测断开结果
     * @param respHandler handler to handle resp
     * @return
     */
    abstract
    public RequestHandle disconnect(StatusCheckHandler<PPPStatus> respHandler);

    /**
     * 读取移动数据开关状态
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getDataSwitchState(RespHandler<DataSwitchState> respHandler);

    /**
     * 设置移动数据状态
     * @param dataSwitchStatus data switch status
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle setDataSwitchState(Integer dataSwitchStatus, RespHandler<CommonResult> respHandler);

    abstract
    public RequestHandle getMobileDataSwitch(RespHandler<MobileDataSwitch> respHandler);

    abstract 
    public RequestHandle setMobileDataSwitch(SwitchStatus switchStatus, RespHandler<CommonResult> respHandler);

    abstract
    public RequestHandle getDataRoamSwitch(RespHandler<DataRoamSwitch> respHandler);

    abstract
    public RequestHandle setDataRoamSwitch(SwitchStatus switchStatus, RespHandler<CommonResult> respHandler);

    /**
     * 读取APN版本
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getAPNVersion(RespHandler<APNVersion> respHandler);

    /**
     * 读取APN数量及参数
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getApnSettings(int i, RespHandler<ApnSetting> respHandler);

    /**
     * 修改或者添加APN
     * @param apnItem apn item
     * @param respHandler handler to handle
     * @return
     */
    abstract 
    public RequestHandle addOrEditAPN(ApnItem apnItem, RespHandler<CommonResult> respHandler);

    /**
     * 删除APN
     * @param apnId apn id
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle deleteApn(int apnId, RespHandler<CommonResult> respHandler);

    /**
     * 手动设置默认APN
     * @param apnId apn id
     * @param pdpType IPV4/IPV6/IPV4V6
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle setManualDefaultApn(int apnId, PdpType pdpType, RespHandler<CommonResult> respHandler);

    /**
     * 自动选择APN
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle setAutoDefaultApn(RespHandler<CommonResult> respHandler);

    /**
     * 读取流量统计信息
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle readTrafficInformation(RespHandler<TrafficInfo> respHandler);

    /**
     * @param statisticsType 清除流量的统计类型 1:累计的 0：当前month的
     * @param usedTotalMonth 月流量大小
     * @param monthStartDay 月流量启动时间
     * @param respHandler handler to handle resp
     * @return
     */
    abstract
    public RequestHandle setUsedTrafficInfo(String statisticsType, int usedTotalMonth, long monthStartDay, RespHandler<CommonResult> respHandler);

    /**
     * 读取流量校正设置
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getCalibrateUnit(RespHandler<CalibrateUnit> respHandler);

    /**
     * 读每日流量信息
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getDailyFlowInformation(RespHandler<DailyFlowList> respHandler);
    /**
     * 自动选择APN并保存
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle setAutoDefaultApnOneShot(RespHandler<CommonResult> respHandler);

    /**
     * 根据保存的APN及其他条件组合选择注册新的APN
     * @param apnItem apn item
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle saveAndSetDefaultAPNOneShot(ApnItem apnItem, final RespHandler<CommonResult> respHandler);

    /**
     * 手动设置默认APN并保存
     * @param apnId apn id
     * @param pdpType IPV4/IPV6/IPV4V6
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle setManualDefaultApnOneShot(int apnId, PdpType pdpType, final RespHandler<CommonResult> respHandler);

    /**
     * 获取拨号模式
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getDialMode(RespHandler<ConnectionMode_get> respHandler);

    /**
     * 修改拨号模式
     * @param modeSet mode to set
     * @param respHandler handler t return result
     * @return
     */
    abstract 
    public RequestHandle setDialMode(ConnectionMode_set modeSet, RespHandler<CommonResult> respHandler);

    /**
     * 读取cpe操作模式
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getCpeOperationMode(RespHandler<CpeOpMode> respHandler);

    /**
     * 设置cpe操作模式
     * @param wanMode cpe operation mode
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle setCpeOperationMode(OPMS_WAN_MODE wanMode, RespHandler<CommonResult> respHandler);

    abstract
    public RequestHandle getCpePppoeParams(RespHandler<CpePppoeParams> respHandler);

    abstract
    public RequestHandle setCpeDhcpMode(RespHandler<CommonResult> respHandler);

    abstract
    public RequestHandle setCpePppoeModeParamters(CableParameters.CpePppoeParam cpePppoeParam, RespHandler<CommonResult> respHandler);

    abstract
    public RequestHandle setCpeStaticMode(CableParameters.CpeStaticParam cpeStaticParam, RespHandler<CommonResult> respHandler);

    abstract
    public RequestHandle getCableDualWlanParamters(RespHandler<CableDualWlanParamters> respHandler);

    abstract
    public RequestHandle setCableDualWlanPppoe(CableParameters.CpePppoeParamWlan param2Set, RespHandler<CommonResult> respHandler);

    /**
     * Protected and suppressed as unused; it is still abstract, so every subclass must implement
     * it.
     */
    abstract
    @SuppressWarnings(value = "unused")
    protected RequestHandle getTrafficAlertInfo(RespHandler<TrafficAlertInfo> respHandler);

    /**
     * startDate is the monthly reset day. dataUnit selects the unit of monthlyTraffic, and
     * bPushAlert turns alert pushing on or off.
     */
    abstract
    public RequestHandle setTrafficAlertInfo(int startDate, String realTimeTraffic, String noticePercent, long monthlyTraffic, int dataUnit, boolean bPushAlert, RespHandler<CommonResult> respHandler);

    /**
     * statisticsType uses the same codes as setUsedTrafficInfo: "1" means cumulative and "0" means
     * the current month.
     */
    abstract
    public RequestHandle clearTrafficAlertInfo(String statisticsType, RespHandler<CommonResult> respHandler);
    /**
     * 获取APN更多设置
     * @param respHandler handler to handle resp
     * @return
     */
    abstract 
    public RequestHandle getApnExtraSettings(RespHandler<ApnExtraConfig> respHandler);
}
