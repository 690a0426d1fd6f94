package com.talletia.ztelink.bean.hotspot.data;

/**
 * Network modes run from 0 to 8 and channel bandwidths from 0 to 6. The two ranges overlap, so a
 * bare int needs to be read in context.
 */
public class HotspotAdvancedSettingConstants {

    /**
     * Wi-Fi网络模式 802.11b
     */
    public static final int WIFI_NETWORK_MODE_B = 0;

    /**
     * Wi-Fi网络模式 802.11g
     */
    public static final int WIFI_NETWORK_MODE_G = 1;

    /**
     * Wi-Fi网络模式 802.11n
     */
    public static final int WIFI_NETWORK_MODE_N = 2;

    /**
     * Wi-Fi网络模式 802.11b/g
     */
    public static final int WIFI_NETWORK_MODE_BG = 3;

    /**
     * Wi-Fi网络模式 802.11b/g/n
     */
    public static final int WIFI_NETWORK_MODE_BGN = 4;

    /**
     * Wi-Fi网络模式 802.11a
     */
    public static final int WIFI_NETWORK_MODE_A = 5;

    /**
     * Wi-Fi网络模式 802.11a/n/ac
     */
    public static final int WIFI_NETWORK_MODE_ANAC = 6;

    /**
     * Wi-Fi网络模式 802.11a/n
     */
    public static final int WIFI_NETWORK_MODE_AN = 7;

    /**
     * Wi-Fi网络模式 802.11a/n 扩展
     */
    public static final int WIFI_NETWORK_MODE_AN_X = 8;

    /**
     * 信道带宽 20M
     */
    public static final int CHANNEL_BANDWIDTH_20 = 0;

    /**
     * 信道带宽 20/40M
     */
    public static final int CHANNEL_BANDWIDTH_20_40 = 1;

    /**
     * 信道带宽 40M
     */
    public static final int CHANNEL_BANDWIDTH_40 = 2;

    /**
     * 信道带宽 80M
     */
    public static final int CHANNEL_BANDWIDTH_80 = 3;

    /**
     * 信道带宽 20/40/80M
     */
    public static final int CHANNEL_BANDWIDTH_20_40_80 = 4;

    /**
     * 信道带宽 160M
     */
    public static final int CHANNEL_BANDWIDTH_160 = 5;

    /**
     * 信道带宽 20/40/80/160M
     */
    public static final int CHANNEL_BANDWIDTH_20_40_80_160 = 6;
}
