/*
 * Holds four SMS counters, a maximum and a total for the device and for the SIM, as a plain value
 * object whose equality and hash cover all four.
 */
package com.talletia.ztelink.bean.sms;

import com.talletia.ztelink.bean.BeanBase;

public class SmsCapacityInfo extends BeanBase {
    /**
     * All counters start at 0, and the setters take any int, negatives included, with no check
     * that a total stays within its maximum.
     */
    private int deviceSmsMax = 0;
    private int deviceSmsTotal = 0;
    private int simSmsMax = 0;
    private int simSmsTotal = 0;

    public int getDeviceSmsMax() {
        return deviceSmsMax;
    }

    public void setDeviceSmsMax(int deviceSmsMax) {
        this.deviceSmsMax = deviceSmsMax;
    }

    public int getDeviceSmsTotal() {
        return deviceSmsTotal;
    }

    public void setDeviceSmsTotal(int deviceSmsTotal) {
        this.deviceSmsTotal = deviceSmsTotal;
    }

    public int getSimSmsMax() {
        return simSmsMax;
    }

    public void setSimSmsMax(int simSmsMax) {
        this.simSmsMax = simSmsMax;
    }

    public int getSimSmsTotal() {
        return simSmsTotal;
    }

    public void setSimSmsTotal(int simSmsTotal) {
        this.simSmsTotal = simSmsTotal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SmsCapacityInfo that = (SmsCapacityInfo) o;

        // Fields are compared one by one and the first mismatch returns false; every field here
        // also feeds hashCode, so equal objects always have equal hashes.
        if (deviceSmsMax != that.deviceSmsMax) {
            return false;
        }
        if (deviceSmsTotal != that.deviceSmsTotal) {
            return false;
        }
        if (simSmsMax != that.simSmsMax) {
            return false;
        }
        return simSmsTotal == that.simSmsTotal;
    }

    @Override
    public int hashCode() {
        // Standard fold with a multiplier of 31 in field order; int overflow simply wraps, which
        // does not matter for a hash.
        int result = deviceSmsMax;
        result = 31 * result + deviceSmsTotal;
        result = 31 * result + simSmsMax;
        result = 31 * result + simSmsTotal;
        return result;
    }

    @Override
    public String toString() {
        return "SmsCapacityInfo{" +
                "deviceSmsMax=" + deviceSmsMax +
                ", deviceSmsTotal=" + deviceSmsTotal +
                ", simSmsMax=" + simSmsMax +
                ", simSmsTotal=" + simSmsTotal +
                '}';
    }
}
