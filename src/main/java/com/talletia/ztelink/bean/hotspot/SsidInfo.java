/*
 * Describes one SSID: its name, password, connection limit, auth mode, hide and no-forwarding
 * flags, plus a guest access time, a supported-auth-modes string and a deprecated security-mode
 * field. The constructor calls initData to set the core fields, and setters return this so
 * settings can be chained. equals, hashCode and toString use only the six core fields and ignore
 * guestAccessTime, authModeSupport and encrypType.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.HotspotSecurityMode;

public class SsidInfo extends BeanBase {
    /* 连接数量上限 */
    private int maxConnectedCount;
    /* SSID名称 */
    private String ssid;
    /* 密码 */
    private String password;
    /**
     * Has a setter but no getter, and plays no part in initData, equals, hashCode or toString.
     */
    private int guestAccessTime;
    /* 加密算法 */
    private AuthMode authMode;
    @Deprecated
    private HotspotSecurityMode encrypType;
    /* 热点隐藏/不隐藏 */
    private boolean hideHotSpot;
    /* 转发功能 */
    private boolean noForwarding;
    /**
     * Stays null until it is set, since initData does not touch it.
     */
    private String authModeSupport;

    @Deprecated
    public HotspotSecurityMode getEncrypType() {
        return encrypType;
    }

    @Deprecated
    public SsidInfo setEncrypType(HotspotSecurityMode encrypType) {
        this.encrypType = encrypType;
        return this;
    }


    //-----------------------------------Constructor-----------------------------------//

    public SsidInfo() {
        // Runs the same reset that callers can invoke again later through initData.
        initData();
    }

    public SsidInfo setGuestAccessTime(int guestAccessTime) {
        this.guestAccessTime = guestAccessTime;
        return this;
    }

    public int getMaxConnectedCount() {
        return maxConnectedCount;
    }

    public String getSSID() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public AuthMode getAuthMode() {
        return authMode;
    }

    public boolean isHideHotSpot() {
        return hideHotSpot;
    }

    public boolean isNoForwarding() {
        return noForwarding;
    }

    public SsidInfo setMaxConnectedCount(int maxConnectedCount) {
        this.maxConnectedCount = maxConnectedCount;
        return this;
    }

    public SsidInfo setSsid(String ssid) {
        // Trims surrounding whitespace, so " Home " is stored as "Home"; a null argument throws
        // NullPointerException. getSSID and equals then see the trimmed form.
        this.ssid = ssid.trim();
        return this;
    }

    /**
     * Stored as given, with no trimming, unlike the SSID.
     */
    public SsidInfo setPassword(String Password) {
        this.password = Password;
        return this;
    }

    public String getAuthModeSupport() {
        return authModeSupport;
    }

    public SsidInfo setAuthModeSupport(String authModeSupport) {
        this.authModeSupport = authModeSupport;
        return this;
    }

    public SsidInfo setAuthMode(AuthMode authMode) {
        this.authMode = authMode;
        return this;
    }

    /**
     * Sets the field read by isHideHotSpot, despite the different method name.
     */
    public SsidInfo setHideSSID(boolean hideHotSpot) {
        this.hideHotSpot = hideHotSpot;
        return this;
    }

    public SsidInfo setNoForwarding(boolean noForwarding) {
        this.noForwarding = noForwarding;
        return this;
    }

    /**
     * Resets six fields: empty name and password, a limit of 0, OPEN auth and both flags off.
     * guestAccessTime, authModeSupport and encrypType keep their values.
     */
    public void initData() {
        ssid = "";
        password = "";
        maxConnectedCount = 0;
        authMode = AuthMode.OPEN;
        hideHotSpot = false;
        noForwarding = false;
    }

    @Override
    public String toString() {
        return "SsidInfo{" +
                "maxConnectedCount=" + maxConnectedCount +
                ", ssid='" + ssid + '\'' +
                ", password='" + password + '\'' +
                ", authMode=" + authMode +
                ", hideHotSpot=" + hideHotSpot +
                ", noForwarding=" + noForwarding +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SsidInfo ssidInfo = (SsidInfo) obj;

        if (maxConnectedCount != ssidInfo.maxConnectedCount) {
            return false;
        }
        if (hideHotSpot != ssidInfo.hideHotSpot) {
            return false;
        }
        if (noForwarding != ssidInfo.noForwarding) {
            return false;
        }
        if (ssid != null ? !ssid.equals(ssidInfo.ssid) : ssidInfo.ssid != null) {
            return false;
        }
        if (password != null ? !password.equals(ssidInfo.password) : ssidInfo.password != null) {
            return false;
        }
        // AuthMode values are compared by identity with ==, after the null-safe checks on ssid and
        // password.
        return authMode == ssidInfo.authMode;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals checks, with the booleans as 1 or 0, so equal
        // objects hash alike.
        int result = maxConnectedCount;
        result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (authMode != null ? authMode.hashCode() : 0);
        result = 31 * result + (hideHotSpot ? 1 : 0);
        result = 31 * result + (noForwarding ? 1 : 0);
        return result;
    }
}
