/*
 * Holds one day's traffic record and copies it into a DailyTrafficInfo in the same field order.
 * The record has received and sent byte counts, connection time and the date.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.DailyTrafficInfo;

public class DailyFlowInfo extends BeanBase {
    /**
     * id starts at -1 and every other value at 0, so fields whose setters never ran come through
     * as those numbers.
     */
    private int id = -1;
    private long day_rx_bytes = 0, day_tx_bytes = 0, day_con_time = 0;
    private int year = 0, month = 0, day = 0;

    public int getId() {
        return id;
    }

    /**
     * The setters take boxed types that are unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public long getDay_rx_bytes() {
        return day_rx_bytes;
    }

    public void setDay_rx_bytes(Long day_rx_bytes) {
        this.day_rx_bytes = day_rx_bytes;
    }

    public long getDay_tx_bytes() {
        return day_tx_bytes;
    }

    public void setDay_tx_bytes(Long day_tx_bytes) {
        this.day_tx_bytes = day_tx_bytes;
    }

    public long getDay_con_time() {
        return day_con_time;
    }

    public void setDay_con_time(Long day_con_time) {
        this.day_con_time = day_con_time;
    }

    public int getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public DailyTrafficInfo toDailyTrafficInfo() {
        // The argument order is id, rx, tx, connection time, year, month, day. Swapping rx and tx
        // here would silently exchange the received and sent counts.
        DailyTrafficInfo info = new DailyTrafficInfo(this.getId(), this.getDay_rx_bytes(), this.getDay_tx_bytes(), this.getDay_con_time(),
                this.getYear(), this.getMonth(), this.getDay());

        return info;
    }
}
