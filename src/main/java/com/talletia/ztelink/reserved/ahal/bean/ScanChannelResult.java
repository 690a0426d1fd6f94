/*
 * Holds a list of scanned channel items and maps each one to an ApChannelInfo. The item fields are
 * package-private, so getApChannelInfoList reads them directly and copies them across through
 * ApChannelInfo's chained setters.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.ApChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ScanChannelResult extends BeanBase {

    private List<ApChannelItem> ResponseList = new ArrayList<>();

    /**
     * Builds a new list on each call, with one entry per item in the same order. IsMe becomes true
     * only when it equals 1, so 0, 2 or the default all map to false.
     */
    public List<ApChannelInfo> getApChannelInfoList() {
        List<ApChannelInfo> apChannelInfoList = new ArrayList<>();

        for (ApChannelItem item : ResponseList) {
            apChannelInfoList.add(
                    new ApChannelInfo()
                            .setApRssi(item.ApRssi)
                            .setChannel(item.Channel)
                            .setChannelRssiLevel(item.ChannelRssiLevel)
                            .setIsMe(item.IsMe == 1)
                            .setMacAddress(item.MacAddr)
                            .setSsid(item.Ssid)
            );
        }
        return apChannelInfoList;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in later
     * getApChannelInfoList results.
     */
    public List<ApChannelItem> getResponseList() {
        return ResponseList;
    }

    public void setResponseList(List<ApChannelItem> responseList) {
        ResponseList = responseList;
    }

    public static class ApChannelItem extends BeanBase {
        /**
         * The defaults of -1, the empty string and 0 are what an item passes on when its setter
         * was never called.
         */
        Integer Channel = -1;
        Integer ChannelRssiLevel = -1;
        Integer ApRssi = -1;
        String MacAddr = "";
        String Ssid = "";
        Integer IsMe = 0;

        public void setChannel(Integer channel) {
            Channel = channel;
        }

        public void setChannelRssiLevel(Integer channelRssiLevel) {
            ChannelRssiLevel = channelRssiLevel;
        }

        public void setApRssi(Integer apRssi) {
            ApRssi = apRssi;
        }

        public void setMacAddr(String macAddr) {
            MacAddr = macAddr;
        }

        public void setSsid(String ssid) {
            Ssid = ssid;
        }

        public void setIsMe(Integer isMe) {
            IsMe = isMe;
        }


    }
}
