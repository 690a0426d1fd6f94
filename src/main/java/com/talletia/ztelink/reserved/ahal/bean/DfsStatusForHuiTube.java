/*
 * Holds the wifi_dfs_status integer under a different field name than DfsStatus and offers it both
 * raw and converted through DfsStatusCode.fromIntValue.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.data.DfsStatusCode;

/**
 * @ClassName: DfsStatusForHuiTube
 * @Description: 雷达检查状态
 */

public class DfsStatusForHuiTube extends BeanBase {
    private Integer wifi_dfs_status = 0;//0 =未检查	  1=检查中   2=检查完成

    public Integer getWifi_dfs_status() {
        return wifi_dfs_status;
    }

    public void setWifi_dfs_status(Integer wifi_dfs_status) {
        this.wifi_dfs_status = wifi_dfs_status;
    }

    /**
     * Converts on every call; if nothing was set, the default 0 is passed.
     */
    public DfsStatusCode getDfsStatusCode() {
        return DfsStatusCode.fromIntValue(wifi_dfs_status);
    }

}
