/*
 * Holds traffic-limit settings and monthly usage counters and decides whether usage has reached an
 * alert threshold or the limit. Every setting comes in two parallel sets, plain and
 * flux_-prefixed. notSupportNewNv reads the USE_NEW_NV web configuration and selects the plain set
 * when that value is empty or "false", and the flux_ set otherwise. isOverflow checks the selected
 * switch, then compares either tx plus rx bytes or the time counter against the limit that
 * getDataVolumeLimitSize derives from the size string, and against a percentage of that limit.
 * clear, also run by the no-argument constructor, resets both sets to disabled, with DATA units
 * and zero counters.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.extra.data.DataVolumeLimitAlert;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

import java.util.regex.Pattern;

public class TrafficAlertInfo extends BeanBase {

    /**
     * Limit switch of the plain set; isOverflow treats only the value 1 as enabled, and it unboxes
     * the Integer for that comparison, so the switch must not be null while the plain set is
     * active.
     */
    private Integer data_volume_limit_switch;

    private Integer flux_data_volume_limit_switch;

    /**
     * Limit size as text: with DATA units it is "<number>_<multiplier>" and getDataVolumeLimitSize
     * scales it to bytes; with any other unit the whole string is a number that is multiplied by
     * 3600.
     */
    private String data_volume_limit_size;

    private String flux_data_volume_limit_size;

    /**
     * Alert percentages for the flux_ and plain sets (this field and the next); a value of 0 makes
     * the threshold equal to the whole limit, while 80 on a 100-unit limit gives a threshold of
     * 80.
     */
    private long flux_data_volume_alert_percent;

    private long data_volume_alert_percent;

    /**
     * DATA compares the byte counters against the limit; any other TrafficLimitType compares the
     * time counter.
     */
    private TrafficLimitType data_volume_limit_unit;

    private TrafficLimitType flux_data_volume_limit_unit;

    /**
     * Usage counters of the plain set, read only when notSupportNewNv is true; monthly_time is the
     * counter used when the unit is not DATA.
     */
    private long monthly_tx_bytes;

    private long monthly_rx_bytes;

    private long monthly_time;

    /**
     * Counters of the flux_ set, read when notSupportNewNv is false; unlike the fields around them
     * they have package access.
     */
    long flux_monthly_tx_bytes;
    long flux_monthly_rx_bytes;
    long flux_monthly_time;
    /**
     * The calibration units are only stored and returned; isOverflow does not read them and clear
     * leaves them unchanged.
     */
    private String calibration_time_unit;

    private String calibration_data_unit;

    /**
     * After clear, both switches are 0, so isOverflow returns NotReached until a switch is set to
     * 1; the calibration units stay null.
     */
    public TrafficAlertInfo() {
        clear();
    }

    /**
     * The parameters interleave the two sets in an order that differs from the field layout
     * (monthly_tx_bytes, flux_monthly_tx_bytes, monthly_rx_bytes, flux_monthly_rx_bytes, and the
     * alert percents plain first), so positional callers must follow this signature exactly.
     */
    public TrafficAlertInfo(Integer data_volume_limit_switch, Integer flux_data_volume_limit_switch,
                            String data_volume_limit_size, String flux_data_volume_limit_size,
                            long data_volume_alert_percent, long flux_data_volume_alert_percent, TrafficLimitType data_volume_limit_unit,
                            TrafficLimitType flux_data_volume_limit_unit, long monthly_tx_bytes,
                            long flux_monthly_tx_bytes, long monthly_rx_bytes, long flux_monthly_rx_bytes,
                            long monthly_time, long flux_monthly_time, String calibration_time_unit, String calibration_data_unit) {
        this.data_volume_limit_switch = data_volume_limit_switch;
        this.flux_data_volume_limit_switch = flux_data_volume_limit_switch;
        this.data_volume_limit_size = data_volume_limit_size;
        this.flux_data_volume_limit_size = flux_data_volume_limit_size;
        this.flux_data_volume_alert_percent = flux_data_volume_alert_percent;
        this.data_volume_alert_percent = data_volume_alert_percent;
        this.data_volume_limit_unit = data_volume_limit_unit;
        this.flux_data_volume_limit_unit = flux_data_volume_limit_unit;
        this.monthly_tx_bytes = monthly_tx_bytes;
        this.monthly_rx_bytes = monthly_rx_bytes;
        this.monthly_time = monthly_time;

        this.flux_monthly_tx_bytes = flux_monthly_tx_bytes;
        this.flux_monthly_rx_bytes = flux_monthly_rx_bytes;
        this.flux_monthly_time = flux_monthly_time;
        this.calibration_time_unit = calibration_time_unit;
        this.calibration_data_unit = calibration_data_unit;
    }

    /*
     * Resets the limit settings and traffic counters to their default values.
     */
    public void clear() {
        this.data_volume_limit_switch = new Integer(0);
        this.flux_data_volume_limit_switch = new Integer(0);
        // Empty sizes are harmless while the switches are 0; once a switch is 1, the matching size
        // must parse as a number, or getDataVolumeLimitSize throws NumberFormatException.
        this.data_volume_limit_size = "";
        this.flux_data_volume_limit_size = "";
        this.data_volume_alert_percent = 0;
        this.flux_data_volume_alert_percent = 0;
        this.data_volume_limit_unit = TrafficLimitType.DATA;
        this.flux_data_volume_limit_unit = TrafficLimitType.DATA;
        this.monthly_tx_bytes = 0;
        this.monthly_rx_bytes = 0;
        this.monthly_time = 0;

        this.flux_monthly_tx_bytes = 0;
        this.flux_monthly_rx_bytes = 0;
        this.flux_monthly_time = 0;
    }

    /**
     * The Long-taking setters unbox into primitive fields, so passing null throws
     * NullPointerException.
     */
    public void setFlux_monthly_rx_bytes(Long flux_monthly_rx_bytes) {
        this.flux_monthly_rx_bytes = flux_monthly_rx_bytes;
    }

    public long getFlux_monthly_rx_bytes() {

        return this.flux_monthly_rx_bytes;
    }

    public void setFlux_monthly_time(Long flux_monthly_time) {
        this.flux_monthly_time = flux_monthly_time;
    }

    public long getFlux_monthly_time() {
        return this.flux_monthly_time;
    }

    public long getFlux_monthly_tx_bytes() {
        return this.flux_monthly_tx_bytes;
    }

    public void setFlux_monthly_tx_bytes(Long monthlyTxBytes) {
        this.flux_monthly_tx_bytes = monthlyTxBytes;
    }

    public long getMonthly_tx_bytes() {
        return this.monthly_tx_bytes;
    }

    public void setMonthly_tx_bytes(Long monthlyTxBytes) {
        this.monthly_tx_bytes = monthlyTxBytes;
    }

    public long getMonthly_rx_bytes() {
        return this.monthly_rx_bytes;
    }

    public void setMonthly_rx_bytes(Long monthlyRxBytes) {
        this.monthly_rx_bytes = monthlyRxBytes;
    }

    public long getMonthly_time() {
        return this.monthly_time;
    }

    public void setMonthly_time(Long monthlyTime) {
        this.monthly_time = monthlyTime;
    }

    public Integer getData_volume_limit_switch() {
        return this.data_volume_limit_switch;
    }

    public void setData_volume_limit_switch(Integer data_volume_limit_switch) {
        this.data_volume_limit_switch = data_volume_limit_switch;
    }


    public Integer getFlux_data_volume_limit_switch() {
        return this.flux_data_volume_limit_switch;
    }

    public void setFlux_data_volume_limit_switch(Integer flux_data_volume_limit_switch) {
        this.flux_data_volume_limit_switch = flux_data_volume_limit_switch;
    }

    public String getData_volume_limit_size() {
        return this.data_volume_limit_size;
    }

    public void setData_volume_limit_size(String data_volume_limit_size) {
        this.data_volume_limit_size = data_volume_limit_size;
    }

    public String getFlux_data_volume_limit_size() {
        return this.flux_data_volume_limit_size;
    }

    public void setFlux_data_volume_limit_size(String flux_data_volume_limit_size) {
        this.flux_data_volume_limit_size = flux_data_volume_limit_size;
    }

    public long getData_volume_alert_percent() {
        return this.data_volume_alert_percent;
    }

    public void setData_volume_alert_percent(Long data_volume_alert_percent) {
        this.data_volume_alert_percent = data_volume_alert_percent;
    }

    public long getFlux_data_volume_alert_percent() {
        return this.flux_data_volume_alert_percent;
    }

    public void setFlux_data_volume_alert_percent(Long flux_data_volume_alert_percent) {
        this.flux_data_volume_alert_percent = flux_data_volume_alert_percent;
    }

    public TrafficLimitType getData_volume_limit_unit() {
        return this.data_volume_limit_unit;
    }

    /**
     * The unit arrives as text and is converted with TrafficLimitType.fromStringValue; the flux_
     * setter below does the same.
     */
    public void setData_volume_limit_unit(String data_volume_limit_unit) {
        this.data_volume_limit_unit = TrafficLimitType.fromStringValue(data_volume_limit_unit);
    }

    public TrafficLimitType getFlux_data_volume_limit_unit() {
        return this.flux_data_volume_limit_unit;
    }

    public void setFlux_data_volume_limit_unit(String flux_data_volume_limit_unit) {
        this.flux_data_volume_limit_unit = TrafficLimitType.fromStringValue(flux_data_volume_limit_unit);
    }

    public String getCalibration_data_unit() {
        return this.calibration_data_unit;
    }

    public void setCalibration_data_unit(String calibrationDataUnit) {
        this.calibration_data_unit = calibrationDataUnit;
    }

    public String getCalibration_time_unit() {
        return this.calibration_time_unit;
    }

    public void setCalibration_time_unit(String calibrationTimeUnit) {
        this.calibration_time_unit = calibrationTimeUnit;
    }

    /**
     * Returns true, meaning the plain fields apply, when USE_NEW_NV is null, empty or exactly
     * "false"; any other text, such as "true", selects the flux_ fields. Each call reads the
     * configuration again, and isOverflow calls this method several times.
     */
    boolean notSupportNewNv() {
        String flag = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");

        // When HttpHelper.mIsOdu is set, the ODU configuration value replaces the one just read.
        if (HttpHelper.mIsOdu)
            flag = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");

        if (TextUtils.isEmpty(flag) || "false".equals(flag)) {
            return true;
        }

        return false;
    }

    /**
     * Whether the traffic is overflow, one of
     * DataVolumeLimitAlert.NotReached,
     * DataVolumeLimitAlert.ReachedAlertPercent,
     * DataVolumeLimitAlert.ExceedDataLimit.
     */
    public DataVolumeLimitAlert isOverflow() {

        // Only the switch of the active set matters; a switch other than 1 returns NotReached
        // before any counter or size is parsed.
        if (notSupportNewNv()) {
            if (1 != this.data_volume_limit_switch) {

                return DataVolumeLimitAlert.NotReached;
            }

        } else {
            if (1 != this.flux_data_volume_limit_switch) {

                return DataVolumeLimitAlert.NotReached;
            }

        }

        // data_size, data_limit_size and alert_percent end up on one scale, either bytes or the
        // time-counter scale, so the final comparisons need no conversion.
        long data_size = 0;
        long data_limit_size = 0;
        long alert_percent = 0;

        // The same mode test picks the unit of the active set: DATA goes to the byte branch and
        // anything else to the time branch.
        if ((notSupportNewNv() && TrafficLimitType.DATA == this.data_volume_limit_unit) ||
                (!notSupportNewNv() && TrafficLimitType.DATA == this.flux_data_volume_limit_unit)) {
            long txbytes = 0;
            long rxbytes = 0;

            if (notSupportNewNv()) {
                txbytes = this.getMonthly_tx_bytes();
                rxbytes = this.getMonthly_rx_bytes();
            } else {
                txbytes = this.getFlux_monthly_tx_bytes();
                rxbytes = this.getFlux_monthly_rx_bytes();
            }

            // Usage is the upload plus download bytes of the active set.
            data_size = txbytes + rxbytes;
            data_limit_size = getDataVolumeLimitSize();

            if (notSupportNewNv()) {
                if (this.getData_volume_alert_percent() != 0) {
                    // The threshold is limit / 100.0 times the percent, truncated by the cast; a
                    // 1073741824-byte limit at 80 gives 858993459.2, stored as 858993459.
                    alert_percent = (long) (data_limit_size / 100.0 *
                            this.getData_volume_alert_percent());
                } else {
                    // With percent 0 the threshold equals the limit, and because the limit test
                    // below runs first, ReachedAlertPercent can no longer be returned.
                    alert_percent = data_limit_size;
                }
            } else {
                if (this.getFlux_data_volume_alert_percent() != 0) {
                    alert_percent = (long) (data_limit_size / 100.0 *
                            this.getFlux_data_volume_alert_percent());
                } else {
                    alert_percent = data_limit_size;
                }
            }
        } else {
            // monthly_time is read in the old mode and flux_monthly_time in the new one.
            data_size = notSupportNewNv() ? this.getMonthly_time() : this.getFlux_monthly_time();
            // The time limit is the size string times 3600, so "2" gives 7200, and the threshold
            // below is derived from it as in the byte branch.
            data_limit_size = getDataVolumeLimitSize();

            if (notSupportNewNv()) {
                if (this.getData_volume_alert_percent() != 0) {
                    alert_percent = (long) (data_limit_size / 100.0 *
                            this.getData_volume_alert_percent());
                } else {
                    alert_percent = data_limit_size;
                }
            } else {
                if (this.getFlux_data_volume_alert_percent() != 0) {
                    alert_percent = (long) (data_limit_size / 100.0 *
                            this.getFlux_data_volume_alert_percent());
                } else {
                    alert_percent = data_limit_size;
                }
            }
        }

        // The limit test must stay first: with a limit of 100 and a threshold of 80, usage of 100
        // returns ExceedDataLimit, 90 returns ReachedAlertPercent and 50 returns NotReached. A
        // limit of 0 returns ExceedDataLimit for any non-negative usage.
        if (data_size >= data_limit_size) {
            return DataVolumeLimitAlert.ExceedDataLimit;
        } else if (data_size >= alert_percent) {
            return DataVolumeLimitAlert.ReachedAlertPercent;
        } else {
            return DataVolumeLimitAlert.NotReached;
        }
    }

    /**
     * Converts the active size string into the limit's scale: bytes when the active unit is DATA,
     * and otherwise the parsed number times 3600, rounded to a long.
     */
    @SuppressWarnings("deprecation")
    private long getDataVolumeLimitSize() {
        long tnum = 0;
        if ((notSupportNewNv() && TrafficLimitType.DATA == this.data_volume_limit_unit) ||
                (!notSupportNewNv() && TrafficLimitType.DATA == this.flux_data_volume_limit_unit)) {
            // Only the first two pieces of the split are used; anything after a second underscore
            // is ignored.
            Pattern p = Pattern.compile("_");
            String tsplit[] = null;

            if (notSupportNewNv()) {
                tsplit = p.split(this.data_volume_limit_size);
            } else {
                tsplit = p.split(this.flux_data_volume_limit_size);
            }

            // size is stored as "<value>_<unit>", the unit defaults to MB
            String base_len;
            // Without a multiplier part, such as "5", base_len becomes "1", giving 5 × 1024 × 1024
            // = 5242880 bytes.
            if (!(tsplit.length >= 2)) {
                base_len = "1";
            } else {
                base_len = tsplit[1];
            }

            // Multiplier 1048576 scales by 1024^4, 1024 by 1024^3 and 1 by 1024^2; "5_1024" gives
            // 5368709120 and "0.5_1048576" gives 549755813888.
            if ("1048576".equals(base_len)) {
                // The number is parsed as a float, so fractions are accepted, but a value such as
                // 0.1 carries float rounding error into the scaled byte count.
                tnum = Math.round(1024.0 * 1024.0 * 1024.0 * 1024.0 * Float.valueOf(tsplit[0]));
            } else if ("1024".equals(base_len)) {
                tnum = Math.round(1024.0 * 1024.0 * 1024.0 * Float.valueOf(tsplit[0]));
            } else if ("1".equals(base_len)) {
                tnum = Math.round(1024.0 * 1024.0 * Float.valueOf(tsplit[0]));
            } else {
                // Any other multiplier, such as the 7 in "300_7", yields the number itself, here
                // 300.
                tnum = Math.round(Float.valueOf(tsplit[0]));
            }

        } else {
            if (notSupportNewNv()) {
                // In the time branch the whole string is parsed with no underscore handling, so
                // "1.5" gives 5400.
                tnum = Math.round(Float.valueOf(this.data_volume_limit_size) * 3600F);
            } else {
                tnum = Math.round(Float.valueOf(this.flux_data_volume_limit_size) * 3600F);
            }

        }

        return tnum;
    }


}
