/*
 * Holds traffic counters for two parallel sets of statistics, one plain and one prefixed flux_.
 * Each set is kept for a monthly window, a running total and a realtime sample, along with
 * throughput figures, a clear day and an automatic clear switch. Setters accept boxed Long,
 * Integer or String values, while getters return primitives or booleans, so values are unboxed
 * when they are stored. toDataTrafficInfo reads every value through its getter and passes them
 * positionally into a DataTrafficInfo, and it is the one method here that combines the fields.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.DataTrafficInfo;

public class TrafficInfo extends BeanBase {

	/**
	 * Monthly byte counts and time; each flux_ field mirrors its plain counterpart for the second
	 * set of statistics.
	 */
	private long monthly_tx_bytes;
	private long monthly_rx_bytes;
	private long flux_monthly_rx_bytes;
	private long flux_monthly_tx_bytes;
	private long monthly_time;
	private long flux_monthly_time;
	
	/**
	 * Running totals, using the same tx, rx and time layout as the monthly block.
	 */
	long total_tx_bytes;
	long flux_total_tx_bytes;
	long total_rx_bytes;
	long flux_total_rx_bytes;
	long total_time;
	long flux_total_time;
	
	/**
	 * Realtime sample values, using the same layout as the monthly and total blocks.
	 */
	long realtime_tx_bytes;
	long flux_realtime_tx_bytes;
	long realtime_rx_bytes;
	long flux_realtime_rx_bytes;
	long realtime_time;
	long flux_realtime_time;
	
	long realtime_tx_thrpt;
	long realtime_rx_thrpt;
	long flux_realtime_tx_thrpt;
	long flux_realtime_rx_thrpt;
	
	/**
	 * Clear day defaults to 1 until a setter overrides it, so toDataTrafficInfo always has a value
	 * to pass.
	 */
	private int traffic_clear_date = 1;
	private int flux_clear_date = 1;
	
    /**
     * Stored as the raw string. The boolean getters treat only the exact, case-sensitive value
     * "on" as enabled, so "ON" or "1" read as false.
     */
    private String wan_auto_clear_flow_data_switch = "on";
    private String flux_auto_clear_flow_data_switch = "on";

	/**
	 * Each Long setter unboxes into a primitive field, so passing null throws NullPointerException
	 * instead of storing null. The Integer setters for the clear dates behave the same way.
	 */
	public void setMonthly_tx_bytes(Long monthly_tx_bytes) {
		this.monthly_tx_bytes = monthly_tx_bytes;
	}

	public long getMonthly_tx_bytes() {
		return monthly_tx_bytes;
	}

	public void setMonthly_rx_bytes(Long monthly_rx_bytes) {
		this.monthly_rx_bytes = monthly_rx_bytes;
	}

	public long getMonthly_rx_bytes() {
		return monthly_rx_bytes;
	}

	public void setFlux_monthly_rx_bytes(Long flux_monthly_rx_bytes) {
		this.flux_monthly_rx_bytes = flux_monthly_rx_bytes;
	}

	public long getFlux_monthly_rx_bytes() {
		return flux_monthly_rx_bytes;
	}

	public void setFlux_monthly_tx_bytes(Long flux_monthly_tx_bytes) {
		this.flux_monthly_tx_bytes = flux_monthly_tx_bytes;
	}

	public long getFlux_monthly_tx_bytes() {
		return flux_monthly_tx_bytes;
	}

	public void setMonthly_time(Long monthly_time) {
		this.monthly_time = monthly_time;
	}

	public long getMonthly_time() {
		return monthly_time;
	}

	public void setFlux_monthly_time(Long flux_monthly_time) {
		this.flux_monthly_time = flux_monthly_time;
	}

	public long getFlux_monthly_time() {
		return flux_monthly_time;
	}

	public long getTotal_tx_bytes() {
		return total_tx_bytes;
	}
	public void setTotal_tx_bytes(Long total_tx_bytes) {
		this.total_tx_bytes = total_tx_bytes;
	}

	public long getFlux_total_tx_bytes() {
		return flux_total_tx_bytes;
	}
	public void setFlux_total_tx_bytes(Long flux_total_tx_bytes) {
		this.flux_total_tx_bytes = flux_total_tx_bytes;
	}

	public long getTotal_rx_bytes() {
		return total_rx_bytes;
	}
	public void setTotal_rx_bytes(Long total_rx_bytes) {
		this.total_rx_bytes = total_rx_bytes;
	}

	public long getFlux_total_rx_bytes() {
		return flux_total_rx_bytes;
	}
	public void setFlux_total_rx_bytes(Long flux_total_rx_bytes) {
		this.flux_total_rx_bytes = flux_total_rx_bytes;
	}

	public long getTotal_time() {
		return total_time;
	}
	public void setTotal_time(Long total_time) {
		this.total_time = total_time;
	}

	public long getFlux_total_time() {
		return flux_total_time;
	}
	public void setFlux_total_time(Long flux_total_time) {
		this.flux_total_time = flux_total_time;
	}

	public long getRealtime_tx_bytes() {
		return realtime_tx_bytes;
	}
	public void setRealtime_tx_bytes(Long realtime_tx_bytes) {
		this.realtime_tx_bytes = realtime_tx_bytes;
	}

	public long getFlux_realtime_tx_bytes() {
		return flux_realtime_tx_bytes;
	}
	public void setFlux_realtime_tx_bytes(Long flux_realtime_tx_bytes) {
		this.flux_realtime_tx_bytes = flux_realtime_tx_bytes;
	}

	public long getRealtime_rx_bytes() {
		return realtime_rx_bytes;
	}
	public void setRealtime_rx_bytes(Long realtime_rx_bytes) {
		this.realtime_rx_bytes = realtime_rx_bytes;
	}

	public long getFlux_realtime_rx_bytes() {
		return flux_realtime_rx_bytes;
	}
	public void setFlux_realtime_rx_bytes(Long flux_realtime_rx_bytes) {
		this.flux_realtime_rx_bytes = flux_realtime_rx_bytes;
	}

	public long getRealtime_time() {
		return realtime_time;
	}
	public void setRealtime_time(Long realtime_time) {
		this.realtime_time = realtime_time;
	}

	public long getFlux_realtime_time() {
		return flux_realtime_time;
	}
	public void setFlux_realtime_time(Long flux_realtime_time) {
		this.flux_realtime_time = flux_realtime_time;
	}

	public long getRealtime_tx_thrpt() {
		return realtime_tx_thrpt;
	}
	public void setRealtime_tx_thrpt(Long realtime_tx_thrpt) {
		this.realtime_tx_thrpt = realtime_tx_thrpt;
	}

	public long getRealtime_rx_thrpt() {
		return realtime_rx_thrpt;
	}
	public void setRealtime_rx_thrpt(Long realtime_rx_thrpt) {
		this.realtime_rx_thrpt = realtime_rx_thrpt;
	}

	public long getFlux_realtime_rx_thrpt() {
		return flux_realtime_rx_thrpt;
	}
	public void setFlux_realtime_rx_thrpt(Long flux_realtime_rx_thrpt) {
		this.flux_realtime_rx_thrpt = flux_realtime_rx_thrpt;
	}

	public long getFlux_realtime_tx_thrpt() {
		return flux_realtime_tx_thrpt;
	}
	public void setFlux_realtime_tx_thrpt(Long flux_realtime_tx_thrpt) {
		this.flux_realtime_tx_thrpt = flux_realtime_tx_thrpt;
	}

	public int getTraffic_clear_date() {
		return traffic_clear_date;
	}
	public void setTraffic_clear_date(Integer traffic_clear_date) {
		this.traffic_clear_date = traffic_clear_date;
	}

	public int getFlux_clear_date() {
		return flux_clear_date;
	}
	public void setFlux_clear_date(Integer flux_clear_date) {
		this.flux_clear_date = flux_clear_date;
	}

	/**
	 * Calls equals on the field itself, so a null stored through the setter makes this getter
	 * throw NullPointerException.
	 */
	public boolean getWan_auto_clear_flow_data_switch() {
		if (wan_auto_clear_flow_data_switch.equals("on")) {
			return true;
		} else {
			return false;
		}
	}

	public void setWan_auto_clear_flow_data_switch(
			String wan_auto_clear_flow_data_switch) {
		this.wan_auto_clear_flow_data_switch = wan_auto_clear_flow_data_switch;
	}

	public boolean getFlux_auto_clear_flow_data_switch() {
		// Comparing from the literal side makes a null switch value read as false instead of
		// throwing.
		if ("on".equals(flux_auto_clear_flow_data_switch)) {
			return true;
		} else {
			return false;
		}
	}

	public void setFlux_auto_clear_flow_data_switch(
			String flux_auto_clear_flow_data_switch) {
		this.flux_auto_clear_flow_data_switch = flux_auto_clear_flow_data_switch;
	}
	
	/**
	 * Arguments go in the order totals, realtime, monthly, then throughput, clear dates and
	 * switches, with each plain value followed by its flux_ value. Because the constructor is
	 * positional, reordering any line silently swaps counters of the same type.
	 */
	public DataTrafficInfo toDataTrafficInfo() {
		DataTrafficInfo bean = new DataTrafficInfo(
				getTotal_tx_bytes(),
				getFlux_total_tx_bytes(),
				getTotal_rx_bytes(),
				getFlux_total_rx_bytes(),
				getTotal_time(),
				getFlux_total_time(),
				getRealtime_tx_bytes(),
				getFlux_realtime_tx_bytes(),
				getRealtime_rx_bytes(),
				getFlux_realtime_rx_bytes(),
				getRealtime_time(),
				getFlux_realtime_time(),
				getMonthly_tx_bytes(),
				getFlux_monthly_tx_bytes(),
				getMonthly_rx_bytes(),
				getFlux_monthly_rx_bytes(),
				getMonthly_time(),
				getFlux_monthly_time(),
				getRealtime_tx_thrpt(),
				getRealtime_rx_thrpt(),
				getTraffic_clear_date(),
				getFlux_clear_date(),
				getWan_auto_clear_flow_data_switch(),
				getFlux_auto_clear_flow_data_switch());
		return bean;
	}
}
