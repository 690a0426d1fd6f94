/*
 * Bundles the SD card's mode, state, share status, read/write mode and share directory into one
 * value with field-by-field equality. No method here changes a field after construction. It
 * extends BeanBase, but only the five fields declared here take part in equals, hashCode and
 * toString.
 */
package com.talletia.ztelink.bean.sdcard;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.sdcard.data.SdCardMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardReadWriteMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardShareStatus;
import com.talletia.ztelink.bean.sdcard.data.SdCardState;

public class SdCardInfo extends BeanBase {
    // Sd卡模式
    private SdCardMode _sdCardMode;
    // Sd卡状态
    private SdCardState _sdCardState;
    // Sd卡共享状态
    private SdCardShareStatus _sdCardShareStatus;
    // Sd卡读写状态
    private SdCardReadWriteMode _sdCardReadWriteMode;
    // Sd卡共享路径
    private String _sdCardShareDir;

    /**
     * Leaves every field null, so all getters return null and two default-built instances are
     * equal with hash 0.
     */
    public SdCardInfo() {

    }

    /**
     * Stores the arguments as given without checks; any of them may be null.
     */
    public SdCardInfo(SdCardMode sdCardMode, SdCardState sdCardState,
                      SdCardShareStatus sdCardShareStatus,
                      SdCardReadWriteMode sdCardReadWriteMode, String sdCardShareDir) {
        _sdCardMode = sdCardMode;
        _sdCardState = sdCardState;
        _sdCardShareStatus = sdCardShareStatus;
        _sdCardReadWriteMode = sdCardReadWriteMode;
        _sdCardShareDir = sdCardShareDir;
    }

    public SdCardMode getSdCardMode() {
        return _sdCardMode;
    }

    public SdCardState getSdCardState() {
        return _sdCardState;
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

        SdCardInfo that = (SdCardInfo) o;

        // Enum fields compare by identity, which is exact for enum constants and treats two nulls
        // as equal.
        if (_sdCardMode != that._sdCardMode) return false;
        if (_sdCardState != that._sdCardState) return false;
        if (_sdCardShareStatus != that._sdCardShareStatus) return false;
        if (_sdCardReadWriteMode != that._sdCardReadWriteMode) return false;
        // Null-tolerant directory comparison: two null directories count as equal.
        return _sdCardShareDir != null ? _sdCardShareDir.equals(that._sdCardShareDir) : that._sdCardShareDir == null;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 at each multiply-by-31 step, so an instance with all fields
        // null hashes to 0.
        int result = _sdCardMode != null ? _sdCardMode.hashCode() : 0;
        result = 31 * result + (_sdCardState != null ? _sdCardState.hashCode() : 0);
        result = 31 * result + (_sdCardShareStatus != null ? _sdCardShareStatus.hashCode() : 0);
        result = 31 * result + (_sdCardReadWriteMode != null ? _sdCardReadWriteMode.hashCode() : 0);
        result = 31 * result + (_sdCardShareDir != null ? _sdCardShareDir.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The directory is wrapped in single quotes, so a null directory prints as 'null'.
        return "SdCardInfo{" +
                "_sdCardMode=" + _sdCardMode +
                ", _sdCardState=" + _sdCardState +
                ", _sdCardShareStatus=" + _sdCardShareStatus +
                ", _sdCardReadWriteMode=" + _sdCardReadWriteMode +
                ", _sdCardShareDir='" + _sdCardShareDir + '\'' +
                '}';
    }
}
