/*
 * Tracks a download as a total size and a downloaded size, and derives a whole-number percentage
 * from them on request.
 */
package com.talletia.ztelink.bean.update;

import com.talletia.ztelink.bean.BeanBase;

public class DownloadProgress extends BeanBase {
    private int totalSize = 0;
    private int downloadSize = 0;

    /**
     * Returns 0 unless both sizes are positive, which also keeps a zero total out of the division.
     * Adding 0.5 makes the sum a double, so the division is not integer division. The result is
     * truncated: 50 of 200 gives 50.5/200*100 = 25.25, returned as 25, and 200 of 200 gives 100.
     */
    public int getProgress() {
        if (totalSize > 0 && downloadSize > 0) {
            return (int) ((downloadSize + 0.5) / totalSize * 100);
        } else {
            return 0;
        }
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DownloadProgress that = (DownloadProgress) o;
        if (totalSize != that.totalSize) {
            return false;
        }
        return downloadSize == that.downloadSize;
    }

    @Override
    public int hashCode() {
        int result = totalSize;
        result = 31 * result + downloadSize;
        return result;
    }

    @Override
    public String toString() {
        return "DownloadProgress{" +
                "totalSize=" + totalSize +
                ", downloadSize=" + downloadSize +
                '}';
    }
}
