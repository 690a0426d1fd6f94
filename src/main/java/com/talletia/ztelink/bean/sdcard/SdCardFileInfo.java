/*
 * Describes one SD card file by name, attribute, size and update time, plus a selection flag. The
 * flag is the only field that can change after construction, and equals and hashCode read it
 * together with every other field, so toggling it changes both equality and hash.
 */
package com.talletia.ztelink.bean.sdcard;

public class SdCardFileInfo {
    // 文件名称
    private String _fileName;
    // 文件属性
    private String _attribute;
    // 文件大小
    private long _size;
    // 文件最近更新时间（时间戳）
    private long _lastUpdateTime;
    /**
     * 该文件是否选中状态
     * true:    选中
     * false:   取消选中
     */
    private boolean isChecked = false;

    public SdCardFileInfo(String fileName, String attribute, long size, long lastUpdateTime) {
        _fileName = fileName;
        _attribute = attribute;
        _size = size;
        _lastUpdateTime = lastUpdateTime;
    }

    public String getFileName() {
        return _fileName;
    }

    public String getAttribute() {
        return _attribute;
    }

    public boolean isDocument() {
        // Exact, case-sensitive match on "document"; a file built with a null attribute throws
        // NullPointerException here.
        return _attribute.equals("document");
    }

    public long getSize() {
        return _size;
    }

    public long getLastUpdateTime() {
        return _lastUpdateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        // This flag takes part in equals and hashCode, so setting it changes the object's hash
        // value.
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SdCardFileInfo that = (SdCardFileInfo) o;

        if (_size != that._size) return false;
        if (_lastUpdateTime != that._lastUpdateTime) return false;
        if (isChecked != that.isChecked) return false;
        // Null-tolerant name comparison: two null names count as equal, a null and a non-null name
        // do not.
        if (_fileName != null ? !_fileName.equals(that._fileName) : that._fileName != null) {
            return false;
        }
        return _attribute != null ? _attribute.equals(that._attribute) : that._attribute == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiply-by-31 scheme; a null string contributes 0, longs
        // are folded into 32 bits, and a checked file adds 1 in the last step.
        int result = _fileName != null ? _fileName.hashCode() : 0;
        result = 31 * result + (_attribute != null ? _attribute.hashCode() : 0);
        result = 31 * result + (int) (_size ^ (_size >>> 32));
        result = 31 * result + (int) (_lastUpdateTime ^ (_lastUpdateTime >>> 32));
        result = 31 * result + (isChecked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SdCardFileInfo{" +
                "_fileName='" + _fileName + '\'' +
                ", _attribute='" + _attribute + '\'' +
                ", _size=" + _size +
                ", _lastUpdateTime=" + _lastUpdateTime +
                ", isChecked=" + isChecked +
                '}';
    }
}
