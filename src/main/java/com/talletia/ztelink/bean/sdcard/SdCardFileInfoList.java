/*
 * Pairs a list of SD card file entries with a total record count, from which it derives how many
 * pages of ten entries the total spans.
 */
package com.talletia.ztelink.bean.sdcard;

import java.util.List;

public class SdCardFileInfoList {
    private List<SdCardFileInfo> _fileInfo;
    private int _totalRecord;

    /**
     * The list is kept as the passed reference, so later changes to it show through getFileInfo;
     * the total is not checked against the list size.
     */
    public SdCardFileInfoList(List<SdCardFileInfo> fileInfo, int totalRecord) {
        _fileInfo = fileInfo;
        _totalRecord = totalRecord;
    }

    public List<SdCardFileInfo> getFileInfo() {
        return _fileInfo;
    }

    public int getTotalRecord() {
        return _totalRecord;
    }

    /**
     * Ceiling division by a page size of ten: 25 records give 2 remainder 5, so 3 pages; 20 give
     * exactly 2; 0 gives 0.
     */
    public int getPageNumber() {
        int result = _totalRecord / 10;
        int remainder = _totalRecord % 10;
        return remainder > 0 ? result + 1 : result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SdCardFileInfoList that = (SdCardFileInfoList) o;

        if (_totalRecord != that._totalRecord) return false;
        // List equality compares entries in order with SdCardFileInfo.equals, so each entry's
        // checked flag also matters.
        return _fileInfo != null ? _fileInfo.equals(that._fileInfo) : that._fileInfo == null;
    }

    @Override
    public int hashCode() {
        int result = _fileInfo != null ? _fileInfo.hashCode() : 0;
        result = 31 * result + _totalRecord;
        return result;
    }

    @Override
    public String toString() {
        return "SdCardFileInfoList{" +
                "_fileInfo=" + _fileInfo +
                ", _totalRecord=" + _totalRecord +
                '}';
    }
}
