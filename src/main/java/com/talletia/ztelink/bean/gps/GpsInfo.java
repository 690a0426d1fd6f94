/*
 * Records whether GPS is supported and which GpsWorkType is used, defaulting to unsupported and
 * SINGLE. Equality and hash cover both fields.
 */
package com.talletia.ztelink.bean.gps;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;

public class GpsInfo extends BeanBase {
    private boolean isSupportGps = false;
    private GpsWorkType workType = GpsWorkType.SINGLE;

    public boolean isSupportGps() {
        return isSupportGps;
    }

    public void setIsSupportGps(boolean isSupportGps) {
        this.isSupportGps = isSupportGps;
    }

    public GpsWorkType getWorkType() {
        return workType;
    }

    /**
     * Accepts null, and hashCode below gives a null work type a hash of 0.
     */
    public void setWorkType(GpsWorkType workType) {
        this.workType = workType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GpsInfo gpsInfo = (GpsInfo) o;

        if (isSupportGps != gpsInfo.isSupportGps) return false;
        // Enum constants are singletons, so an identity comparison is enough for the work type.
        return workType == gpsInfo.workType;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the multiplier 31: with GPS supported, the result is 31
        // plus the work type's hash.
        int result = isSupportGps ? 1 : 0;
        result = 31 * result + (workType != null ? workType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GpsInfo{" +
                "isSupportGps=" + isSupportGps +
                ", workType=" + workType +
                '}';
    }
}
