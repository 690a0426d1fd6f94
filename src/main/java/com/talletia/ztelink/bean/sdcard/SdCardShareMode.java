/*
 * Carries the sharing part of the SD card settings, namely share status, read/write mode and share
 * directory, as a value with field-by-field equality. It holds the same three fields as SdCardInfo
 * without mode and state, but as a separate class, so the getClass check in equals keeps instances
 * of the two from ever comparing equal.
 */
package com.talletia.ztelink.bean.sdcard;

import com.talletia.ztelink.bean.sdcard.data.SdCardReadWriteMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardShareStatus;

public class SdCardShareMode {
    // Sd卡共享状态
    private SdCardShareStatus _sdCardShareStatus;
    // Sd卡读写状态
    private SdCardReadWriteMode _sdCardReadWriteMode;
    // Sd卡共享路径
    private String _sdCardShareDir;

    /**
     * The only constructor; it takes all three values, which are stored unchecked and may be null.
     */
    public SdCardShareMode (SdCardShareStatus sdCardShareStatus,
                            SdCardReadWriteMode sdCardReadWriteMode, String sdCardShareDir) {
        _sdCardShareStatus = sdCardShareStatus;
        _sdCardReadWriteMode = sdCardReadWriteMode;
        _sdCardShareDir = sdCardShareDir;
    }

    public SdCardShareStatus getSdCardShareStatus() {
        return _sdCardShareStatus;
    }

    public SdCardReadWriteMode getSdCardReadWriteMode() {
        return _sdCardReadWriteMode;
    }

    public String getSdCardShareDir() {
        return _sdCardShareDir;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SdCardShareMode that = (SdCardShareMode) o;

        // Enum fields compare by identity, and two null values count as equal.
        if (_sdCardShareStatus != that._sdCardShareStatus) return false;
        if (_sdCardReadWriteMode != that._sdCardReadWriteMode) return false;
        // Null-tolerant directory comparison, as in SdCardInfo.
        return _sdCardShareDir != null ? _sdCardShareDir.equals(that._sdCardShareDir) : that._sdCardShareDir == null;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 hash as SdCardInfo over three fields; all-null fields give
        // 0.
        int result = _sdCardShareStatus != null ? _sdCardShareStatus.hashCode() : 0;
        result = 31 * result + (_sdCardReadWriteMode != null ? _sdCardReadWriteMode.hashCode() : 0);
        result = 31 * result + (_sdCardShareDir != null ? _sdCardShareDir.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The directory is wrapped in single quotes, so a null directory prints as 'null'.
        return "SdCardShareMode{" +
                "_sdCardShareStatus=" + _sdCardShareStatus +
                ", _sdCardReadWriteMode=" + _sdCardReadWriteMode +
                ", _sdCardShareDir='" + _sdCardShareDir + '\'' +
                '}';
    }
}
