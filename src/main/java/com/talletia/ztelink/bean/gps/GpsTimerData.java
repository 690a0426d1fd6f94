/*
 * Holds a GPS position as longitude and latitude strings plus a working flag, with value equality
 * over all three fields. clear() empties the position but leaves the flag as it is.
 */
package com.talletia.ztelink.bean.gps;

import com.talletia.ztelink.bean.BeanBase;

public class GpsTimerData extends BeanBase {
    /**
     * Coordinates are kept as text exactly as set; nothing here parses them or checks their range.
     */
    private String longitude = "";
    private String latitude = "";
    private boolean isWorking = false;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setIsWorking(boolean isWorking) {
        this.isWorking = isWorking;
    }

    /**
     * isWorking is left untouched, so a cleared object may still report itself as working.
     */
    public void clear() {
        setLongitude("");
        setLatitude("");
    }

    @Override
    public String toString() {
        return "GpsTimerData{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", isWorking=" + isWorking +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GpsTimerData that = (GpsTimerData) o;

        if (isWorking != that.isWorking) return false;
        // The comparison is null-safe: two null longitudes are equal, while a null and a non-null
        // are not.
        if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null)
            return false;
        return latitude != null ? latitude.equals(that.latitude) : that.latitude == null;
    }

    @Override
    public int hashCode() {
        // Null strings contribute 0, matching the null handling in equals. For example, two empty
        // coordinates with isWorking true hash to 1.
        int result = longitude != null ? longitude.hashCode() : 0;
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (isWorking ? 1 : 0);
        return result;
    }
}
