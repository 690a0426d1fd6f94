/*
 * Holds a set of device status and capability values, all as strings. They cover port status,
 * roaming support, mesh state, privacy and sales registration flags, night and LED night modes,
 * IPv4 and IPv6 addresses for two WAN links, coverage and dynamic access support, VSIM and battery
 * presence. Every field starts as an empty string, so getters return non-null until a setter
 * stores null. Accessors copy values in and out with no parsing, and toString prints all of them.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.io.Serializable;

/**
 * 通用查、设置信息定义
 */
public class NativeValueStatus extends BeanBase implements Serializable{

	/**
	 * 端口状态
	 */
	String port_status = "";
	
	/**
	 * wifi 漫游和定位能力(扫描漫游)
	 */
	String wifi_attr_support_wifi_moving = "";
	
	/**
	 *  Mesh 使能状态
	 */
	private String wifi_mesh_deployed = "";
	
	/**
	 * Mesh 当前状态
	 */
	private String mesh_deploying_status = "";
	
	/**
	 *	用户隐私读取标志
	 */
	private String privacy_read_flag = "";
	
	/**
	 *	销售注册使能
	 */
	private String zte_sales_register_enable = "";
	
	/**
	 * 夜间模式
	 */
	String is_night_mode = "";
	
	/**
	 * led 夜间模式
	 */
	String is_led_night_mode = "";

	
	
	/**
	 *  wanlan1的ipv6地址
	 */
	String mwan_wanlan1_ipv6_wan_ipaddr = "";
	
	/**
	 *  wanlan1的wan地址
	 */
	String mwan_wanlan1_wan_ipaddr = "";
	
	
	/**
	 *  wanlan2的ipv6地址
	 */
	String mwan_wanlan2_ipv6_wan_ipaddr = "";
	
	/**
	 *  wanlan2的wan地址
	 */
	String mwan_wanlan2_wan_ipaddr = "";
	
	
	/**
	 * WiFi Coverage.
	 */
	String wifi_attr_support_coverage_setting = "";
	
	/** 动态 AP 最大用户数. */	
	String wifi_attr_support_dynamic_max_access = "";
	
	/** 是否支持VSIM功能. 
	 * 表示是否客户自定义VSIM功能，自定义VSIM为1.
	 * 0表示否，1表示是*/	
	String zte_support_vsim = "";
	
	
	/** 是否有电池电量. 
	 * 0表示否，1表示是
	 */	
	String Voltameter_have_or_not = "";

	/**
	 * Setters store whatever string they receive, null included, and getters return it unchanged,
	 * so a null set here replaces the empty default.
	 */
	public String getZte_support_vsim() {
		return zte_support_vsim;
	}

	public void setZte_support_vsim(String zte_support_vsim) {
		this.zte_support_vsim = zte_support_vsim;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the assignment
	 * needs no this prefix and still writes the field.
	 */
	public String getVoltameter_have_or_not() {
		return Voltameter_have_or_not;
	}

	public void setVoltameter_have_or_not(String voltameter_have_or_not) {
		Voltameter_have_or_not = voltameter_have_or_not;
	}

	public String getWifi_attr_support_dynamic_max_access() {
		return wifi_attr_support_dynamic_max_access;
	}


	public void setWifi_attr_support_dynamic_max_access(String wifi_attr_support_dynamic_max_access) {
		this.wifi_attr_support_dynamic_max_access = wifi_attr_support_dynamic_max_access;
	}


	public String getWifi_attr_support_coverage_setting() {
		return wifi_attr_support_coverage_setting;
	}

	public void setWifi_attr_support_coverage_setting(String wifi_attr_support_coverage_setting) {
		this.wifi_attr_support_coverage_setting = wifi_attr_support_coverage_setting;
	}

	/**
	 * Each WAN link keeps its IPv4 and IPv6 addresses in separate fields with separate accessors,
	 * so updating one address leaves the other as it was.
	 */
	public String getMwan_wanlan1_wan_ipaddr() {
		return mwan_wanlan1_wan_ipaddr;
	}

	public void setMwan_wanlan1_wan_ipaddr(String mwan_wanlan1_wan_ipaddr) {
		this.mwan_wanlan1_wan_ipaddr = mwan_wanlan1_wan_ipaddr;
	}

	
	public String getMwan_wanlan1_ipv6_wan_ipaddr() {
		return mwan_wanlan1_ipv6_wan_ipaddr;
	}

	public void setMwan_wanlan1_ipv6_wan_ipaddr(String mwan_wanlan1_ipv6_wan_ipaddr) {
		this.mwan_wanlan1_ipv6_wan_ipaddr = mwan_wanlan1_ipv6_wan_ipaddr;
	}

	public String getMwan_wanlan2_wan_ipaddr() {
		return mwan_wanlan2_wan_ipaddr;
	}

	public void setMwan_wanlan2_wan_ipaddr(String mwan_wanlan2_wan_ipaddr) {
		this.mwan_wanlan2_wan_ipaddr = mwan_wanlan2_wan_ipaddr;
	}

	public String getMwan_wanlan2_ipv6_wan_ipaddr() {
		return mwan_wanlan2_ipv6_wan_ipaddr;
	}

	public void setMwan_wanlan2_ipv6_wan_ipaddr(String mwan_wanlan2_ipv6_wan_ipaddr) {
		this.mwan_wanlan2_ipv6_wan_ipaddr = mwan_wanlan2_ipv6_wan_ipaddr;
	}

	public String getZte_sales_register_enable() {
		return zte_sales_register_enable;
	}

	public void setZte_sales_register_enable(String zte_sales_register_enable) {
		this.zte_sales_register_enable = zte_sales_register_enable;
	}

	public String getIs_night_mode() {
		return is_night_mode;
	}

	public void setIs_night_mode(String is_night_mode) {
		this.is_night_mode = is_night_mode;
	}

	public String getIs_led_night_mode() {
		return is_led_night_mode;
	}

	public void setIs_led_night_mode(String is_led_night_mode) {
		this.is_led_night_mode = is_led_night_mode;
	}

	public String getPrivacy_read_flag() {
		return privacy_read_flag;
	}

	public void setPrivacy_read_flag(String privacy_read_flag) {
		this.privacy_read_flag = privacy_read_flag;
	}

	/**
	 * clear() reassigns an empty string to eight fields that their initialisers already set, so
	 * construction leaves every field empty either way; the night mode, WAN address, coverage and
	 * dynamic access fields are set only by their initialisers.
	 */
	public NativeValueStatus(){
		this.clear();
	}
	
	/**
	 * clear() is private and is called here only from the constructor, so code outside the class
	 * cannot use it to reset an existing object.
	 */
	private void clear(){
		port_status = "";
		this.wifi_attr_support_wifi_moving = "";
		this.wifi_mesh_deployed = "";
		this.mesh_deploying_status = "";
		this.privacy_read_flag = "";
		this.zte_sales_register_enable = "";
		this.zte_support_vsim = "";
		this.Voltameter_have_or_not = "";
	}


	public String getPort_status() {
		return port_status;
	}


	public void setPort_status(String port_status) {
		this.port_status = port_status;
	}




	public String getWifi_attr_support_wifi_moving() {
		return wifi_attr_support_wifi_moving;
	}





	public void setWifi_attr_support_wifi_moving(
			String wifi_attr_support_wifi_moving) {
		this.wifi_attr_support_wifi_moving = wifi_attr_support_wifi_moving;
	}





	public String getWifi_mesh_deployed() {
		return wifi_mesh_deployed;
	}





	public void setWifi_mesh_deployed(String wifi_mesh_deployed) {
		this.wifi_mesh_deployed = wifi_mesh_deployed;
	}





	public String getMesh_deploying_status() {
		return mesh_deploying_status;
	}





	public void setMesh_deploying_status(String mesh_deploying_status) {
		this.mesh_deploying_status = mesh_deploying_status;
	}





	/**
	 * Prints all sixteen fields in declaration order, each value inside single quotes, so an empty
	 * field shows as '' and a null one as 'null'; the output includes the WAN address strings as
	 * stored.
	 */
	@Override
	public String toString() {
		return "NativeValueStatus{" +
				"port_status='" + port_status + '\'' +
				", wifi_attr_support_wifi_moving='" + wifi_attr_support_wifi_moving + '\'' +
				", wifi_mesh_deployed='" + wifi_mesh_deployed + '\'' +
				", mesh_deploying_status='" + mesh_deploying_status + '\'' +
				", privacy_read_flag='" + privacy_read_flag + '\'' +
				", zte_sales_register_enable='" + zte_sales_register_enable + '\'' +
				", is_night_mode='" + is_night_mode + '\'' +
				", is_led_night_mode='" + is_led_night_mode + '\'' +
				", mwan_wanlan1_ipv6_wan_ipaddr='" + mwan_wanlan1_ipv6_wan_ipaddr + '\'' +
				", mwan_wanlan1_wan_ipaddr='" + mwan_wanlan1_wan_ipaddr + '\'' +
				", mwan_wanlan2_ipv6_wan_ipaddr='" + mwan_wanlan2_ipv6_wan_ipaddr + '\'' +
				", mwan_wanlan2_wan_ipaddr='" + mwan_wanlan2_wan_ipaddr + '\'' +
				", wifi_attr_support_coverage_setting='" + wifi_attr_support_coverage_setting + '\'' +
				", wifi_attr_support_dynamic_max_access='" + wifi_attr_support_dynamic_max_access + '\'' +
				", zte_support_vsim='" + zte_support_vsim + '\'' +
				", Voltameter_have_or_not='" + Voltameter_have_or_not + '\'' +
				'}';
	}
}
