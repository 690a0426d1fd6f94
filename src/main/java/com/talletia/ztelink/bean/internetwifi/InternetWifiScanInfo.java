/*
 * Carries the outcome of a wifi scan: a finished flag and a list of scanned entries. The
 * no-argument constructor leaves the flag false and the list null, so readers must cope with a
 * null list until one is set.
 */
package com.talletia.ztelink.bean.internetwifi;

import com.talletia.ztelink.bean.BeanBase;

import java.util.List;

public class InternetWifiScanInfo extends BeanBase {

    private boolean isScanFinished = false;
    private List<InternetWifiInfo> scanedList;

    public InternetWifiScanInfo() {
    }

    public InternetWifiScanInfo(boolean isScanFinished, List<InternetWifiInfo> scanedList) {
        this.isScanFinished = isScanFinished;
        this.scanedList = scanedList;
    }

    public boolean isScanFinished() {
        return isScanFinished;
    }

    public void setIsScanFinished(boolean scanFinished) {
        isScanFinished = scanFinished;
    }

    public List<InternetWifiInfo> getScanedList() {
        return scanedList;
    }

    public void setScanedList(List<InternetWifiInfo> scanedList) {
        this.scanedList = scanedList;
    }

    @Override
    public String toString() {
        return "InternetWifiScanInfo{" +
                "isScanFinished=" + isScanFinished +
                ", scanedList=" + scanedList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InternetWifiScanInfo that = (InternetWifiScanInfo) o;

        if (isScanFinished != that.isScanFinished) return false;
        // Compares the finished flag first, then the lists element by element through
        // InternetWifiInfo.equals; two null lists count as equal.
        return scanedList != null ? scanedList.equals(that.scanedList) : that.scanedList == null;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with 1 or 0 from the flag, then folds in the list hash with multiplier
        // 31, using 0 for a null list, so it matches the fields equals uses.
        int result = (isScanFinished ? 1 : 0);
        result = 31 * result + (scanedList != null ? scanedList.hashCode() : 0);
        return result;
    }
}
