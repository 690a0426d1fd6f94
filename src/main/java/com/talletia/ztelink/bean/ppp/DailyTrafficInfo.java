/*
 * Holds one day's traffic record (bytes received, bytes sent and time used), tagged with an id and
 * a year, month and day. All of these are set once in the constructor and read back through
 * getters. equals, hashCode and toString all cover the same seven fields, so two records match
 * only when every counter and every date part matches.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;

public class DailyTrafficInfo extends BeanBase {
    private int _day;
    private long _dailyDataReceived;
    private long _dailyDataSent;
    private long _dailyTimeUsed;
    private int _id;
    private int _month;
    private int _year;

    /**
     * Arguments are stored as given, with no range check on day or month and no check that
     * counters are non-negative. Note that the parameter order puts the three counters between id
     * and year.
     */
    public DailyTrafficInfo(int id, long dailyDataReceived, long dailyDataSent, long dailyTimeUsed, int year, int month, int day) {
        this._id = id;
        this._dailyDataReceived = dailyDataReceived;
        this._dailyDataSent = dailyDataSent;
        this._dailyTimeUsed = dailyTimeUsed;
        this._year = year;
        this._month = month;
        this._day = day;
    }

    public int getId() {
        return this._id;
    }

    public long getDailyDataReceived() {
        return this._dailyDataReceived;
    }

    public long getDailyDataSent() {
        return this._dailyDataSent;
    }

    public long getDailyTimeUsed() {
        return this._dailyTimeUsed;
    }

    public int getYear() {
        return this._year;
    }

    public int getMonth() {
        return this._month;
    }

    public int getDay() {
        return this._day;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTrafficInfo)) {
            return false;
        }
        DailyTrafficInfo dailyTrafficInfo = (DailyTrafficInfo) obj;
        if (this._id != dailyTrafficInfo._id || this._dailyDataReceived != dailyTrafficInfo._dailyDataReceived || this._dailyDataSent != dailyTrafficInfo._dailyDataSent || this._dailyTimeUsed != dailyTrafficInfo._dailyTimeUsed || this._year != dailyTrafficInfo._year || this._month != dailyTrafficInfo._month || this._day != dailyTrafficInfo._day) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this._dailyDataReceived;
        long j2 = this._dailyDataSent;
        long j3 = this._dailyTimeUsed;
        // Each long is folded to an int by XOR of its high and low 32 bits; for example,
        // 0x100000002 gives 1 ^ 2 = 3. The fields then go through a multiply-by-31 chain in the
        // order id, received, sent, time, year, month, day, so reordering them changes every hash.
        return (((((((((((this._id * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + this._year) * 31) + this._month) * 31) + this._day;
    }

    public String toString() {
        return "DailyTrafficInfo{_id=" + this._id + ", _dailyDataReceived=" + this._dailyDataReceived + ", _dailyDataSent=" + this._dailyDataSent + ", _dailyTimeUsed=" + this._dailyTimeUsed + ", _year=" + this._year + ", _month=" + this._month + ", _day=" + this._day + '}';
    }
}
