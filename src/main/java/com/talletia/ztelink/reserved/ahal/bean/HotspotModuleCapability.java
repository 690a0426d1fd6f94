/*
 * Holds a hotspot module's capability values as int flags and levels, and answers boolean
 * questions from them. A flag counts as supported only when it equals 1, and the access control
 * mode counts only when it equals 2. clear() sets the default state that the no-argument
 * constructor starts from. The four-argument constructor writes the same defaults apart from its
 * four inputs. isSupportDevice combines four fields, the two display checks also depend on QR
 * support, and clone copies every field into a fresh instance through the setters.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 热点模块的能力类(字段均使用int类型，该类根据Json文件序列化)
 * 其功能为：
 * 1）判断是否支持Wi-Fi Qr、手动开关Wi-Fi、上网Wi-Fi等能力
 * 2）判断是否支持设备管理
 */
public class HotspotModuleCapability extends BeanBase implements Cloneable {
    /**
     * 是否支持Wi-Fi Qr（0:不支持  1：支持）
     */
    private int IsSupportQrCode;
    /**
     * 是否支持手动开关Wi-Fi（0:不支持  1：支持）
     */
    private int IsSupportWiFiSwitch;
    /**
     * 是否支持上网Wi-Fi（0:不支持  1：支持）
     */
    private int IsSupportInternetWiFi;
    /**
     * Wi-Fi芯片个数
     */
    private int WiFiChipCount;
    /**
     * 支持的接入控制模式（2：黑名单）
     */
    private int SupportedAccessControlMode;
    /**
     * 是否支持频段切换（0:不支持）
     */
    private int IsSupportBandSwitch;
    /**
     * 黑白名单数目控制级别
     */
    private int BlackWhiteListControlLevel;
    /**
     * 覆盖范围控制级别
     */
    private int CoverageControlLevel;
    /**
     * Wi-Fi高级设置控制级别
     */
    private int WiFiAdvancedSettingsControlLevel;
    /**
     * 是否支持访客网络时间开关设置（0:不支持  1：支持）
     */
    private int IsSupportGuestSsidTimeSwitch;
    /**
     * 是否支持休眠周配置（0:不支持  1：支持）
     */
    private int IsSupportSleepWeek;
    /**
     * 是否显示QR码（0:不显示  1：显示）
     */
    private int IsDisplayQrCode;
    /**
     * 是否显示M-QR码（0:不显示  1：显示）
     */
    private int IsDisplayMQrCode;

    /**
     * Starting from clear() means a new instance has WiFiAdvancedSettingsControlLevel 1 and every
     * other field 0, so isSupportDevice already returns true and each other boolean query returns
     * false.
     */
    public HotspotModuleCapability() {
        clear();
    }
    /**
     * Booleans are stored as 1 or 0 so the == 1 checks read them back; each field not passed in
     * gets the same value clear() assigns, including the advanced settings level of 1.
     */
    public HotspotModuleCapability(boolean supportQrCode,boolean supportWiFiSwitch,
                                   int wifiChipCount, int supportedAccessControlMode) {
        IsSupportQrCode = supportQrCode ? 1:0;
        IsSupportWiFiSwitch = supportWiFiSwitch ? 1:0;
        IsSupportInternetWiFi = 0;
        WiFiChipCount = wifiChipCount;
        SupportedAccessControlMode = supportedAccessControlMode;
        IsSupportBandSwitch = 0;
        BlackWhiteListControlLevel= 0;
        CoverageControlLevel = 0;
        WiFiAdvancedSettingsControlLevel = 1;
        IsSupportGuestSsidTimeSwitch = 0;
        IsSupportSleepWeek = 0;
        IsDisplayQrCode = 0;
        IsDisplayMQrCode = 0;
        }

    /**
     * Each setter takes an Integer and unboxes it into an int field, so null throws
     * NullPointerException; values are stored without range checks, so for example 2 makes the
     * matching == 1 query return false.
     */
    public void setIsSupportQrCode(Integer isSupportQrCode) {
        IsSupportQrCode = isSupportQrCode;
    }

    public void setIsSupportWiFiSwitch(Integer isSupportWiFiSwitch) {
        IsSupportWiFiSwitch = isSupportWiFiSwitch;
    }

    public void setIsSupportInternetWiFi(Integer isSupportInternetWiFi) {
        IsSupportInternetWiFi = isSupportInternetWiFi;
    }

    public void setWiFiChipCount(Integer wiFiChipCount) {
        WiFiChipCount = wiFiChipCount;
    }

    public void setSupportedAccessControlMode(Integer supportedAccessControlMode) {
        SupportedAccessControlMode = supportedAccessControlMode;
    }

    /**
     * Only exactly 1 counts as supported; 0, 2 or -1 all return false.
     */
    public boolean isSupportQRCode() {
        return IsSupportQrCode == 1;
    }

    public boolean isSupportWiFiSwitch() {
        return IsSupportWiFiSwitch == 1;
    }

    public boolean isSupportInternetWiFi() {
        return IsSupportInternetWiFi == 1;
    }

    public int getWiFiChipCount() {
        return WiFiChipCount;
    }

    /**
     * Only mode 2 gives true, so 0 or 1 give false; the four-argument constructor passes its mode
     * straight into this comparison.
     */
    public boolean isSupportBlock() {
        return SupportedAccessControlMode == 2;
    }

    public void setIsSupportBandSwitch(Integer isSupportBandSwitch) {
        IsSupportBandSwitch = isSupportBandSwitch;
    }

    public void setBlackWhiteListControlLevel(Integer blackWhiteListControlLevel) {
        BlackWhiteListControlLevel = blackWhiteListControlLevel;
    }

    public void setCoverageControlLevel(Integer coverageControlLevel) {
        CoverageControlLevel = coverageControlLevel;
    }

    public int getCoverageControlLevel() {
        return CoverageControlLevel;
    }

    public void setWiFiAdvancedSettingsControlLevel(Integer wiFiAdvancedSettingsControlLevel) {
        WiFiAdvancedSettingsControlLevel = wiFiAdvancedSettingsControlLevel;
    }

    /**
     * 判断是否支持设备管理
     * 需要满足的判断条件：1）无频段切换模块；2）黑白名单数目控制级别为0；3）覆盖范围为0；4）Wi-Fi高级设置为1。
     * @return 是否支持设备管理
     */
    public boolean isSupportDevice() {
        // Returns false at the first field that differs from its required value; for example band
        // switch 0, list level 0 and coverage 0 with advanced level 2 pass three checks and fail
        // the last one.
        if(IsSupportBandSwitch != 0){
            return false;
        }

        if(BlackWhiteListControlLevel != 0){
            return false;
        }

        if(CoverageControlLevel != 0){
            return false;
        }

        if(WiFiAdvancedSettingsControlLevel != 1){
            return false;
        }
        return true;
    }

    /**
     * Builds a new instance rather than calling super.clone(), then overwrites the clear()
     * defaults with this object's values; the int fields are autoboxed into the Integer setters,
     * and a field left out of this list would keep its clear() default in the copy.
     */
    @Override
    public HotspotModuleCapability clone() {
        HotspotModuleCapability hotSpotModuleCapability = new HotspotModuleCapability();
        hotSpotModuleCapability.setIsSupportQrCode(this.IsSupportQrCode);
        hotSpotModuleCapability.setIsSupportWiFiSwitch(this.IsSupportWiFiSwitch);
        hotSpotModuleCapability.setIsSupportInternetWiFi(this.IsSupportInternetWiFi);
        hotSpotModuleCapability.setWiFiChipCount(this.WiFiChipCount);
        hotSpotModuleCapability.setSupportedAccessControlMode(this.SupportedAccessControlMode);
        hotSpotModuleCapability.setIsSupportBandSwitch(this.IsSupportBandSwitch);
        hotSpotModuleCapability.setBlackWhiteListControlLevel(this.BlackWhiteListControlLevel);
        hotSpotModuleCapability.setCoverageControlLevel(this.CoverageControlLevel);
        hotSpotModuleCapability.setWiFiAdvancedSettingsControlLevel(this.WiFiAdvancedSettingsControlLevel);
        hotSpotModuleCapability.setIsSupportGuestSsidTimeSwitch(this.IsSupportGuestSsidTimeSwitch);
        hotSpotModuleCapability.setIsSupportSleepWeek(this.IsSupportSleepWeek);
        hotSpotModuleCapability.setIsDisplayQrCode(this.IsDisplayQrCode);
        hotSpotModuleCapability.setIsDisplayMQrCode(this.IsDisplayMQrCode);
        return hotSpotModuleCapability;
    }

    /**
     * 清除成员变量数据
     */
    public void clear() {
        IsSupportQrCode = 0;
        IsSupportWiFiSwitch = 0;
        IsSupportInternetWiFi = 0;
        WiFiChipCount = 0;
        SupportedAccessControlMode = 0;
        IsSupportBandSwitch = 0;
        BlackWhiteListControlLevel = 0;
        CoverageControlLevel = 0;
        // The advanced settings level resets to 1, not 0, which is the value isSupportDevice
        // requires, so a cleared object reports device management as supported.
        WiFiAdvancedSettingsControlLevel = 1;
        IsSupportGuestSsidTimeSwitch = 0;
        IsSupportSleepWeek = 0;
        IsDisplayQrCode = 0;
        IsDisplayMQrCode = 0;
    }

    /**
     * 是否支持访客网络时间开关设置
     *
     * @return 是否支持的bool值
     */
    public boolean isSupportGuestSsidTimeSwitch() {
        return IsSupportGuestSsidTimeSwitch == 1;
    }

    public void setIsSupportGuestSsidTimeSwitch(Integer isSupportGuestSsidTimeSwitch) {
        IsSupportGuestSsidTimeSwitch = isSupportGuestSsidTimeSwitch;
    }

    /**
     * 判断是否支持休眠周设置
     *
     * @return  bool值
     */
    public boolean getIsSupportSleepWeek() {
        return IsSupportSleepWeek == 1;
    }

    /**
     * 设置是否支持休眠周
     *
     * @param mIsSupportSleepWeek 是否支持休眠周的int值
     */
    public void setIsSupportSleepWeek(Integer mIsSupportSleepWeek) {
        this.IsSupportSleepWeek = mIsSupportSleepWeek;
    }

    /**
     * 获取是否显示QR码的功能值，必须支持Wi-Fi Qr才会返回真实值，否则默认false
     * @return bool值
     */
    public boolean isDisplayQrCode() {
        return isSupportQRCode() && IsDisplayQrCode == 1;
    }

    /**
     * 设置是否显示QR码的功能属性
     * @param qrCode int值
     */
    public void setIsDisplayQrCode(Integer qrCode) {
        this.IsDisplayQrCode = qrCode;
    }

    /**
     * 获取是否显示M-QR码的功能值，必须支持Wi-Fi Qr才会返回真实值，否则默认false
     * @return bool值
     */
    public boolean isDisplayMQrCode() {
        return isSupportQRCode() && IsDisplayMQrCode == 1;
    }

    /**
     * 设置是否显示M-QR码的功能属性
     * @param mQrCode int值
     */
    public void setIsDisplayMQrCode(Integer mQrCode) {
        this.IsDisplayMQrCode = mQrCode;
    }
}
