/*
 * Plain holder for dual-band Wi-Fi settings. For each of the 2.4G and 5G bands it keeps the SSID,
 * an on/off state, the password, a hidden flag, a security-mode list and the current mode. It also
 * keeps flags for SSID sync, band-steering support and state, and MLO. A fresh object has empty
 * strings, both bands enabled and every other boolean false. Getters and setters pass values
 * through without checks, and toString joins all sixteen fields.
 */
package com.talletia.ztelink.bean.hotspot;

/**
 * ZLink2.0 Wi-Fi信息实体类
 *
 */

public class Zlink2WifiBasicInfo {
    private String ssid2g = "";                 // 2.4G SSID
    private String ssid5g = "";                 // 5G SSID
    /**
     * Defaults to true, unlike the other booleans, so a band counts as on until a setter turns it
     * off.
     */
    private boolean enable2g = true;              // 2.4G Wi-Fi使能状态
    /**
     * The 5G band starts enabled for the same reason as the 2.4G band.
     */
    private boolean enable5g = true;              // 5G Wi-Fi使能状态
    /**
     * Stored and returned as given, with no length or character check here;
     * CheckHotSpotInput.checkHotSpotPasswordValid holds the 8 to 63 character rule and can be
     * called before setting.
     */
    private String password2g = "";             // 2.4G密码
    private String password5g = "";             // 5G密码
    private boolean wifiHide2g = false;             // 2.4G隐藏SSID
    private boolean wifiHide5g = false;             // 5G隐藏SSID
    /**
     * Kept as one string as received; this class does not split or parse the list.
     */
    private String encryptionList2g = "";       // 2.4G安全模式列表
    private String encryptionList5g = "";       // 5G安全模式列表
    /**
     * Free text; nothing here checks that the value appears in encryptionList2g.
     */
    private String encryption2g = "";           // 2.4G当前安全模式
    private String encryption5g = "";           // 5G当前安全模式
    /**
     * Only stored; when it is true, nothing in this class copies the 2.4G values onto the 5G
     * fields.
     */
    private boolean paramSync = false;              // 双wifi SSID同步
    /**
     * bandSteeringSupport and bandSteeringEnable are independent fields, so enable can be true
     * while support is false unless callers keep them consistent.
     */
    private boolean bandSteeringSupport = false;    // Wi-Fi 5频段导向功能支持
    private boolean bandSteeringEnable = false;     // Wi-Fi 5频段导向 Wi-Fi开启状态
    /**
     * Stored as given; no other field in this class is tied to it.
     */
    private boolean mloEnable = false;              // MLO 功能状态

    public String getSsid2g() {
        return ssid2g;
    }

    public void setSsid2g(String ssid2g) {
        this.ssid2g = ssid2g;
    }

    public String getSsid5g() {
        return ssid5g;
    }

    public void setSsid5g(String ssid5g) {
        this.ssid5g = ssid5g;
    }

    public boolean getEnable2g() {
        return enable2g;
    }

    public void setEnable2g(boolean enable2g) {
        this.enable2g = enable2g;
    }

    public boolean getEnable5g() {
        return enable5g;
    }

    public void setEnable5g(boolean enable5g) {
        this.enable5g = enable5g;
    }

    public String getPassword2g() {
        return password2g;
    }

    public void setPassword2g(String password2g) {
        this.password2g = password2g;
    }

    public String getPassword5g() {
        return password5g;
    }

    public void setPassword5g(String password5g) {
        this.password5g = password5g;
    }

    public boolean getWifiHide2g() {
        return wifiHide2g;
    }

    public void setWifiHide2g(boolean wifiHide2g) {
        this.wifiHide2g = wifiHide2g;
    }

    public boolean getWifiHide5g() {
        return wifiHide5g;
    }

    public void setWifiHide5g(boolean wifiHide5g) {
        this.wifiHide5g = wifiHide5g;
    }

    public String getEncryptionList2g() {
        return encryptionList2g;
    }

    public void setEncryptionList2g(String encryptionList2g) {
        this.encryptionList2g = encryptionList2g;
    }

    public String getEncryptionList5g() {
        return encryptionList5g;
    }

    public void setEncryptionList5g(String encryptionList5g) {
        this.encryptionList5g = encryptionList5g;
    }

    public String getEncryption2g() {
        return encryption2g;
    }

    public void setEncryption2g(String encryption2g) {
        this.encryption2g = encryption2g;
    }

    public String getEncryption5g() {
        return encryption5g;
    }

    public void setEncryption5g(String encryption5g) {
        this.encryption5g = encryption5g;
    }

    public boolean getParamSync() {
        return paramSync;
    }

    public void setParamSync(boolean paramSync) {
        this.paramSync = paramSync;
    }

    public boolean getBandSteeringSupport() {
        return bandSteeringSupport;
    }

    public void setBandSteeringSupport(boolean bandSteeringSupport) {
        this.bandSteeringSupport = bandSteeringSupport;
    }

    public boolean getBandSteeringEnable() {
        return  bandSteeringEnable;
    }

    public void setBandSteeringEnable(boolean bandSteeringEnable) {
        this.bandSteeringEnable = bandSteeringEnable;
    }

    public boolean getMloEnable() {
        return mloEnable;
    }

    public void setMloEnable(boolean mloEnable) {
        this.mloEnable = mloEnable;
    }

    @Override
    public String toString() {
        // Booleans are printed inside single quotes like the strings, for example enable2g='true'.
        return "Zlink2WifiBasicInfo {" +
                "ssid2g='" + ssid2g + '\'' +
                ", ssid5g='" + ssid5g + '\'' +
                ", enable2g='" + enable2g + '\'' +
                ", enable5g='" + enable5g + '\'' +
                ", password2g='" + password2g + '\'' +
                ", password5g='" + password5g + '\'' +
                ", wifiHide2g='" + wifiHide2g + '\'' +
                ", wifiHide5g='" + wifiHide5g + '\'' +
                ", encryptionList2g='" + encryptionList2g + '\'' +
                ", encryptionList5g='" + encryptionList5g + '\'' +
                ", encryption2g='" + encryption2g + '\'' +
                ", encryption5g='" + encryption5g + '\'' +
                ", paramSync='" + paramSync + '\'' +
                ", bandSteeringSupport='" + bandSteeringSupport + '\'' +
                ", bandSteeringEnable='" + bandSteeringEnable + '\'' +
                ", mloEnable='" + mloEnable + '\'' +
                '}';
    }
}
