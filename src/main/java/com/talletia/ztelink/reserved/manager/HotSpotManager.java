/*
 * Exposes hotspot and Wi-Fi control through one lazily created instance whose interface methods
 * each pass their own arguments, unchanged and in parameter order, to an inherited handleData
 * overload, with the CallbackInterface passed along as well. None of these methods checks or
 * converts its inputs, so the ranges and sentinel values in the Javadoc go straight through to
 * handleData. The nested Utils class holds static lookup tables: country codes and names for each
 * band, the allowed channel numbers for each country with their frequencies in MHz, Wi-Fi mode IDs
 * with display names, and channel bandwidth codes with labels. Each Utils map is built on first
 * request inside a synchronized getter and then reused, so every caller shares one mutable
 * instance.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.manager.interfaces.HotspotManagerInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class declares no fields besides the two below and no handleData of its own, so the effect
 * of each interface call depends on the inherited handleData that receives the arguments.
 */
public class HotSpotManager extends BaseManager implements HotspotManagerInterface {
    /**
     * Set once by getInstance and never cleared in this class. The protected constructor allows
     * subclasses, but getInstance only ever stores a plain HotSpotManager.
     */
    private static HotSpotManager _instance = null;
    /**
     * Every member of Utils is static, so calls through this field reach the same shared tables as
     * calls made through HotSpotManager.Utils directly.
     */
    public Utils utils = new Utils();

    /**
     * Protected rather than public, so outside code normally goes through getInstance. It only
     * runs the implicit no-argument BaseManager constructor.
     */
    protected HotSpotManager() {

    }

    /**
     * The whole method is synchronized on the class, so two threads making the first call cannot
     * both see null and create two instances. Later calls still take the lock but return the
     * cached object.
     */
    public static synchronized HotSpotManager getInstance() {
        if (null == _instance) {
            _instance = new HotSpotManager();
        }
        return _instance;
    }

    /**
     * 获取无线模块可用性
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 boolean
     *            true表示支持无线功能，false表示不支持无线功能
     */
    @Override
    public void getHotspotModuleCapability(CallbackInterface callback) {
        // Forwards only the callback. The compiler picks the handleData overload from the number
        // and static types of the arguments, so changing a parameter type in any method here can
        // silently bind it to a different overload.
        super.handleData(callback);
    }

    /**
     * 获取芯片能力
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 做了无线模块可用性判断 回调数据
     *            data为 long 类型 数值会拼成一个 long
     *            型数值，每一位都代码着一种能力，可以用 (data &
     *            ChipCapabilityHelper.MASK_LTE_WIFI_COEXISTENCE) != 0
     *            这样的方式,来判断具体是否有此能力
     *            ChipCapabilityHelper.isExist(data,ChipCapabilityHelper
     *            .MASK_LTE_WIFI_COEXISTENCE)
     */
    @Override
    public void getChipCapabilityList(CallbackInterface callback) {
        // Nothing here masks or tests bits. The caller applies the masks described above to the
        // long it receives in onSuccess.
        super.handleData(callback);
    }

    /**
     * 获取无线接入点列表 包括2.4G，5G ,每个里面又分别包含了主接入点和Guest接入点 可用于获取 ，5G,2.4G的名字，密钥，加密方式 模式 是否启用
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            ArrayList<ArrayList<AccessPointInfo>> 类型
     */
    @Override
    public void getAccessPointList(CallbackInterface callback) {
        // No band or access-point selector is passed, so a caller that wants only the 5G entries
        // or only the guest entries must pick them out of the nested result.
        super.handleData(callback);
    }

    /**
     * 获取芯片模块切换列表
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            ArrayList<ArrayList<ChipAdvancedInfo>> 类型
     */
    @Override
    public void getChipAdvancedInfoList(CallbackInterface callback) {
        // Read counterpart of setChipAdvancedInfo. The getter passes the callback alone, while the
        // setter passes a ChipAdvancedInfo ahead of the callback.
        super.handleData(callback);
    }

    /**
     * 设置芯片模块
     *
     * @param arg0
     *            ChipAdvancedInfo
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     */
    @Override
    public void setChipAdvancedInfo(ChipAdvancedInfo arg0, CallbackInterface callback) {
        // The ChipAdvancedInfo is passed as given, null included. Nothing checks it before it
        // reaches handleData.
        super.handleData(arg0, callback);
    }

    /**
     * 获取覆盖范围
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 int值，
     *            1为默认范围,等同于2.0，2为中等范围，等同于4.0.,4为最远范围等同于6.0
     *
     */
    @Override
    public void getHotspotCoverage(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 设置覆盖范围
     *
     * @param code：type为integer，1为默认范围，2为中等范围，4为最远范围
     *            ，对应HotspotCoverageCode,COVERAGE_CODE_NORMAL,COVERAGE_CODE_MIDDLE,COVERAGE_CODE_FAR
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     *
     */
    @Override
    public void setHotspotCoverage(HotspotCoverageCode code, CallbackInterface callback) {
        // The HotspotCoverageCode object is forwarded as is. Any mapping to the 1, 2 and 4 values
        // in the Javadoc happens outside this method.
        super.handleData(code, callback);
    }

    /**
     * 获取睡眠唤醒时间
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            WakeupAndSleepTime 类型 cmd返回在状态成功情况下可执行
     *
     */
    @Override
    public void getWakeupAndSleepTime(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 获取自动重启时间信息
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            RetartAndRestartTime 类型
     *
     */
    @Override
    public void getRestartAndRestartTimeInfo(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 手动优化wifi
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     *
     */
    @Override
    public void wifiManualOptimize(CallbackInterface callback) {
        // Takes no band argument, unlike optimizeWifiChannelAutomatically, which needs a
        // wifiModuleCode.
        super.handleData(callback);
    }

    /**
     * 设置自动重启时间信息
     *
     * @param RetartAndRestartTime
     *            time,自动重启管理/GD_AUTOSWITCH
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     *
     */
    @Override
    public void setRestartAndRestartTimeInfo(RetartAndRestartTime time, CallbackInterface callback) {
        // The RetartAndRestartTime object is sent whole, and this method does not merge it with
        // the current settings.
        super.handleData(time, callback);
    }

    /**
     * 设置NFC智能开关
     *
     * @param open    是否开启
     * @param time    开启的时间
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     *
     */
    @Override
    public void setNfcOpenMode(boolean open, int time, CallbackInterface callback) {
        // The open flag and the time are forwarded together even when open is false. Nothing here
        // ties the time value to the flag or checks its range.
        super.handleData(open, time, callback);
    }

    /**
     * 设置AP休眠唤醒时间
     *
     * @param WakeupAndSleepTime
     *            time,(定时管理/AP休眠唤醒时间,AccessPointPlugin)
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     *
     */
    @Override
    public void setWakeupAndSleepTime(WakeupAndSleepTime time, CallbackInterface callback) {
        // The WakeupAndSleepTime object is forwarded unchanged. The per-day form uses
        // setHotspotWakeSleepWeekInfo instead.
        super.handleData(time, callback);
    }

    /**
     * 获取每日的的睡眠唤醒时间
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            HotspotWakeSleepWeekInfo类型数据 条件：状态成功
     *
     */
    @Override
    public void getHotspotWakeSleepWeekInfo(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 设置每日的睡眠唤醒时间
     *
     * @param HotspotWakeSleepWeekInfo
     *            info,自动重启管理/GD_AUTOSWITCH
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     *
     */
    @Override
    public void setHotspotWakeSleepWeekInfo(HotspotWakeSleepWeekInfo info, CallbackInterface callback) {
        // The week-based counterpart of setWakeupAndSleepTime. It passes a
        // HotspotWakeSleepWeekInfo instead of a single WakeupAndSleepTime.
        super.handleData(info, callback);
    }

    /**
     * 获取WIFI黑名单信息
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            MacFilterInfo类型数据 条件：状态成功
     *
     */
    @Override
    public void getMacFilterInfo(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 设置WIFI黑名单
     *
     * @param MacFilterInfo
     *            info,WIFI黑名单,GD_MACFILTER
     * @param WhiteListoperation
     *            operation,操作,WhiteListOperation里面定义的常量
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     *
     */
    @Override
    public void setMacFilterInfo(MacFilterInfo info, WhiteListoperation operation, CallbackInterface callback) {
        // Info and operation come in that order, ahead of the callback. Swapping them would either
        // fail to compile or bind to a different handleData overload.
        super.handleData(info, operation, callback);
    }

    /**
     * 获取已连接设备的在线持续时间，时长为全局变量
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为Long类型数据
     *            条件：状态成功
     *
     */
    @Override
    public void getConnectedDeviceDuration(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 关闭wifi 注意，操作wifi会断开用户连接,持有wifi通信的外围和电源模块
     */
    @Override
    public void closeHotspotModule() {
        // The only forwarding method with neither arguments nor a callback, so its caller gets no
        // completion or error notice through this interface method.
        super.handleData();
    }

    /**
     * 开启或者关闭wifiLbd
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     * @param isOpen
     */
    @Override
    public void openHotspotModuleLbd(CallbackInterface callback, boolean isOpen) {
        // Unlike the methods around it, this passes the callback before the flag, matching its own
        // parameter order. The overload it binds to therefore takes a CallbackInterface first.
        super.handleData(callback, isOpen);
    }

    /**
     * 切换接入点
     *
     * @param info
     *            接入点信息 可通过 getAccessPoint 接口获取，并根据isDefaultAP判断是否为默认AP
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void switchAccessPoint(AccessPointInfo info, CallbackInterface callback) {
        // The AccessPointInfo is forwarded as the caller's reference, with no check of its
        // default-AP flag here.
        super.handleData(info, callback);
    }

    /**
     * 开启 Wps
     *
     * @param info
     *            接入点信息 可通过 getAccessPoint 接口获取，并根据isDefaultAP判断是否为默认AP
     * @param mode
     *            WPS加密模式 WPS_MODE_CODE_PBC 或 WPS_MODE_CODE_PIN
     * @param pin
     *            如果mode为WPS_MODE_CODE_PBC,则传null或空字符串,如果mode为WPS_MODE_CODE_PIN
     *            则为要设置的PIN密码
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void openWps(AccessPointInfo info, WpsModeCode mode, String pin, CallbackInterface callback) {
        // The pin is forwarded as is, so for PBC mode either null or an empty string reaches
        // handleData unchanged.
        super.handleData(info, mode, pin, callback);
    }

    /**
     * 开启CAP 模式的 wps
     *
     * @param info
     *            接入点信息 可通过 getAccessPoint 接口获取，并根据isDefaultAP判断是否为默认AP
     * @param mode
     *            WPS加密模式 WPS_MODE_CODE_PBC 或 WPS_MODE_CODE_PIN
     * @param pin
     *            如果mode为WPS_MODE_CODE_PBC,则传null或空字符串,如果mode为WPS_MODE_CODE_PIN
     *            则为要设置的PIN密码
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void openWpsCAP(AccessPointInfo info, WpsModeCode mode, String pin, CallbackInterface callback) {
        // The body is the same as in openWps, with the same four arguments in the same order.
        // Nothing in this method separates the CAP case.
        super.handleData(info, mode, pin, callback);
    }

    /**
     * 设置最大连接数
     *
     * @param normalAPWifiConnectionLimit
     *            普通接入点的最大连接数，如果不需要修改，则传-1
     * @param guestAPWifiConnectionLimit
     *            GuestAP接入点的最大连接数，如果不需要修改，则传-1
     * @param bApplyToAllChannel
     *            是否同时应用到所有信道
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void setMaxConnectionNum(int normalAPWifiConnectionLimit, int guestAPWifiConnectionLimit,
            boolean bApplyToAllChannel, CallbackInterface callback) {
        // The -1 no-change values and the apply-to-all flag are passed without checks. A negative
        // or oversized limit is not rejected at this point.
        super.handleData(normalAPWifiConnectionLimit, guestAPWifiConnectionLimit, bApplyToAllChannel, callback);
    }

    /**
     * 设置普通热点
     *
     * @param info
     *            AccessPointInfo类型，需要设置的热点信息
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void setAccessPointInfo(AccessPointInfo info, CallbackInterface callback) {
        super.handleData(info, callback);
    }

    /**
     * 设置访客热点
     *
     * @param info
     *            AccessPointInfo类型，需要设置的热点信息
     * @param enable
     *            是否开启访客热点
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void setGuestAccessPointInfo(AccessPointInfo info, int enable, CallbackInterface callback) {
        // The enable flag is an int rather than a boolean and is forwarded without a range check.
        super.handleData(info, enable, callback);
    }

    /**
     * 设置热点
     *
     * @param info5G
     *            AccessPointInfo类型，需要设置的5G热点信息
     * @param info24G
     *            AccessPointInfo类型，需要设置的2.4G热点信息
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void setAccessPointInfo5GAnd24G(AccessPointInfo info5G, AccessPointInfo info24G, CallbackInterface callback) {
        // The 5G info comes first and the 2.4G info second. Both have the same type, so the
        // compiler cannot catch a swapped pair.
        super.handleData(info5G, info24G, callback);
    }

    /**
     * pmf安全设置
     *
     * @param setPmf
     *            0：不使用,1:正常,2：强制
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            null
     */
    @Override
    public void savePmfSettings(int setPmf, CallbackInterface callback) {
        // setPmf is a raw int, and values outside 0, 1 and 2 are not filtered here.
        super.handleData(setPmf, callback);
    }

    /**
     * 获取睡眠键盘锁时间
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 返回data int类型
     */
    @Override
    public void getSleepTime(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 设置睡眠键盘锁时间
     *
     * @param integer
     *            （time:数字）,分钟
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为null
     */
    @Override
    public void setSleepTime(int time, CallbackInterface callback) {
        // The time in minutes is forwarded unscaled, and zero or negative values are not checked.
        super.handleData(time, callback);
    }

    /**
     * 获取Wps工作状态
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void getWpsStatus(CallbackInterface callback) {
        // This unqualified handleData resolves to the inherited method because this class declares
        // none, so it behaves the same as the super.handleData calls above.
        handleData(callback);
    }

    /**
     * 获取当前已连接的无线设备列表
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            ArrayList<HostItem>
     */
    @Override
    public void getCurrentlyConnectedWirelessDevicesInfo(CallbackInterface callback) {
        handleData(callback);
    }

    /**
     * 获取当前已连接的有线设备列表
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            ArrayList<HostItem>
     */
    @Override
    public void getCurrentlyConnectedWiredDevicesInfo(CallbackInterface callback) {
        // The wired and wireless variants pass identical arguments, only the callback.
        handleData(callback);
    }

    /**
     * 设置设备别名
     *
     * @param mac
     * @param name
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为
     *            null
     */
    @Override
    public void setCurrentlyConnectedDeviceAlias(String mac, String name, CallbackInterface callback) {
        // The mac and name are passed untouched. The MAC format is not checked and neither string
        // is trimmed here.
        handleData(mac, name, callback);
    }

    /**
     * 获取二维码图片
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为String
     */
    @Override
    public void getQrcImage(String type, CallbackInterface callback) {
        // The type string is forwarded as given, and no default is substituted when it is null or
        // empty.
        handleData(type, callback);
    }

    /**
     * 获取DFS(动态频率选择功能)状态
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 DfsStatusCode
     */
    @Override
    public void getDfsStatus(CallbackInterface callback) {
        handleData(callback);
    }

    /**
     * 打开/关闭 Dfs
     *
     * @param useDfs
     *            boolean true：打开，false：关闭
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void switchWifiDfs(boolean useDfs, CallbackInterface callback) {
        // Changes the DFS switch, whose state getWifiDfsSwitch reads back.
        handleData(useDfs, callback);
    }

    /**
     * 获取 Dfs 开关状态
     *
     * @param CallbackInterface
     *            回调通知
     */
    @Override
    public void getWifiDfsSwitch(CallbackInterface callback) {
        handleData(callback);
    }

    /**
     * 扫描当前所有无线信号
     *
     * @param wifiModuleCode
     *            0x40000 2.4G 0x80000 5.8G
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object
     *            data)：ArrayList<ArrayList<ChanalScanResult>> 或 null
     */
    @Override
    public void scanWifiChannel(int wifiModuleCode, CallbackInterface callback) {
        // The wifiModuleCode is a plain int, so any value other than the two band codes in the
        // Javadoc is passed through unchanged.
        handleData(wifiModuleCode, callback);
    }

    /**
     * 切换当前 WIFI 使用的信道
     *
     * @param wifiModuleCode
     *            WIFI 波段，0x40000为2.4G，0x80000为5.8G
     * @param channel
     *            选择的信道
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void selectWifiChannelManually(int wifiModuleCode, int channel, CallbackInterface callback) {
        // Utils lists channel numbers as map keys and frequencies as map values. Nothing here
        // converts between the two, so the caller must pass the form the Javadoc names.
        handleData(wifiModuleCode, channel, callback);
    }

    /**
     * 立即进行信道寻优
     *
     * @param wifiModuleCode
     *            0x40000 2.4G 0x80000 5.8G
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void optimizeWifiChannelAutomatically(int wifiModuleCode, CallbackInterface callback) {
        // Runs one optimisation for the given band. setAutoOptimizeWifiChannelStatus controls the
        // automatic switch separately.
        handleData(wifiModuleCode, callback);
    }

    /**
     * 设置自动信道优化开关
     *
     * @param bEnabled
     *            自动优化状态
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 null
     */
    @Override
    public void setAutoOptimizeWifiChannelStatus(boolean bEnabled, CallbackInterface callback) {
        // The read counterpart is getAutoOptimizeWifiChannelStatus.
        handleData(bEnabled, callback);
    }

    /**
     * 获得自动信道优化开关状态
     *
     * @param CallbackInterface
     *            CallbackInterface.onSuccess(Object data) 回调结果 data为 boolean
     */
    @Override
    public void getAutoOptimizeWifiChannelStatus(CallbackInterface callback) {
        handleData(callback);
    }

    /**
     * 获取Guest AP访问限制
     * 
     * @param callback
     *            回调通知 CallbackInterface.onSuccess(Object data) 回调结果data为 GuestAPLimitationInfo 类型数据
     * 
     */
    @Override
    public void getGuestHotspotAccessLimitation(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 删除黑名单中的用户
     * 
     * @param users
     *            待删除的用户
     * @param callback
     *            回调通知 CallbackInterface.onSuccess(Object data) 回调结果data为 null
     */
    @Override
    public void removeMacFromGuestBlockList(List<HostItem> users, CallbackInterface callback) {
        // The list is forwarded as the same reference, and an empty list is not short-circuited
        // here.
        super.handleData(users, callback);
    }

    /**
     * 启用延长访问时长限制
     * 
     * 参数period可能的取值KSP_WLAN_WLANCSP_GUESTAPCSP_GUESTAPSETCSP_EXPIRETIME :-1
     * -- 表示“没有限制” （0 -- 非法值，不会有这样的设定) 1...500 -- 表示“分钟”，值为0时重置时间，但是不会修改设定
     * 
     * @param delay
     *            true:启用延时，false:取消延时
     * @param period
     *            延期时间，单位为分钟
     * @param callback
     *            设置结果回调
     */
    @Override
    public void setGuestHotspotAccessExpireSpan(boolean delay, int period, CallbackInterface callback) {
        // The period rules in the Javadoc (-1, or 1 to 500) are not enforced here. The value is
        // forwarded together with the delay flag.
        super.handleData(delay, period, callback);
    }

    /**
     * 切换热点开关，用来开启或者关闭热点
     * 
     * @param openOrClose
     *            置为WLAN_CHIP_OFF时（PowerOffCurrentWLAN，通信电源模块两个都申请），置为WLAN_CHIP_ON时（如过只有业务申请
     *            PowerOnCurrentWLAN），通信电源随之调整
     * @param isEnabled
     *            WiFi的使能(该参数暂时无用的参数),true
     * @param callback
     *            结果回调
     */
    @Override
    public void switchHotspotChip(ChipGroup openOrClose, boolean isEnabled, CallbackInterface callback) {
        // isEnabled is forwarded even though the Javadoc describes it as unused.
        super.handleData(openOrClose, isEnabled, callback);
    }

    /**
     * 获取无线模块能力,目前仅在ZTE的设备上支持
     * 
     * @param callback
     *            结果回调 回调结果CallbackInterface.onSuccess(Object data)data为Long类型
     * 
     *            返回值对应转换JsonAnalysisTools.java中的ZTEWLANCapability类中定义
     */
    @Override
    public void getZteHotspotModuleCapability(CallbackInterface callback) {
        super.handleData(callback);
    }

    /**
     * 获取Guest AP时间限制
     * 
     * @param callback
     *            回调的结果
     */
    @Override
    public void getGuestLimitationInfo(CallbackInterface callback) {
        // Forwards only the callback, like getGuestHotspotAccessLimitation.
        super.handleData(callback);
    }
    /**
     * 延命Guest AP访问时间
     * 
     * @param paramInt
     *            延命的时间
     * @param callback
     *            结果回调
     */
    @Override
    public void setGuestAccessTime(int paramInt,CallbackInterface callback){
        // The int is forwarded unchanged, with no unit conversion or range check.
        super.handleData(paramInt,callback);
    }

    /**
     * Static lookup helpers that never touch the manager's state. Each table is a two-column array
     * or a pair of parallel arrays, turned into a HashMap on first use by a synchronized getter,
     * so concurrent first calls build only one map.
     */
    public static class Utils {

        /**
         * Cache for the 2.4G code-to-name map. It stays null until getCountryList24G first runs,
         * and because it is package-visible, other code in this package could replace it.
         */
        static Map<String, String> countryMap = null;
        /**
         * Rows are {code, display name}, with many names in local script, so a reverse lookup by
         * name needs the exact string, including case and accents. The NONE row is an entry with
         * no channel list behind it.
         */
        private static String countryList[][] = { { "NONE", "NONE" }, { "AL", "SHQIPERI" }, { "DZ", "الجزائر" },
                { "AR", "ARGENTINA" }, { "AM", "ՀԱՅԱՍՏԱՆ" }, { "AU","AUSTRALIA" }, { "AT", "ÖSTERREICH" },
                { "AZ", "AZƏRBAYCAN" }, { "BD", "বাংলাদেশ" }, { "BH", "البحرين" }, { "BY", "БЕЛАРУСЬ" }, { "BE", "BELGIË" },
                { "BA", "БОСНА И ХЕРЦЕГОВИНА" }, {"BR", "BRASIL" }, { "BN", "BRUNEI DARUSSALAM" }, { "BG", "БЪЛГАРИЯ" },
                { "CL", "CHILE" }, { "CN", "中国" }, { "CR", "COSTA RICA" }, { "HR", "HRVATSKA" }, { "CY", "ΚΎΠΡΟΣ" },
                { "CZ", "ČESKÁ REPUBLIKA" }, { "DK", "DANMARK" }, { "EC", "ECUADOR" }, { "EG", "مصر" },
                { "SV", "EL SALVADOR" }, { "EE", "EESTI" }, { "FI", "SUOMI" }, { "FR", "FRANCE" },
                { "F2", "FRANCE RESERVES" }, { "GE", "საქართველო" }, { "DE", "DEUTSCHLAND" }, { "GR", "ΕΛΛΆΔΑ" },
                { "HN","HONDURAS"},{ "HK", "香港" },
                { "HU", "MAGYARORSZÁG" }, { "IS", "ÍSLAND" }, { "IN", "INDIA" }, { "ID", "INDONESIA" }, { "IE", "ÉIRE" },
                { "IL", "إسرائيل" }, { "IT", "ITALIA" }, { "JM", "JAMAICA" }, { "JO", "الأردن" }, {"KZ","КАЗАХСТАН"},{ "KE", "KENYA" }, { "KR", "한국 ROK" },
                { "K3", "한국 ROC3" }, {"KW","الكويت"},{ "LV", "LATVIJA" }, {"LB", "لبنان" }, { "LI", "LIECHTENSTEIN" },
                { "LT", "LIETUVA" }, { "LU", "LUXEMBOURG" }, { "MO", "澳門" }, {"MK","МАКЕДОНИЈА"},{ "MY", "MALAYSIA" }, { "MT", "MALTA" },
                { "MC", "MONACO" }, {"MA","المغرب"},{ "NL", "NEDERLAND" }, {"AN","NETHERLANDS ANTILLES"}, { "NO", "NORGE" }, { "OM","سلطنة عمان" }, {"PK","PAKISTAN"},{ "PE", "PERÚ" },
                { "PH", "PHILIPPINES" }, { "PL", "POLSKA" }, { "PT", "PORTUGAL" }, {"QA","قطر" },{ "RO", "ROMÂNIA" }, {"RU","Российская Федерация"},
                { "SA", "السعودية" }, { "CS", "Црна Гора" }, { "SG", "SINGAPORE" }, { "SK", "SLOVENSKÁ REPUBLIKA" },
                { "SI", "SLOVENIJA" }, { "ZA", "SOUTH AFRICA" }, { "ES", "ESPAÑA" }, {"LK", "SRILANKA"},{ "SE", "SVERIGE" }, { "CH", "SCHWEIZ" },{ "TH","ประเทศไทย"},
                { "TT", "TRINIDAD AND TOBAGO" }, { "TN", "تونس" }, { "TR", "TÜRKİYE" }, { "UA", "Україна" },
                { "AE","الإمارات العربية المتحدة" }, { "GB", "UNITED KINGDOM" }, { "UY", "URUGUAY" },
                { "VN","VIỆT NAM" }, {"YE","اليمن"},{ "ZW", "ZIMBABWE" }, { "JP", "日本" },{ "K2","한국 ROC2"}, { "BZ", "BELIZE" },
                {"BO","BOLIVIA"},{ "NZ","NEW ZEALAND"},{ "VE","REPÚBLICA BOLIVARIANA DE VENEZUELA"},{ "CA","CANADA"},
                { "CO", "COLOMBIA"},{ "DO", "REPÚBLICA DOMINICANA" }, { "GT","GUATEMALA"},{ "MX","MEXICO" }, { "PA","PANAMÁ"},
                { "PR","PUERTO RICO"},{ "TW","台灣"},{ "US","UNITED STATES"},{ "UZ","O’zbekiston"} };

        /**
         * 2.4Ghz频段国家国码国家名称
         * 
         * @return
         */
        public synchronized static Map<String, String> getCountryList24G() {
            // The null check runs inside the synchronized method, which keeps the build to one
            // pass. Without the lock, two threads could each fill a separate map.
            if (null == countryMap) {
                countryMap = new HashMap<String, String>();
                for (int i = 0, length = countryList.length; i < length; i++) {
                    // If countryList held a duplicate code, the later row's name would be kept,
                    // because put replaces the earlier value.
                    countryMap.put(countryList[i][0], countryList[i][1]);
                }
            }
            // Returns the cached map itself, not a copy, so a caller's put or remove changes the
            // results of every later lookup.
            return countryMap;
        }

        /**
         * The 5G name table is separate from countryList, and for some codes the name differs. For
         * example, VE is "VENEZUELA" here but has a longer name in the 2.4G table, and AN differs
         * in case, so a name from one band's table does not always resolve in the other.
         */
        private static String countryList5G[][] = { { "NONE", "NONE" }, { "AR", "ARGENTINA" },
                { "AM", "ՀԱՅԱՍՏԱՆ" }, { "AU", "AUSTRILIA" }, { "AT", "ÖSTERREICH" }, { "AZ", "AZƏRBAYCAN" },
                { "BH", "البحرين" }, { "BY", "БЕЛАРУСЬ" }, { "BE", "BELGIË" },
                { "BA", "БОСНА И ХЕРЦЕГОВИНА" }, { "BR", "BRASIL" }, { "BN", "BRUNEI DARUSSALAM" },
                { "BG", "БЪЛГАРИЯ" }, { "CL", "CHILE" }, { "CN", "中国" }, { "CR", "COSTA RICA" }, { "HR", "HRVATSKA" },
                { "CY", "ΚΎΠΡΟΣ" }, { "CZ", "ČESKÁ REPUBLIKA" }, { "DK", "DANMARK" }, { "EC", "ECUADOR" }, { "EG", "مصر" },
                { "SV", "EL SALVADOR" }, { "EE", "EESTI" }, { "FI", "SUOMI" }, { "FR", "FRANCE" },
                { "F2", "FRANCE RESERVES" }, { "GE", "საქართველო" }, { "DE", "DEUTSCHLAND" }, { "GR", "ΕΛΛΆΔΑ" },
                { "HK", "香港" }, { "HU", "MAGYARORSZÁG" }, { "IS", "ÍSLAND" },  { "IN", "INDIA" }, { "ID", "INDONESIA" },
                { "IE", "ÉIRE" }, { "IL", "إسرائيل" }, { "IT", "ITALIA" }, { "JM", "JAMAICA" }, { "JO", "الأردن" },
                { "KR", "한국 ROK" }, { "K3", "한국 ROC3" }, { "LV", "LATVIJA" }, { "LI", "LIECHTENSTEIN" },
                { "LT", "LIETUVA" }, { "LU", "LUXEMBOURG" }, { "MO", "澳門" }, { "MY", "MALAYSIA" }, { "MT", "MALTA" },
                { "MC", "MONACO" }, { "NL", "NEDERLAND" }, { "AN", "Netherlands Antilles" }, { "NO", "NORGE" },
                { "OM", "سلطنة عمان" }, { "PE", "PERÚ" }, { "PH", "PHILIPPINES" }, { "PL", "POLSKA" },
                { "PT", "PORTUGAL" }, { "SA", "السعودية" }, { "CS", "Црна Гора" }, { "SG", "SINGAPORE" },
                { "SK", "SLOVENSKÁ REPUBLIKA" }, { "SI", "SLOVENIJA" }, { "ZA", "SOUTH AFRICA" }, { "ES", "ESPAÑA" },
                { "LK", "SRILANKA" }, { "SE", "SVERIGE" }, { "CH", "SCHWEIZ" }, { "TT", "TRINIDAD AND TOBAGO" },
                { "TN", "تونس" }, { "TR", "TÜRKİYE" }, { "GB", "UNITED KINGDOM" }, { "UY", "URUGUAY" },
                { "JP", "日本" }, { "K2", "한국 ROC2" }, { "BZ", "BELIZE" }, { "BO", "BOLIVIA" },
                { "NZ", "NEW ZEALAND" }, { "VE", "VENEZUELA" }, { "CA", "CANADA" }, { "CO", "COLOMBIA" },
                { "DO", "REPÚBLICA DOMINICANA" }, { "GT", "GUATEMALA" }, { "MX", "MEXICO" }, { "PA", "PANAMÁ" },
                { "PR", "PUERTO RICO" }, { "TW", "台灣" }, { "US", "UNITED STATES" }, { "UZ", "O’zbekiston" } };

        /**
         * Cache for the 5G code-to-name map, filled by getCountryList5G on first call. Like the
         * 2.4G cache, it is shared by every caller.
         */
        static Map<String, String> countryMap5G = null;

        /**
         * 5Ghz频段国家国码国家名称
         * 
         * @return
         */
        public synchronized static Map<String, String> getCountryList5G() {
            if (null == countryMap5G) {
                countryMap5G = new HashMap<String, String>();
                for (int i = 0, length = countryList5G.length; i < length; i++) {
                    countryMap5G.put(countryList5G[i][0], countryList5G[i][1]);
                }
            }
            return countryMap5G;
        }

        /**
         * 根据国家代码获取国家名称 (2.4G)
         * 
         * @param countryCode
         *            国家代码 大写
         * @return 当countryCode对应国家时返回 国家名称，否则返回空字符串
         */
        public static String getCountryNameByCode24G(String countryCode) {

            String countryName = "";
            // The method returns "" rather than null when the code is absent, and a null code also
            // yields "" because HashMap.containsKey(null) is false. The lookup is case-sensitive,
            // so "DE" gives "DEUTSCHLAND" while "de" gives "".
            if (getCountryList24G().containsKey(countryCode)) {
                countryName = getCountryList24G().get(countryCode);
            }
            return countryName;
        }

        /**
         * 根据国家代码获取国家名称 (5G)
         * 
         * @param countryCode
         *            国家代码 大写
         * @return 当countryCode对应国家时返回 国家名称，否则返回空字符串
         */
        public static String getCountryNameByCode5G(String countryCode) {
            String countryName = "";
            // Uses the 5G table, so a code found only in the 2.4G table, such as "AL", gives ""
            // here.
            if (getCountryList5G().containsKey(countryCode)) {
                countryName = getCountryList5G().get(countryCode);
            }
            return countryName;
        }

        /**
         * 根据国家名称获取国家代码 (2.4G)
         * 
         * @param countryName
         *            国家名称
         * @return 当countryName对应国家时返回 国家代码，否则返回空字符串
         */
        public static String getCountryCodeByName24G(String countryName) {
            String code = "";
            // This is a linear scan with no early exit. If two codes ever shared a name, the one
            // seen last in HashMap iteration order would win. A null name never matches, because
            // equals(null) is false, so the method returns "".
            for (Map.Entry<String, String> entry : getCountryList24G().entrySet()) {
                if (entry.getValue().equals(countryName)) {
                    code = entry.getKey();
                }
            }
            return code;
        }

        /**
         * 根据国家名称获取国家代码 (5G)
         * 
         * @param countryName
         *            国家名称
         * @return 当countryName对应国家时返回 国家代码，否则返回空字符串
         */
        public static String getCountryCodeByName5G(String countryName) {
            String code = "";
            // Same scan over the 5G table, so "VENEZUELA" gives "VE" here, while the longer 2.4G
            // name for VE gives "".
            for (Map.Entry<String, String> entry : getCountryList5G().entrySet()) {
                if (entry.getValue().equals(countryName)) {
                    code = entry.getKey();
                }
            }
            return code;
        }

        /**
         * Base values for the formula frequency = base + 5 × channel. Channel 1 gives 2407 + 5 =
         * 2412 MHz, and channel 36 gives 5000 + 180 = 5180 MHz.
         */
        static int baseChannel = 2407;
        static int baseChannel5G = 5000;
        /**
         * 2.4G频段国家代码支持的channel
         */
        private static String[] countryCodeWorld = { "AL", "DZ", "AR", "AM", "AU","AT", "AZ", "BH", "BY", "BE","BA","BR",
                "BN", "BG", "CL", "CN",
                "CR", "HR", "CY", "CZ", "DK", "EC", "EG", "SV", "EE", "FI", "FR","F2", "GE", "DE", "GR","HN",
                "HK", "HU", "IS",  "IN", "ID", "IE", "IL", "IT", "JM", "JO", "KZ", "KE",
                "KR","KW", "LV", "LB","LI", "LT", "LU", "MO", "MK", "MY", "MT", "MC",
                "MA", "NL", "AN", "NO", "OM", "PK",  "PE", "PH", "PL", "PT", "QA", "RO",
                "RU", "SA", "CS", "SG", "SK", "SI", "ZA","ES", "LK","SE", "CH",  "TH","TT","TN",
                "TR", "UA", "AE", "GB", "UY", "VN", "YE","ZW", "BD" };
        /**
         * Channels 1 to 13 for each code in countryCodeWorld. The same array object is stored
         * under every one of those codes.
         */
        private static Integer[] countryChannelWorld = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };
        /**
         * 2.4G频段日本国家代码支持的channel
         */
        private static String[] countryCodeMkkc = { "JP" };
        /**
         * JP has its own group, which holds the same 1 to 13 as the world group.
         */
        private static Integer[] countryChannelMkkc = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };

        /**
         * 2.4G频段 APLD 国家代码支持的channel
         */
        private static String[] countryCodeApld = {};
        /**
         * Empty group, so its loop in getCountryChannelList24G runs zero times and adds no
         * entries.
         */
        private static Integer[] countryChannelApld = {};

        /**
         * 2.4G频段 ETSIC 国家代码支持的channel.
         */
        private static String[] countryCodeEtsic = { "BZ", "BO", "NZ", "VE" };
        private static Integer[] countryChannelEtsic = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };

        /**
         * 2.4G频段 FCCA 国家代码支持的channel.(美国、加拿大...)
         */
        private static String[] countryCodeFcca = { "CA", "CO", "DO", "GT", "MX", "PA", "PR", "TW", "US","UZ" };
        /**
         * The FCCA group stops at 11, so for "US" channels 12 and 13 are absent and
         * getChannel24G("US", 12) falls back to 0.
         */
        private static Integer[] countryChannelFcca = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

        /***
         * 获取 2.4G频段国家代码支持的channel
         * 
         * @return
         */
        static Map<String, Integer[]> countryChannelMap = null;

        /**
         * Builds the code-to-channels map in five passes. A code listed in more than one group
         * would end up with the later pass's channels, so pass order decides precedence. Codes
         * that appear in no group, such as NONE, K2 or K3, get no entry.
         */
        private synchronized static Map<String, Integer[]> getCountryChannelList24G() {
            if (null == countryChannelMap) {
                countryChannelMap = new HashMap<String, Integer[]>();
                for (int i = 0, length = countryCodeWorld.length; i < length; i++) {
                    countryChannelMap.put(countryCodeWorld[i], countryChannelWorld);
                }

                for (int i = 0, length = countryCodeMkkc.length; i < length; i++) {
                    countryChannelMap.put(countryCodeMkkc[i], countryChannelMkkc);
                }

                for (int i = 0, length = countryCodeApld.length; i < length; i++) {
                    countryChannelMap.put(countryCodeApld[i], countryChannelApld);
                }

                for (int i = 0, length = countryCodeEtsic.length; i < length; i++) {
                    countryChannelMap.put(countryCodeEtsic[i], countryChannelEtsic);
                }

                for (int i = 0, length = countryCodeFcca.length; i < length; i++) {
                    countryChannelMap.put(countryCodeFcca[i], countryChannelFcca);
                }
            }
            return countryChannelMap;
        }

        /**
         * 根据国码获取信道列表(包含自动选项)(2.4g)
         * 
         * @param countryCode
         *            国家代码
         * @return 返回信道列表Map Map格式为： key为信道号(0-自动),value为对应频率
         */
        public static Map<Integer, Integer> getChannelList24GByCountryCode(String countryCode) {
            Map<Integer, Integer> channelMap = new HashMap<Integer, Integer>();
            // The 0 entry goes in first, so even an unknown or null code yields a one-entry map,
            // {0=0}, rather than an empty one.
            channelMap.put(0, 0); // 第0项为自动 ，值为0
            Integer[] channels = getCountryChannelList24G().get(countryCode);
            if (null != channels && channels.length > 0) {
                for (Integer channel : channels) {
                    // Keys are channel numbers and values are MHz. Channel 6 gives 2407 + 30 =
                    // 2437, and channel 13 gives 2472.
                    channelMap.put(channel, baseChannel + 5 * channel);
                }
            }
            return channelMap;
        }

        /**
         * 根据国码以及频道索引值获取频道值 (Map)(2.4g)
         * 
         * @param countryCode
         *            国家代码
         * @param indexOfChannel
         *            频道索引值(0-自动)
         * @return 返回当前国家和频道索引值对应的频道,0为自动选项
         */
        public static Integer getChannel24G(String countryCode, Integer indexOfChannel) {
            // Defaults to 0, the automatic value, which is also returned when indexOfChannel is
            // not a key for this country. The argument is used as a channel number, not a list
            // position, so getChannel24G("CN", 6) gives 2437.
            Integer channel = 0;
            Map<Integer, Integer> channelList = getChannelList24GByCountryCode(countryCode);
            if (channelList.size() > 0) {
                Integer temp = channelList.get(indexOfChannel);
                if (null != temp) {
                    channel = temp;
                }
            }
            return channel;
        }

        /**
         * 根据国码获取信道列表(包含自动选项)(2.4g)
         * 
         * @param countryCode
         *            国家代码
         * @return 返回对应国家代码下的信道列表,索引值 (0-自动)(<信道,索引值-实际信道>)
         */
        public static Integer[] getChannels24GByCountryCode(String countryCode) {
            // Returns the frequencies, not the channel numbers, and includes the 0 for automatic,
            // so "US" gives 12 values. Their order follows HashMap iteration, which HashMap does
            // not promise, so sort the array if order matters.
            Map<Integer, Integer> channelList = getChannelList24GByCountryCode(countryCode);
            Integer channel[] = null;
            if (channelList.size() > 0) {
                channel = new Integer[channelList.size()];
                int i = 0;
                for (Map.Entry<Integer, Integer> entry : channelList.entrySet()) {
                    channel[i++] = entry.getValue();
                }
            }
            return channel;
        }

        /**
         * 5G频段国家国码表
         */
        private static String[] countryCode5G_1 = { "AL", "AI", "AW", "AT", "BY", "BM", "BA", "BW", "IO", "BG", "CV",
                "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "GF", "PF", "TF", "GI","DE", "GR", "GP", "GG", "HU",
                "IS", "IE", "IT", "KE", "LA", "LV","LS", "LI", "LT", "LU", "MK", "MT", "IM","MQ", "MR", "MU", "YT", "MC",
                "ME", "MS", "NL", "AN", "NO","OM",  "PL", "PT", "RE", "RO", "SM","SN", "RS","SK", "SI", "ZA", "ES", "SE", "CH", "TC", "UG", "GB", "VG", "WF",
                "ZM","AF","JO","MA","EH","EU","DZ","IL","MX","PM","TN","TR","JP"};
        /**
         * 5G group 1 holds only channels 36 to 48, which are 5180 to 5240 MHz.
         */
        private static Integer[] countryChannel5G_1 = { 36, 40, 44, 48 };

        private static String[] countryCode5G_2 = { "AS", "AG", "AZ", "BR", "KH", "KY", "CO", "CR", "DM", "DO",
                "EC", "GH", "GD", "HK", "KZ", "KI", "FM", "MZ", "NA", "NZ", "NI", "NE", "PW", "PE", "PH", "PR", "VC",
                "TH", "TT", "UY", "ZW","AU","BH","BB","CA","CL","CX","EG","SV","GT","HT","IN","MY","NF","PA","PG","SG",
                "US","VN"};
        /**
         * Group 2 adds channels 149 to 165, and channel 165 maps to 5000 + 825 = 5825 MHz.
         */
        private static Integer[] countryChannel5G_2 = { 36, 40, 44, 48, 149, 153, 157,161, 165};

        private static String[] countryCode5G_3 = { "KR", "LB", "MW", "MO", "QA" };

        /**
         * Group 3 holds only channels 149 to 161, so 165 is absent for these codes.
         */
        private static Integer[] countryChannel5G_3 = { 149, 153, 157, 161 };

        private static String[] countryCode5G_4 = { "BD", "BF", "CN", "HN", "JM", "PK", "PY", "KN","AR","TW","NG" };

        /**
         * Group 4 holds channels 149 to 165 without the lower channels 36 to 48.
         */
        private static Integer[] countryChannel5G_4 = { 149,153, 157, 161, 165 };

        private static String[] countryCode5G_5 = { "SA" };

        /**
         * SA is alone in group 5, which has both ranges but no 165.
         */
        private static Integer[] countryChannel5G_5 = { 36, 40, 44, 48, 149, 153,157, 161 };

        /***
         * 获取 5G频段国家代码支持的channel
         * 
         * @return
         */
        static Map<String, Integer[]> countryChannelMap5G = null;

        /**
         * Same build pattern and precedence rule as the 2.4G version. Codes that appear only in
         * the name tables, such as NONE or K2, get no channel entry.
         */
        private synchronized static Map<String, Integer[]> getCountryChannelList5G() {
            if (null == countryChannelMap5G) {
                countryChannelMap5G = new HashMap<String, Integer[]>();

                for (int i = 0, length = countryCode5G_1.length; i < length; i++) {
                    countryChannelMap5G.put(countryCode5G_1[i], countryChannel5G_1);
                }
                for (int i = 0, length = countryCode5G_2.length; i < length; i++) {
                    countryChannelMap5G.put(countryCode5G_2[i], countryChannel5G_2);
                }
                for (int i = 0, length = countryCode5G_3.length; i < length; i++) {
                    countryChannelMap5G.put(countryCode5G_3[i], countryChannel5G_3);
                }
                for (int i = 0, length = countryCode5G_4.length; i < length; i++) {
                    countryChannelMap5G.put(countryCode5G_4[i], countryChannel5G_4);
                }
                for (int i = 0, length = countryCode5G_5.length; i < length; i++) {
                    countryChannelMap5G.put(countryCode5G_5[i], countryChannel5G_5);
                }
            }
            return countryChannelMap5G;
        }

        /**
         * 根据国码获取信道列表(包含自动选项)(5g)
         * 
         * @param countryCode
         *            国家代码
         * @return 返回信道列表
         */
        public static Map<Integer, Integer> getChannelList5GByCountryCode(String countryCode) {
            Map<Integer, Integer> channelList = new HashMap<Integer, Integer>();
            channelList.put(0, 0); // 第0项为自动 ，值为0 实际频点为0
            Integer[] channels = getCountryChannelList5G().get(countryCode);
            if (null != channels && channels.length > 0) {
                for (Integer channel : channels) {
                    // Channel 36 gives 5180 MHz, and channel 149 gives 5000 + 745 = 5745 MHz.
                    channelList.put(channel, baseChannel5G + 5 * channel);
                }
            }
            return channelList;
        }

        /**
         * 根据国码以及频道索引值获取频道值(Map)(5g)
         * 
         * @param countryCode
         *            国家代码
         * @param indexOfChannel
         *            频道索引值(0-自动)
         * @return 返回当前国家和频道索引值对应的频道,0为自动选项
         */
        public static Integer getChannel5G(String countryCode, Integer indexOfChannel) {
            // getChannel5G("KR", 36) returns 0 because KR is in group 3, whose list starts at 149,
            // while getChannel5G("KR", 149) returns 5745.
            Integer channel = 0;
            Map<Integer, Integer> channelList = getChannelList5GByCountryCode(countryCode);
            if (channelList.size() > 0) {
                Integer temp = channelList.get(indexOfChannel);
                if (null != temp) {
                    channel = temp;
                }
            }
            return channel;
        }

        /**
         * 根据国码获取信道列表(包含自动选项)(5g)
         * 
         * @param countryCode
         *            国家代码
         * @return 返回对应国家代码下的信道列表,索引值 (0-自动)<实际值,索引值-实际值>
         */
        public static Integer[] getChannels5GByCountryCode(String countryCode) {
            // For "SA" this gives nine values, 0 plus eight frequencies, in HashMap iteration
            // order.
            Map<Integer, Integer> channelList = getChannelList5GByCountryCode(countryCode);
            Integer channel[] = null;
            if (channelList.size() > 0) {
                channel = new Integer[channelList.size()];
                int i = 0;
                for (Map.Entry<Integer, Integer> entry : channelList.entrySet()) {
                    channel[i++] = entry.getValue();
                }
            }
            return channel;
        }

        /**
         * Display names indexed 0 to 7. The second column of the mode tables below indexes into
         * this array, so reordering it changes the label each mode shows.
         */
        private static String allWifiModeList[] = { "802.11 b", // 0
                "802.11 g", // 1
                "802.11 n", // 2
                "802.11 b/g", // 3
                "802.11 b/g/n", // 4
                "802.11 a", // 5
                "802.11 11a/11n/11ac", // 6
                "802.11 a/n" }; // 7

        // 2.4g 构造Map
        static int MODE_CODE_G_24G = 1;
        /**
         * These constants must be declared above wifiModeCodeName24G, because static fields
         * initialise in textual order and an array declared first would copy zeros. The array
         * copies the values at that point, so assigning these non-final fields later does not
         * change it.
         */
        static int MODE_CODE_N_24G = 2;
        static int MODE_CODE_BGN_24G = 4;

        /**
         * Rows are {mode ID, name index}, and for 2.4G both columns match. Row order sets the
         * order of the lists below: IDs {4, 1, 2} and names "802.11 b/g/n", "802.11 g", "802.11
         * n".
         */
        private static int wifiModeCodeName24G[][] = {
                // 模式ID, index
                { MODE_CODE_BGN_24G, MODE_CODE_BGN_24G }, // 4,4
                { MODE_CODE_G_24G, MODE_CODE_G_24G }, // 1,1
                { MODE_CODE_N_24G, MODE_CODE_N_24G } }; // 2,2

        // 模式-index 项map
        static Map<Integer, Integer> wifiModeMap24G = null;

        /**
         * 获取2.4g支持的模式选项 Map (模式ID，index)
         * 
         * @return 无线模式map(模式ID ,索引值)
         */
        public synchronized static Map<Integer, Integer> getWifiNetworkModeMap24G() {
            if (null == wifiModeMap24G) {
                wifiModeMap24G = new HashMap<Integer, Integer>();
                for (int[] item : wifiModeCodeName24G) {
                    wifiModeMap24G.put(item[0], item[1]);
                }
            }
            return wifiModeMap24G;
        }

        /**
         * 获取2.4g网络模式选项列表 (模式名称)
         * 
         * @return 无线模式名称列表
         */
        public static String[] getWifiModeNameList24G() {
            // Each row's second column selects from allWifiModeList, so an index above 7 would
            // throw ArrayIndexOutOfBoundsException.
            String[] wifiModeNameList = new String[wifiModeCodeName24G.length];
            for (int i = 0; i < wifiModeCodeName24G.length; i++) {
                int index = wifiModeCodeName24G[i][1];
                wifiModeNameList[i] = allWifiModeList[index];
            }
            return wifiModeNameList;
        }

        /**
         * 获取2.4g网络模式选项列表 (模式ID)
         * 
         * @return 无线模式ID列表
         */
        public static int[] getWifiNetworkModeList24G() {
            // Copies the second column, the name index. For 2.4G that equals the mode ID, so the
            // result is {4, 1, 2} either way.
            int[] outModeCodeList = new int[wifiModeCodeName24G.length];
            for (int i = 0; i < wifiModeCodeName24G.length; i++) {
                outModeCodeList[i] = wifiModeCodeName24G[i][1];
            }
            return outModeCodeList;
        }

        // 5g 构造Map
        static int MODE_CODE_AN_5G = 4;
        /**
         * IDs 2 and 4 reuse the numbers of the 2.4G N and B/G/N constants. That is why
         * getBandwidthListByWifiNetworkMode gives 2.4G modes 2 and 4 the same two-entry list as 5G
         * n and a/n.
         */
        static int MODE_CODE_N_5G = 2;
        static int MODE_CODE_A_5G = 5;
        static int MODE_CODE_ANAC_5G = 6;
        /**
         * Mode 4 points to name index 7, "802.11 a/n", because index 4 of allWifiModeList holds
         * the 2.4G "802.11 b/g/n" label. The same declaration-order rule as the 2.4G table applies
         * here.
         */
        static int wifiModeCodeName5G[][] = {
                // 模式ID, index
                { MODE_CODE_A_5G, MODE_CODE_A_5G }, // 5,5
                { MODE_CODE_N_5G, MODE_CODE_N_5G }, // 2,2
                { MODE_CODE_AN_5G, 7 }, // 4 <<7索引>>
                { MODE_CODE_ANAC_5G, MODE_CODE_ANAC_5G } }; // 6,6

        // 模式-index 项map
        static Map<Integer, Integer> wifiModeMap5G = null;

        /**
         * 获取5g网络模式选项 Map (模式ID，index)
         * 
         * @return 无线模式map(模式ID ,索引值)
         */
        public synchronized static Map<Integer, Integer> getWifiNetworkModeMap5G() {
            if (null == wifiModeMap5G) {
                wifiModeMap5G = new HashMap<Integer, Integer>();
                for (int[] item : wifiModeCodeName5G) {
                    // The resulting map is {5→5, 2→2, 4→7, 6→6}, so unlike the 2.4G map, one value
                    // differs from its key.
                    wifiModeMap5G.put(item[0], item[1]);
                }
            }
            return wifiModeMap5G;
        }

        /**
         * 获取5g网络模式选项列表 (模式名称)
         * 
         * @return 无线模式名称列表
         */
        public static String[] getWifiModeNameList5G() {
            // Yields "802.11 a", "802.11 n", "802.11 a/n" and "802.11 11a/11n/11ac" in row order,
            // position for position with the IDs from getWifiNetworkModeList5G.
            String[] wifiModeNameList = new String[wifiModeCodeName5G.length];
            for (int i = 0; i < wifiModeCodeName5G.length; i++) {
                // 获取对应索引
                int index = wifiModeCodeName5G[i][1];
                // 根据索引获得模式名称
                wifiModeNameList[i] = allWifiModeList[index];
            }
            return wifiModeNameList;
        }

        /**
         * 获取5g网络模式选项列表 (模式ID)
         * 
         * @return 无线模式ID列表
         */
        public static int[] getWifiNetworkModeList5G() {
            // Unlike the 2.4G version, this reads the ID column, which for 5G differs from the
            // name index in one row (4 against 7).
            int[] outModeCodeList = new int[wifiModeCodeName5G.length];
            for (int i = 0; i < wifiModeCodeName5G.length; i++) {
                // This copies the mode ID column, so the result is {5, 2, 4, 6}.
                outModeCodeList[i] = wifiModeCodeName5G[i][0];
            }
            return outModeCodeList;
        }

        /**
         * 信道带宽map
         */
        static Map<Integer, String> channelBandwidthMap = null;

        /*** 信道带宽map */
        public synchronized static Map<Integer, String> getChannelBandwidthMap() {
            // Keys 0, 1 and 4 are the bandwidth codes held in channelBandwidth_1 to
            // channelBandwidth_3. There is no key 2 or 3.
            if (null == channelBandwidthMap) {
                channelBandwidthMap = new HashMap<Integer, String>();
                channelBandwidthMap.put(0, "20MHz");
                channelBandwidthMap.put(1, "20MHz/40MHz");
                channelBandwidthMap.put(4, "20MHz/40MHz/80MHz");
            }
            return channelBandwidthMap;
        }


        /**
         * These label arrays line up by position with the code arrays below. For example,
         * channelBandwidth3[2] is "20MHz/40MHz/80MHz" and channelBandwidth_3[2] is 0x04.
         */
        static String channelBandwidth1[] = { "20MHz" };
        static String channelBandwidth2[] = { "20MHz", "20MHz/40MHz" };
        static String channelBandwidth3[] = { "20MHz", "20MHz/40MHz", "20MHz/40MHz/80MHz"};

        static int channelBandwidth_1[] = { 0x00 };
        static int channelBandwidth_2[] = { 0x00, 0x01 };
        static int channelBandwidth_3[] = { 0x00, 0x01, 0x04};


        /** 根据所选无线网络模式(code),判断带宽取值范围 */
        public static int[] getBandwidthListByWifiNetworkMode(int wirelessModeCode) {
            int[] bandwidthCodeList;
            // Mode 6 gets {0, 1, 4}, modes 4 and 2 get {0, 1}, and every other code, such as 5 or
            // the 2.4G g mode 1, gets {0}. The returned array is the shared static one, so writing
            // into it changes later results.
            if (wirelessModeCode == MODE_CODE_ANAC_5G) {
                bandwidthCodeList = channelBandwidth_3;
            } else if (wirelessModeCode == MODE_CODE_AN_5G || wirelessModeCode == MODE_CODE_N_5G) {
                bandwidthCodeList = channelBandwidth_2;
            } else {
                bandwidthCodeList = channelBandwidth_1;
            }
            return bandwidthCodeList;
        }

        /**
         * 根据所选带宽值,获取带宽名称
         * 
         * @param value
         *            带宽值
         * @return 带宽名称,未知时为"20MHz"
         */
        public static String getBandwidthNameByValue(int value) {
            // A code with no map entry, such as 2, makes get return null, so the name falls back
            // to "20MHz", the same label as code 0.
            String bandwidthName = getChannelBandwidthMap().get(value);
            if (bandwidthName == null) {
                bandwidthName = "20MHz";
            }
            return bandwidthName;
        }

        /**
         * 根据带宽名称,获取带宽值
         * 
         * @param name
         *            带宽名称
         * @return 带宽值
         */
        public static Integer getBandwidthValueByName(String name) {
            Integer bandwidth = 0;
            // Stops at the first matching label. An unknown or null name returns 0, which is also
            // the code for "20MHz", so a caller cannot tell a miss from a real 20MHz choice.
            for (Map.Entry<Integer, String> entry : getChannelBandwidthMap().entrySet()) {
                if (entry.getValue().equals(name)) {
                    bandwidth = entry.getKey();
                    break;
                }
            }
            return bandwidth;
        }
    }

}
