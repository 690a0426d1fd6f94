/*
 * Describes one wifi network entry, holding its profile name, flags, signal, SSID, security
 * settings, password, key id and channel. Besides plain accessors, toProfileString flattens most
 * fields into one comma-separated record. equals and hashCode cover all ten fields, so two entries
 * match only when every field agrees. Fields start at neutral defaults (zero numbers, empty
 * strings, OPEN auth, None encryption) except channel.
 */
package com.talletia.ztelink.bean.internetwifi;

import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.HotspotSecurityMode;

public class InternetWifiInfo {

    private Integer keyId = 0;
    private String profileName = "";
    private boolean isAgentSet = false;
    private boolean isConnected = false;
    private Integer signal = 0;
    private String ssid = "";
    private AuthMode authMode = AuthMode.OPEN;
    private HotspotSecurityMode encrypType = HotspotSecurityMode.None;
    private String password = "";
    /**
     * The only field with no default: it stays null until setChannel is called, and
     * toProfileString leaves it out.
     */
    private Integer channel;

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public boolean isAgentSet() {
        return isAgentSet;
    }

    public void setIsAgentSet(boolean agentSet) {
        isAgentSet = agentSet;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }

    public Integer getSignal() {
        return signal;
    }

    public void setSignal(Integer signal) {
        this.signal = signal;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public AuthMode getAuthMode() {
        return authMode;
    }

    public void setAuthMode(AuthMode authMode) {
        this.authMode = authMode;
    }

    public HotspotSecurityMode getEncrypType() {
        return encrypType;
    }

    public void setEncrypType(HotspotSecurityMode encrypType) {
        this.encrypType = encrypType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Joins nine fields with commas in fixed order: profile name, agent flag, connected flag,
     * signal, SSID, auth mode via its toString, encryption via toStringValue, password and key id.
     * Booleans become 1 or 0, and values are concatenated without escaping. For example, profile
     * "home", agent set, not connected, signal 3, SSID "net" and keyId 1 give "home,1,0,3,net,"
     * followed by the auth and encryption texts, the password and ",1". A null string or Integer
     * appears as "null", while a null encrypType throws NullPointerException.
     */
    public String toProfileString() {
        return profileName + ","
                + (isAgentSet ? "1" : "0") + ","
                + (isConnected() ? "1" : "0") + ","
                + signal + "," + ssid + ","
                + authMode + "," + encrypType.toStringValue() + ","
                + password + ","
                + keyId;
    }

    @Override
    public String toString() {
        return "InternetWifiInfo{" +
                "keyId=" + keyId +
                ", profileName='" + profileName + '\'' +
                ", isAgentSet=" + isAgentSet +
                ", isConnected=" + isConnected +
                ", signal=" + signal +
                ", ssid='" + ssid + '\'' +
                ", authMode=" + authMode +
                ", encrypType=" + encrypType +
                ", password='" + password + '\'' +
                ", channel=" + channel +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InternetWifiInfo that = (InternetWifiInfo) o;

        if (isAgentSet != that.isAgentSet) return false;
        if (isConnected != that.isConnected) return false;
        // Boxed Integers are compared with equals, not ==, because == compares Integer references
        // and can fail for equal values outside the small cached range.
        if (keyId != null ? !keyId.equals(that.keyId) : that.keyId != null) return false;
        if (profileName != null ? !profileName.equals(that.profileName) : that.profileName != null)
            return false;
        if (signal != null ? !signal.equals(that.signal) : that.signal != null) return false;
        if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null) return false;
        // Enum fields compare by identity, which also covers null.
        if (authMode != that.authMode) return false;
        if (encrypType != that.encrypType) return false;
        if (password != null ? !password.equals(that.password) : that.password != null)
            return false;
        return channel != null ? channel.equals(that.channel) : that.channel == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, in order, with multiplier 31 and 0 for
        // null, keeping hashCode consistent with equals.
        int result = keyId != null ? keyId.hashCode() : 0;
        result = 31 * result + (profileName != null ? profileName.hashCode() : 0);
        result = 31 * result + (isAgentSet ? 1 : 0);
        result = 31 * result + (isConnected ? 1 : 0);
        result = 31 * result + (signal != null ? signal.hashCode() : 0);
        result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
        result = 31 * result + (authMode != null ? authMode.hashCode() : 0);
        result = 31 * result + (encrypType != null ? encrypType.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        return result;
    }
}
