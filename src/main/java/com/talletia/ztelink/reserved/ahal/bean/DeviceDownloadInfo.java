/*
 * Holds the download progress of an upgrade package as two nullable byte counts and derives a
 * whole-number percentage from them.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.io.Serializable;

/**
 * @ClassName: DeviceDownloadInfo
 * @Description: 设备升级下载信息
 */

public class DeviceDownloadInfo extends BeanBase implements Serializable {
    private static final long serialVersionUID = -4582283574940043510L;
    private Integer download_size;//已经下载包的大小
    private Integer pack_total_size;//升级包的大小

    public Integer getDownload_size() {
        // A null count reads as 0, so callers get a number before any progress data arrives.
        return download_size == null ? 0 : download_size;
    }

    public void setDownload_size(Integer download_size) {
        this.download_size = download_size;
    }

    public Integer getPack_total_size() {
        return pack_total_size == null ? 0 : pack_total_size;
    }

    public void setPack_total_size(Integer pack_total_size) {
        this.pack_total_size = pack_total_size;
    }

    public int getProgress() {
        if (download_size != null
                && download_size > 0
                && pack_total_size != null
                && pack_total_size > 0) {
            // For example, 512 of 1024 gives (512.5 / 1024) * 100 = 50.05, which the cast
            // truncates to 50. If either count is missing or not positive, the result is 0.
            return (int) ((download_size + 0.5) / pack_total_size * 100);
        }
        return 0;
    }

}
