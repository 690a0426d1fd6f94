/*
 * Holds one entry of a channel scan, either a neighbouring access point or the device itself, and
 * converts it into an ApChannelInfo. The numeric getters turn a missing value into 0, and the
 * conversion reads through those getters. Unset numbers therefore reach ApChannelInfo as 0, while
 * ssid and mac_addr pass through as stored, possibly null.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.ApChannelInfo;

public class ApChannelInfoForHuiTube extends BeanBase {

    private Integer channel;                    //查询周围AP的信道,0 表示周围AP的信息未知
    private Integer isp_flag;                   //0 周围AP发来的信息，1 是自身信息
    private Integer channel_rssi_level;         //查询该信道的频谱评分,该字段只有在isp_flag=0 的时候才有效
    private String ssid;                        //发起扫描的AP 的SSID
    private Integer ap_rssi;                    //查询周围AP信号强度，0 表示周围AP的信息未知
    private String mac_addr;                    //查询周围AP的MAC 地址。 NULL:该字段未知


    /**
     * Both bounds are inclusive: channels 52 and 140 are in range, while 36 and 149 are not.
     */
    public final static Integer minDfsChannel = 52;
    public final static Integer maxDfsChannel = 140;

    public Integer getChannel() {
        return channel == null ? 0 : channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getIsp_flag() {
        return isp_flag == null ? 0 : isp_flag;
    }

    public void setIsp_flag(Integer isp_flag) {
        this.isp_flag = isp_flag;
    }

    public Integer getChannel_rssi_level() {
        return channel_rssi_level == null ? 0 : channel_rssi_level;
    }

    public void setChannel_rssi_level(Integer channel_rssi_level) {
        this.channel_rssi_level = channel_rssi_level;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public Integer getAp_rssi() {
        return ap_rssi == null ? 0 : ap_rssi;
    }

    public void setAp_rssi(Integer ap_rssi) {
        this.ap_rssi = ap_rssi;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    /**
     * An unset channel reads as 0 through getChannel, which lies below 52, so it is never treated
     * as in range.
     */
    public boolean isDfsChannel() {
        return isDfsChannel(getChannel());
    }

    public static boolean isDfsChannel(int channel) {
        return channel >= minDfsChannel && channel <= maxDfsChannel;
    }

    public ApChannelInfo toApChannelInfo() {
        ApChannelInfo apChannelInfo = new ApChannelInfo();

        // Only an isp_flag of exactly 1 marks the entry as the device itself; null and every other
        // value give false.
        apChannelInfo.setIsMe(1 == getIsp_flag());
        apChannelInfo.setApRssi(getAp_rssi());
        apChannelInfo.setChannel(getChannel());
        apChannelInfo.setChannelRssiLevel(getChannel_rssi_level());
        apChannelInfo.setMacAddress(getMac_addr());
        apChannelInfo.setSsid(getSsid());

        return apChannelInfo;
    }
}
