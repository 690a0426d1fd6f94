/*
 * Wraps a list of NetworkData entries, set once in the constructor, and bases toString, equals and
 * hashCode entirely on that list.
 */
package com.talletia.ztelink.bean.network;

import com.talletia.ztelink.bean.BeanBase;

import java.util.List;

public class ScanNetworkResult extends BeanBase {

    private List<NetworkData> _scanResultInfo;

    /**
     * Keeps the caller's list reference rather than a copy; null is accepted, and equals and
     * hashCode both handle it.
     */
    public ScanNetworkResult(List<NetworkData> scanResultInfo) {
        _scanResultInfo = scanResultInfo;
    }

    public List<NetworkData> getScanResultInfo() {
        return _scanResultInfo;
    }

    @Override
    public String toString() {
        return "ScanNetworkResult{" +
                "_scanResultInfo=" + _scanResultInfo +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ScanNetworkResult that = (ScanNetworkResult) obj;

        // Delegates to List.equals, so order matters and each element pair is compared with
        // NetworkData.equals; two null lists count as equal.
        return _scanResultInfo != null ? _scanResultInfo.equals(that._scanResultInfo) : that._scanResultInfo == null;
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode, or 0 for a null list, which keeps it consistent with equals.
        return _scanResultInfo != null ? _scanResultInfo.hashCode() : 0;
    }
}
