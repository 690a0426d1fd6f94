/*
 * Wraps a channel scan status number. isScanEnd reports true when it is 0, which is also its value
 * before any setter call.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class ScanChannelStatus extends BeanBase {
    private Integer ChannelScanStatus = 0;

    public boolean isScanEnd() {
        return ChannelScanStatus == 0;
    }

    public void setChannelScanStatus(Integer channelScanStatus) {
        ChannelScanStatus = channelScanStatus;
    }
}
