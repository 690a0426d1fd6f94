/*
 * Carries traffic alert settings: whether a limit is enabled, its unit type, size and alert
 * percentage, plus a clear date and clear switch. The five-argument constructor forces the clear
 * switch on. The six-argument constructor takes the clear switch explicitly and is also what clone
 * uses to copy. equals and hashCode cover all six fields.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;

public class TrafficAlertInformation extends BeanBase {
    private int _trafficClearDate;
    private boolean _trafficClearSwitch;
    private long _trafficLimitPercent;
    private float _trafficLimitSize;
    private boolean _trafficLimitSwitch;
    private TrafficLimitType _trafficLimitUnit;

    /**
     * This constructor omits the clear switch and sets it to true, so objects built here report
     * getTrafficClearSwitch() as true.
     */
    public TrafficAlertInformation(boolean trafficLimitSwitch, TrafficLimitType trafficLimitUnit, float trafficLimitSize, long trafficLimitPercent, int trafficClearDate) {
        this._trafficLimitSwitch = trafficLimitSwitch;
        this._trafficLimitUnit = trafficLimitUnit;
        this._trafficLimitSize = trafficLimitSize;
        this._trafficLimitPercent = trafficLimitPercent;
        this._trafficClearDate = trafficClearDate;
        this._trafficClearSwitch = true;
    }

    public TrafficAlertInformation(boolean trafficLimitSwitch, TrafficLimitType trafficLimitUnit, float trafficLimitSize, long trafficLimitPercent, int trafficClearDate, boolean trafficClearSwitch) {
        this._trafficLimitSwitch = trafficLimitSwitch;
        this._trafficLimitUnit = trafficLimitUnit;
        this._trafficLimitSize = trafficLimitSize;
        this._trafficLimitPercent = trafficLimitPercent;
        this._trafficClearDate = trafficClearDate;
        this._trafficClearSwitch = trafficClearSwitch;
    }

    public boolean getTrafficLimitSwitch() {
        return this._trafficLimitSwitch;
    }

    public boolean getTrafficClearSwitch() {
        return this._trafficClearSwitch;
    }

    public TrafficLimitType getTrafficLimitUnit() {
        return this._trafficLimitUnit;
    }

    public float getTrafficLimitSize() {
        return this._trafficLimitSize;
    }

    public long getTrafficLimitPercent() {
        return this._trafficLimitPercent;
    }

    public int getTrafficClearDate() {
        return this._trafficClearDate;
    }

    /**
     * Performs no checks and returns true for any field values, including a null unit or a
     * negative size.
     */
    public boolean validate() {
        return true;
    }

    /**
     * Builds the copy through the six-argument constructor and passes the current clear switch, so
     * that value is preserved. The unit reference is shared with the source object.
     */
    public Object clone() {
        return new TrafficAlertInformation(this._trafficLimitSwitch, this._trafficLimitUnit, this._trafficLimitSize, this._trafficLimitPercent, this._trafficClearDate, this._trafficClearSwitch);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficAlertInformation)) {
            return false;
        }
        TrafficAlertInformation trafficAlertInformation = (TrafficAlertInformation) obj;
        // Float.compare is used for the size, so NaN equals NaN and 0.0f differs from -0.0f, which
        // is the reverse of what plain == gives for both cases.
        if (this._trafficLimitSwitch != trafficAlertInformation._trafficLimitSwitch || Float.compare(trafficAlertInformation._trafficLimitSize, this._trafficLimitSize) != 0 || this._trafficLimitPercent != trafficAlertInformation._trafficLimitPercent || this._trafficClearDate != trafficAlertInformation._trafficClearDate || this._trafficClearSwitch != trafficAlertInformation._trafficClearSwitch || this._trafficLimitUnit != trafficAlertInformation._trafficLimitUnit) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are mixed in the order limit switch, unit, size, clear date, percent, clear
        // switch, with the running value multiplied by 31 at each step. A null unit contributes 0.
        int result = (((0 * 31) + (this._trafficLimitSwitch ? 1 : 0)) * 31) + (this._trafficLimitUnit != null ? this._trafficLimitUnit.hashCode() : 0);
        float f = this._trafficLimitSize;
        int i = 0;
        // A size of 0.0f or -0.0f contributes 0, because -0.0f != 0.0f is false. The two therefore
        // share a hash while equals still tells them apart, which the hashCode contract allows.
        int i2 = (((result * 31) + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31) + this._trafficClearDate;
        long j = this._trafficLimitPercent;
        int i3 = (i2 * 31) + ((int) (j ^ (j >>> 32)));
        if (this._trafficClearSwitch) {
            i = 1;
        }
        return (i3 * 31) + i;
    }

    public String toString() {
        return "TrafficAlertInformation{_trafficLimitSwitch=" + this._trafficLimitSwitch + ", _trafficLimitUnit=" + this._trafficLimitUnit + ", _trafficLimitSize=" + this._trafficLimitSize + ", _trafficLimitPercent=" + this._trafficLimitPercent + ", _trafficClearDate=" + this._trafficClearDate + ", _trafficClearSwitch=" + this._trafficClearSwitch + '}';
    }
}
