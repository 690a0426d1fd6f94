/*
 * Holds two lists of ApChannelInfoForHuiTube, EX_APLIST_24 and EX_APLIST_5, and offers a count for
 * each and a filtered copy of the second. The count getters treat a null list as size 0, while
 * getProcessed_EX_APLIST_5 iterates EX_APLIST_5 directly.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class ScanChannelResultForHuiTube extends BeanBase {

    private List<ApChannelInfoForHuiTube> EX_APLIST_24 = new ArrayList<>();
    private List<ApChannelInfoForHuiTube> EX_APLIST_5 = new ArrayList<>();

    public List<ApChannelInfoForHuiTube> getEX_APLIST_24() {
        return EX_APLIST_24;
    }

    public void setEX_APLIST_24(List<ApChannelInfoForHuiTube> EX_APLIST_24) {
        this.EX_APLIST_24 = EX_APLIST_24;
    }

    public int getApChannelCount24() {
        return EX_APLIST_24 == null ? 0 : EX_APLIST_24.size();
    }


    public List<ApChannelInfoForHuiTube> getEX_APLIST_5() {
        return EX_APLIST_5;
    }

    /**
     * Non-DFS entries pass through untouched. Each kept DFS entry has its channel RSSI level and
     * AP RSSI set to 0 on the same object held in EX_APLIST_5, not on a copy, and sets
     * IS_channel_155.
     */
    public List<ApChannelInfoForHuiTube> getProcessed_EX_APLIST_5() {
        boolean IS_channel_155 = false;
        List<ApChannelInfoForHuiTube> processedChannelList5GList = new ArrayList<>();
        for (ApChannelInfoForHuiTube channelInfo : EX_APLIST_5) {
            if (channelInfo.isDfsChannel()) {
                // DFS channels are kept only when the ISP flag is set
                if (1 == channelInfo.getIsp_flag().intValue()) {
                    IS_channel_155 = true;
                    channelInfo.setChannel_rssi_level(0);
                    channelInfo.setAp_rssi(0);
                    processedChannelList5GList.add(channelInfo);
                }
            } else {
                processedChannelList5GList.add(channelInfo);
            }
        }
        // When no DFS entry was kept, a placeholder on maxDfsChannel is appended at the end, with
        // zero RSSI values, flag 0 and empty SSID and MAC. For example, three non-DFS entries plus
        // one DFS entry with flag 0 give four entries, and the last is the placeholder.
        if (!IS_channel_155) {
            ApChannelInfoForHuiTube defaultDfsChannelInfo = new ApChannelInfoForHuiTube();
            defaultDfsChannelInfo.setAp_rssi(0);
            defaultDfsChannelInfo.setChannel(ApChannelInfoForHuiTube.maxDfsChannel);
            defaultDfsChannelInfo.setIsp_flag(0);
            defaultDfsChannelInfo.setChannel_rssi_level(0);
            defaultDfsChannelInfo.setSsid("");
            defaultDfsChannelInfo.setMac_addr("");
            processedChannelList5GList.add(defaultDfsChannelInfo);
        }
        return processedChannelList5GList;
    }


    public void setEX_APLIST_5(List<ApChannelInfoForHuiTube> EX_APLIST_5) {
        this.EX_APLIST_5 = EX_APLIST_5;
    }

    public int getApChannelCount5() {
        return EX_APLIST_5 == null ? 0 : EX_APLIST_5.size();
    }
}
