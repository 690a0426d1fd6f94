/*
 * Tracks downloaded size against total package size as ints that both start at 0.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class UpdatePackageSizeInfo extends BeanBase {
    private int download_size;
    private int pack_total_size;

    public UpdatePackageSizeInfo() {
        this.pack_total_size = 0;
        this.download_size = 0;
    }

    public int getDownload_size() {
        return this.download_size;
    }

    /**
     * Unboxes with intValue, so a null argument throws NullPointerException. setPack_total_size
     * behaves the same way.
     */
    public void setDownload_size(Integer download_size) {
        this.download_size = download_size.intValue();
    }

    public int getPack_total_size() {
        return this.pack_total_size;
    }

    public void setPack_total_size(Integer pack_total_size) {
        this.pack_total_size = pack_total_size.intValue();
    }
}
