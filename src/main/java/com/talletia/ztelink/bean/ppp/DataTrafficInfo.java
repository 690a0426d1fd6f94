/*
 * Holds a snapshot of PPP traffic counters: total, current-connection and monthly figures for
 * bytes sent, bytes received and connected time, plus realtime upload and download rates and a
 * clear date and clear switch. The constructor receives two candidate values for every field
 * except the rates. It reads the USE_NEW_NV web configuration value at construction time, keeps
 * one set of values and discards the other. Getters return the chosen values, and equals, hashCode
 * and toString all cover the same thirteen fields.
 */
package com.talletia.ztelink.bean.ppp;

import android.text.TextUtils;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class DataTrafficInfo extends BeanBase {
    /**
     * _clearDate and _clearSwitch come from whichever clear-setting pair the constructor selects,
     * and they are exposed only through deprecated getters.
     */
    private int _clearDate;
    private boolean _clearSwitch;
    private long _currentDataReceived;
    private long _currentDataSent;
    private long _currentPppConnectedTime;
    private long _monthDataReceived;
    private long _monthDataSent;
    private long _monthlyPppConnectedTime;
    private long _realtimeDownloadRate;
    private long _realtimeUploadRate;
    private long _totalDataReceived;
    private long _totalDataSent;
    private long _totalPppConnectedTime;

    /**
     * Parameters arrive in pairs, as in totalTransmittedDataSent2 then totalTransmittedDataSent.
     * The one suffixed 2 feeds the old-configuration branch and the unsuffixed one feeds the new
     * branch, while the two rates have no pair. Callers must keep this exact positional order,
     * since a swap between same-typed arguments still compiles.
     */
    public DataTrafficInfo(long totalTransmittedDataSent2, long totalTransmittedDataSent, long totalTransmittedDataReceived2, long totalTransmittedDataReceived, long totalConnectedTime2, long totalConnectedTime, long currentTransmittedDataSent2, long currentTransmittedDataSent, long currentTransmittedDataReceived2, long currentTransmittedDataReceived, long currentConnectedTime2, long currentConnectedTime, long monthTransmittedDataSent2, long monthTransmittedDataSent, long monthTransmittedDataReceived2, long monthTransmittedDataReceived, long monthConnectedTime2, long monthConnectedTime, long realtimeUploadRate, long realtimeDownloadRate, int clearDate2, int trafficClearDate, boolean clearSwitch2, boolean trafficClearSwitch) {
        // The rates are assigned before the branch, so they are kept whichever set is chosen,
        // including on the early return below.
        this._realtimeUploadRate = realtimeUploadRate;
        this._realtimeDownloadRate = realtimeDownloadRate;
        // The configuration is looked up on every construction, so objects built from identical
        // arguments can differ if the value changes in between.
        String useNewClearApi = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        // When the ODU flag is set, the ODU configuration value replaces the ordinary one
        // outright, even when the ODU value is empty.
        if (HttpHelper.mIsOdu) {
            useNewClearApi = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // A null or empty value, or exactly the string false, selects the suffixed-2 set. The
        // match is case-sensitive, so FALSE, true or any other text selects the unsuffixed set.
        // For example, with USE_NEW_NV = true, totalTransmittedDataSent2 = 10 and
        // totalTransmittedDataSent = 20, getTotalDataSent() returns 20.
        if (TextUtils.isEmpty(useNewClearApi) || "false".equals(useNewClearApi)) {
            this._totalDataReceived = totalTransmittedDataReceived2;
            this._totalDataSent = totalTransmittedDataSent2;
            this._totalPppConnectedTime = totalConnectedTime2;
            this._currentDataSent = currentTransmittedDataSent2;
            this._currentDataReceived = currentTransmittedDataReceived2;
            this._currentPppConnectedTime = currentConnectedTime2;
            this._monthDataReceived = monthTransmittedDataReceived2;
            this._monthDataSent = monthTransmittedDataSent2;
            this._monthlyPppConnectedTime = monthConnectedTime2;
            this._clearDate = clearDate2;
            this._clearSwitch = clearSwitch2;
            return;
        }
        this._totalDataReceived = totalTransmittedDataReceived;
        this._totalDataSent = totalTransmittedDataSent;
        this._totalPppConnectedTime = totalConnectedTime;
        this._currentDataReceived = currentTransmittedDataReceived;
        this._currentDataSent = currentTransmittedDataSent;
        this._currentPppConnectedTime = currentConnectedTime;
        this._monthDataReceived = monthTransmittedDataReceived;
        this._monthDataSent = monthTransmittedDataSent;
        this._monthlyPppConnectedTime = monthConnectedTime;
        this._clearDate = trafficClearDate;
        this._clearSwitch = trafficClearSwitch;
    }

    public long getMonthDataSent() {
        return this._monthDataSent;
    }

    public long getMonthDataReceived() {
        return this._monthDataReceived;
    }

    public long getMonthlyPppConnectedTime() {
        return this._monthlyPppConnectedTime;
    }

    public long getTotalDataSent() {
        return this._totalDataSent;
    }

    public long getTotalDataReceived() {
        return this._totalDataReceived;
    }

    public long getTotalPppConnectedTime() {
        return this._totalPppConnectedTime;
    }

    public long getCurrentDataSent() {
        return this._currentDataSent;
    }

    public long getCurrentDataReceived() {
        return this._currentDataReceived;
    }

    public long getCurrentPppConnectedTime() {
        return this._currentPppConnectedTime;
    }

    public long getRealtimeUploadRate() {
        return this._realtimeUploadRate;
    }

    public long getRealtimeDownloadRate() {
        return this._realtimeDownloadRate;
    }

    /**
     * The clear date and switch getters are deprecated, but both fields still take part in
     * equality and hashing, so they keep affecting comparisons.
     */
    @Deprecated
    public int getClearDate() {
        return this._clearDate;
    }

    @Deprecated
    public boolean getClearSwitch() {
        return this._clearSwitch;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataTrafficInfo)) {
            return false;
        }
        DataTrafficInfo dataTrafficInfo = (DataTrafficInfo) obj;
        // Every one of the thirteen fields must match, so a difference in the realtime rates alone
        // makes two snapshots unequal.
        if (this._totalDataSent != dataTrafficInfo._totalDataSent || this._totalDataReceived != dataTrafficInfo._totalDataReceived || this._totalPppConnectedTime != dataTrafficInfo._totalPppConnectedTime || this._currentDataSent != dataTrafficInfo._currentDataSent || this._currentDataReceived != dataTrafficInfo._currentDataReceived || this._currentPppConnectedTime != dataTrafficInfo._currentPppConnectedTime || this._realtimeUploadRate != dataTrafficInfo._realtimeUploadRate || this._realtimeDownloadRate != dataTrafficInfo._realtimeDownloadRate || this._monthDataSent != dataTrafficInfo._monthDataSent || this._monthDataReceived != dataTrafficInfo._monthDataReceived || this._clearDate != dataTrafficInfo._clearDate || this._clearSwitch != dataTrafficInfo._clearSwitch || this._monthlyPppConnectedTime != dataTrafficInfo._monthlyPppConnectedTime) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this._totalDataSent;
        long j2 = this._totalDataReceived;
        long j3 = this._totalPppConnectedTime;
        long j4 = this._currentDataSent;
        long j5 = this._currentDataReceived;
        long j6 = this._currentPppConnectedTime;
        long j7 = this._realtimeUploadRate;
        long j8 = this._realtimeDownloadRate;
        long j9 = this._monthDataSent;
        long j10 = this._monthDataReceived;
        long j11 = this._monthlyPppConnectedTime;
        // Each long is folded by XOR of its upper and lower 32 bits and then fed into a
        // multiply-by-31 chain in the order of the locals above. The clear date and the clear
        // switch (as 1 or 0) come last.
        return (((((((((((((((((((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) (j4 ^ (j4 >>> 32)))) * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31) + ((int) (j6 ^ (j6 >>> 32)))) * 31) + ((int) (j7 ^ (j7 >>> 32)))) * 31) + ((int) (j8 ^ (j8 >>> 32)))) * 31) + ((int) (j9 ^ (j9 >>> 32)))) * 31) + ((int) (j10 ^ (j10 >>> 32)))) * 31) + ((int) (j11 ^ (j11 >>> 32)))) * 31) + this._clearDate) * 31) + (this._clearSwitch ? 1 : 0);
    }

    public String toString() {
        return "DataTrafficInfo{_totalDataSent=" + this._totalDataSent + ", _totalDataReceived=" + this._totalDataReceived + ", _totalPppConnectedTime=" + this._totalPppConnectedTime + ", _currentDataSent=" + this._currentDataSent + ", _currentDataReceived=" + this._currentDataReceived + ", _currentPppConnectedTime=" + this._currentPppConnectedTime + ", _realtimeUploadRate=" + this._realtimeUploadRate + ", _realtimeDownloadRate=" + this._realtimeDownloadRate + ", _monthDataSent=" + this._monthDataSent + ", _monthDataReceived=" + this._monthDataReceived + ", _monthlyPppConnectedTime=" + this._monthlyPppConnectedTime + ", _clearDate=" + this._clearDate + ", _clearSwitch=" + this._clearSwitch + '}';
    }
}
