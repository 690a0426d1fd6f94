/*
 * Holds flat settings for four access points, main and guest on both 2.4G and 5G, plus a guest
 * capability flag and a band mode, and converts them into AccessPointInfo objects.
 * getAccessPointInfoList runs four private builders, each reading its own group of fields through
 * the getters. The band mode from getWifi_ap_mode decides which bands are switched on, and the
 * guest points also need guest_switch to be 1. Setters store values without checks, so the range
 * and null handling lives in the getters and builders.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.HotspotSecurityMode;

import java.util.ArrayList;
import java.util.List;

public class AccessPointListForHuiTube extends BeanBase {

    //查询guest 的支持情况, 0: 不支持，1: 支持
    private Integer guest_switch = 0;

    /*查询WiFi 是否开启，0：两个频率都未开启，即两个按钮都是绿色的
                        1：全开，两个按钮都是蓝色的，
                        2：2.4G 开启，5G 关闭
                        3：2.4G 关闭，5G 开启*/
    private Integer wifi_ap_mode = 1;

    /**
     * Each main field has a guest twin with suffix 2, and each 2.4G field a 5G twin with prefix
     * m_. The four groups map one-to-one onto the four builders.
     */
    private String SSID1 = "";                      //查询WiFi main(2.4G) 的SSID
    private String m_SSID = "";                     //查询WiFi main(5G) 的SSID
    /**
     * Left null until set; the builders below treat a value that was never filled in as not
     * hidden.
     */
    private Integer HideSSID;                       //查询WiFi main(2.4G) 的是否设置SSID 隐藏
    private Integer m_HideSSID;                     //查询WiFi main(5G)  的是否设置SSID 隐藏
    /**
     * NoForwarding and its three twins are tested with equals(1) on the getter result, so setting
     * any of them to null makes the matching builder throw NullPointerException. Only the hide
     * flags tolerate null.
     */
    private Integer NoForwarding = 0;                //查询WiFi main(2.4G) 的AP是否隔离
    private Integer m_NoForwarding = 0;              //查询WiFi main(5G) 的AP是否隔离
    /**
     * The limits default to 10 and are passed to setMaxConnectedCount unchanged.
     */
    private Integer MAX_Access_num = 10;             //查询WiFi main(2.4G)支持的最大连接数
    private Integer m_MAX_Access_num = 10;           //查询WiFi main(5G)支持的最大连接数

    /**
     * Defaults to OPEN and is mapped through AuthMode.fromStringValue in the builder, like the
     * other three authentication fields.
     */
    private String AuthMode = "OPEN";                //查询WiFi main(2.4G) 的认证模式
    private String m_AuthMode = "OPEN";              //查询WiFi main(5G) 的认证模式
    private String EncrypType = "";                  //查询WiFi main(2.4G) 的加密方式
    private String m_EncrypType = "";                //查询WiFi main(5G) 的加密方式
    /**
     * Passwords are handed to SsidInfo as stored, without any decoding.
     */
    private String WPAPSK1 = "";                     //查询WiFi main(2.4G)的WPA密码
    private String m_WPAPSK1 = "";                   //查询WiFi main(5G) 的WPA密码


    private String SSID2 = "";                      //查询Guest WiFi(2.4G) 的SSID
    private String m_SSID2 = "";                    //查询Guest WiFi(5G) 的SSID
    private Integer HideSSID2;                      //查询Guest WiFi(2.4G) 的是否设置SSID 隐藏
    private Integer m_HideSSID2;                    //查询Guest WiFi(5G)  的是否设置SSID 隐藏
    private Integer NoForwarding2 = 0;               //查询Guest WiFi(2.4G) 的AP是否隔离
    private Integer m_NoForwarding2 = 0;             //查询Guest WiFi(5G) 的AP是否隔离
    private Integer MAX_Access2_num = 10;            //查询Guest WiFi(2.4G)支持的最大连接数
    private Integer m_MAX_Access2_num = 10;          //查询Guest WiFi(5G)支持的最大连接数

    private String AuthMode2 = "OPEN";               //查询Guest WiFi(2.4G) 的认证模式
    private String m_AuthMode2 = "OPEN";             //查询Guest WiFi(5G) 的认证模式
    private String EncrypType2 = "";                 //查询Guest WiFi(2.4G) 的加密方式
    private String m_EncrypType2 = "";               //查询Guest WiFi(5G) 的加密方式
    private String WPAPSK2 = "";                     //查询Guest WiFi(2.4G)的WPA密码
    private String m_WPAPSK2 = "";                   //查询Guest WiFi(5G) 的WPA密码

    public AccessPointListForHuiTube() {
    }

    /**
     * The guest builders compare this with == 1, which unboxes it, so a null set here throws
     * NullPointerException when the list is built.
     */
    public Integer getGuest_switch() {
        return guest_switch;
    }

    public void setGuest_switch(Integer guest_switch) {
        this.guest_switch = guest_switch;
    }

    /**
     * Any value outside 0 to 3 reads as 1, so every main point is switched on: a stored 7 or -1
     * behaves like 1. A null value throws during unboxing in the range test rather than falling
     * back.
     */
    public Integer getWifi_ap_mode() {
        if (wifi_ap_mode <= 3 && wifi_ap_mode >= 0) {
            return wifi_ap_mode;
        }
        return 1;
    }

    public void setWifi_ap_mode(Integer wifi_ap_mode) {
        this.wifi_ap_mode = wifi_ap_mode;
    }

    public String getSSID1() {
        return SSID1;
    }

    public void setSSID1(String SSID1) {
        this.SSID1 = SSID1;
    }

    public String getM_SSID() {
        return m_SSID;
    }

    public void setM_SSID(String m_SSID) {
        this.m_SSID = m_SSID;
    }

    public Integer getHideSSID() {
        return HideSSID;
    }

    public void setHideSSID(Integer hideSSID) {
        HideSSID = hideSSID;
    }

    public Integer getM_HideSSID() {
        return m_HideSSID;
    }

    public void setM_HideSSID(Integer m_HideSSID) {
        this.m_HideSSID = m_HideSSID;
    }

    public Integer getNoForwarding() {
        return NoForwarding;
    }

    public void setNoForwarding(Integer noForwarding) {
        NoForwarding = noForwarding;
    }

    public Integer getM_NoForwarding() {
        return m_NoForwarding;
    }

    public void setM_NoForwarding(Integer m_NoForwarding) {
        this.m_NoForwarding = m_NoForwarding;
    }

    public Integer getMAX_Access_num() {
        return MAX_Access_num;
    }

    public void setMAX_Access_num(Integer MAX_Access_num) {
        this.MAX_Access_num = MAX_Access_num;
    }

    public Integer getM_MAX_Access_num() {
        return m_MAX_Access_num;
    }

    public void setM_MAX_Access_num(Integer m_MAX_Access_num) {
        this.m_MAX_Access_num = m_MAX_Access_num;
    }

    public String getAuthMode() {
        return AuthMode;
    }

    public void setAuthMode(String authMode) {
        AuthMode = authMode;
    }

    public String getM_AuthMode() {
        return m_AuthMode;
    }

    public void setM_AuthMode(String m_AuthMode) {
        this.m_AuthMode = m_AuthMode;
    }

    public String getEncrypType() {
        return EncrypType;
    }

    public void setEncrypType(String encrypType) {
        EncrypType = encrypType;
    }

    public String getM_EncrypType() {
        return m_EncrypType;
    }

    public void setM_EncrypType(String m_EncrypType) {
        this.m_EncrypType = m_EncrypType;
    }

    public String getWPAPSK1() {
        return WPAPSK1;
    }

    public void setWPAPSK1(String WPAPSK1) {
        this.WPAPSK1 = WPAPSK1;
    }

    public String getM_WPAPSK1() {
        return m_WPAPSK1;
    }

    public void setM_WPAPSK1(String m_WPAPSK1) {
        this.m_WPAPSK1 = m_WPAPSK1;
    }

    public String getSSID2() {
        return SSID2;
    }

    public void setSSID2(String SSID2) {
        this.SSID2 = SSID2;
    }

    public String getM_SSID2() {
        return m_SSID2;
    }

    public void setM_SSID2(String m_SSID2) {
        this.m_SSID2 = m_SSID2;
    }

    public Integer getHideSSID2() {
        return HideSSID2;
    }

    public void setHideSSID2(Integer HideSSID2) {
        this.HideSSID2 = HideSSID2;
    }

    public Integer getM_HideSSID2() {
        return m_HideSSID2;
    }

    public void setM_HideSSID2(Integer m_HideSSID2) {
        this.m_HideSSID2 = m_HideSSID2;
    }

    public Integer getNoForwarding2() {
        return NoForwarding2;
    }

    public void setNoForwarding2(Integer NoForwarding2) {
        this.NoForwarding2 = NoForwarding2;
    }

    public Integer getM_NoForwarding2() {
        return m_NoForwarding2;
    }

    public void setM_NoForwarding2(Integer m_NoForwarding2) {
        this.m_NoForwarding2 = m_NoForwarding2;
    }

    public Integer getMAX_Access2_num() {
        return MAX_Access2_num;
    }

    public void setMAX_Access2_num(Integer MAX_Access2_num) {
        this.MAX_Access2_num = MAX_Access2_num;
    }

    public Integer getM_MAX_Access2_num() {
        return m_MAX_Access2_num;
    }

    public void setM_MAX_Access2_num(Integer m_MAX_Access2_num) {
        this.m_MAX_Access2_num = m_MAX_Access2_num;
    }

    public String getAuthMode2() {
        return AuthMode2;
    }

    public void setAuthMode2(String authMode2) {
        AuthMode2 = authMode2;
    }

    public String getM_AuthMode2() {
        return m_AuthMode2;
    }

    public void setM_AuthMode2(String m_AuthMode2) {
        this.m_AuthMode2 = m_AuthMode2;
    }

    public String getEncrypType2() {
        return EncrypType2;
    }

    public void setEncrypType2(String encrypType2) {
        EncrypType2 = encrypType2;
    }

    public String getM_EncrypType2() {
        return m_EncrypType2;
    }

    public void setM_EncrypType2(String m_EncrypType2) {
        this.m_EncrypType2 = m_EncrypType2;
    }

    public String getWPAPSK2() {
        return WPAPSK2;
    }

    public void setWPAPSK2(String WPAPSK2) {
        this.WPAPSK2 = WPAPSK2;
    }

    public String getM_WPAPSK2() {
        return m_WPAPSK2;
    }

    public void setM_WPAPSK2(String m_WPAPSK2) {
        this.m_WPAPSK2 = m_WPAPSK2;
    }

    /**
     * Builds a fresh list on each call, in fixed order: 2.4G main (0,0), 2.4G guest (0,1), 5G main
     * (1,0), 5G guest (1,1). Each pair is the chip index, then the access-point index.
     */
    public List<AccessPointInfo> getAccessPointInfoList() {
        List<AccessPointInfo> list = new ArrayList<>();

        list.add(create24gMain());
        list.add(create24gGuest());

        list.add(create5gMain());
        list.add(create5gGuest());

        return list;
    }


    private AccessPointInfo create24gMain() {
        AccessPointInfo accessPointInfo = new AccessPointInfo(0, 0);

        // The 2.4G main point is on when the mode is 1 (both bands) or 2 (2.4G only). For mode 0
        // or 3 it is off.
        accessPointInfo.enableHotSpotSwitch(getWifi_ap_mode() == 1 || getWifi_ap_mode() == 2);

        // The hide flag is compared with equals, so a null hide flag reads as not hidden, as does
        // equals(1) on NoForwarding.
        SsidInfo ssidInfo = new SsidInfo()
                .setHideSSID(Integer.valueOf(1).equals(getHideSSID()))
                .setSsid(getSSID1())
                .setAuthMode(com.talletia.ztelink.bean.hotspot.data.AuthMode.fromStringValue(getAuthMode()))
                .setNoForwarding(getNoForwarding().equals(1))
                .setPassword(getWPAPSK1())
                .setMaxConnectedCount(getMAX_Access_num())
                .setEncrypType(HotspotSecurityMode.fromStringValue(getEncrypType()));

        accessPointInfo.setSsidInfo(ssidInfo);

        return accessPointInfo;
    }

    private AccessPointInfo create24gGuest() {
        AccessPointInfo accessPointInfo = new AccessPointInfo(0, 1);
        // Example: mode 2 with guest_switch 1 turns the 2.4G guest on. Mode 2 with guest_switch 0,
        // or mode 3 with any guest_switch, leaves it off.
        accessPointInfo.enableHotSpotSwitch((getWifi_ap_mode() == 1 || getWifi_ap_mode() == 2)
                && getGuest_switch() == 1);

        // Reads the suffix-2 guest fields, so this point can differ from the 2.4G main point in
        // every setting.
        SsidInfo ssidInfo = new SsidInfo()
                .setHideSSID(Integer.valueOf(1).equals(getHideSSID2()))
                .setSsid(getSSID2())
                .setAuthMode(com.talletia.ztelink.bean.hotspot.data.AuthMode.fromStringValue(getAuthMode2()))
                .setNoForwarding(getNoForwarding2().equals(1))
                .setPassword(getWPAPSK2())
                .setMaxConnectedCount(getMAX_Access2_num())
                .setEncrypType(HotspotSecurityMode.fromStringValue(getEncrypType2()));

        accessPointInfo.setSsidInfo(ssidInfo);

        return accessPointInfo;
    }

    private AccessPointInfo create5gMain() {
        AccessPointInfo accessPointInfo = new AccessPointInfo(1, 0);

        // Mirrors create24gMain with mode 3 (5G only) in place of 2, so mode 1 or 3 switches the
        // 5G main point on.
        accessPointInfo.enableHotSpotSwitch(getWifi_ap_mode() == 1 || getWifi_ap_mode() == 3);

        SsidInfo ssidInfo = new SsidInfo()
                .setHideSSID(Integer.valueOf(1).equals(getM_HideSSID()))
                .setSsid(getM_SSID())
                .setAuthMode(com.talletia.ztelink.bean.hotspot.data.AuthMode.fromStringValue(getM_AuthMode()))
                .setNoForwarding(getM_NoForwarding().equals(1))
                .setPassword(getM_WPAPSK1())
                .setMaxConnectedCount(getM_MAX_Access_num())
                .setEncrypType(HotspotSecurityMode.fromStringValue(getM_EncrypType()));

        accessPointInfo.setSsidInfo(ssidInfo);
        return accessPointInfo;
    }

    private AccessPointInfo create5gGuest() {
        AccessPointInfo accessPointInfo = new AccessPointInfo(1, 1);

        // Makes the same decision as create24gGuest, written as nested branches: the 5G guest is
        // on only for mode 1 or 3 together with guest_switch 1. For example, mode 3 with
        // guest_switch 1 gives on, while mode 2 gives off whatever the switch.
        if (getWifi_ap_mode() == 1 || getWifi_ap_mode() == 3) {
            if (getGuest_switch() == 1) {
                accessPointInfo.enableHotSpotSwitch(true);
            } else {
                accessPointInfo.enableHotSpotSwitch(false);
            }
        } else {
            accessPointInfo.enableHotSpotSwitch(false);
        }

        // Reads the 5G guest fields, those with both the m_ prefix and the 2 suffix.
        SsidInfo ssidInfo = new SsidInfo()
                .setHideSSID(Integer.valueOf(1).equals(getM_HideSSID2()))
                .setSsid(getM_SSID2())
                .setAuthMode(com.talletia.ztelink.bean.hotspot.data.AuthMode.fromStringValue(getM_AuthMode2()))
                .setNoForwarding(getM_NoForwarding2().equals(1))
                .setPassword(getM_WPAPSK2())
                .setMaxConnectedCount(getM_MAX_Access2_num())
                .setEncrypType(HotspotSecurityMode.fromStringValue(getM_EncrypType2()));

        // Only the indices, the switch state and the SsidInfo are set on the result. The QR code
        // URL, guest active time and station count stay at the AccessPointInfo defaults.
        accessPointInfo.setSsidInfo(ssidInfo);
        return accessPointInfo;
    }
}
