/*
 * Collects a router's WAN settings and packs them into a CableParameters through
 * toPppoeParameters. The settings cover PPPoE credentials and dial mode, static IP fields, DHCP
 * and PPP status, and two further wanlan1/wanlan2 PPPoE groups. Setters for dial modes, PPP
 * statuses and the WAN modes parse strings into enums, while the other setters store text
 * unchanged. The conversion first settles a CpeConnectionMode, taking it from opms_wan_mode or
 * inferring it when that is null, then passes the fields through in a fixed order.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.CpeConnectionMode;
import com.talletia.ztelink.bean.ppp.data.CableMode;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.DialMode;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.reserved.ahal.base.HttpApiData;
import com.talletia.ztelink.reserved.utils.SDKLog;

public class CpePppoeParams extends BeanBase{

	/**
	 * No field has an initializer, so any field whose setter never ran stays null and is passed on
	 * as null.
	 */
	private String pppoe_username;
	private String pppoe_password;
	private DialMode pppoe_dial_mode;
	private String static_wan_ipaddr;
	private String static_wan_netmask;
	private String static_wan_gateway;
	private String static_wan_primary_dns;
	private String static_wan_secondary_dns;
	private String dhcp_wan_status;
	/**
	 * The mwan_wanlan1 and mwan_wanlan2 groups each hold a username, password, dial mode, PPP
	 * status and DHCP status, matching the single-WAN fields.
	 */
	private String  mwan_wanlan1_pppoe_username;
	private String  mwan_wanlan1_pppoe_password;
	private DialMode mwan_wanlan1_pppoe_dial_mode;
	private PppStatus mwan_wanlan1_pppoe_status;
	private String mwan_wanlan1_dhcp_status;
	private String mwan_wanlan2_pppoe_username;
	private String mwan_wanlan2_pppoe_password;
	private DialMode mwan_wanlan2_pppoe_dial_mode;
	private PppStatus mwan_wanlan2_pppoe_status;
	private String mwan_wanlan2_dhcp_status;
	private String static_wan_status;
	private PppStatus ppp_status;
	/**
	 * A null opms_wan_mode is what makes toPppoeParameters fall back to inferring the mode from
	 * the text fields.
	 */
	private HttpApiData.OPMS_WAN_MODE opms_wan_mode;
    private HttpApiData.AUTO_MODE opms_wan_auto_mode;

	public String getMwan_wanlan1_pppoe_username() {
		return mwan_wanlan1_pppoe_username;
	}

	public void setMwan_wanlan1_pppoe_username(String mwan_wanlan1_pppoe_username) {
		this.mwan_wanlan1_pppoe_username = mwan_wanlan1_pppoe_username;
	}

	public String getMwan_wanlan1_pppoe_password() {
		return mwan_wanlan1_pppoe_password;
	}

	public void setMwan_wanlan1_pppoe_password(String mwan_wanlan1_pppoe_password) {
		this.mwan_wanlan1_pppoe_password = mwan_wanlan1_pppoe_password;
	}

	public DialMode getMwan_wanlan1_pppoe_dial_mode() {
		return mwan_wanlan1_pppoe_dial_mode;
	}

	/**
	 * Dial mode and PPP status setters parse through the enum's fromStringValue, so their getters
	 * return enums rather than the raw text.
	 */
	public void setMwan_wanlan1_pppoe_dial_mode(String mwan_wanlan1_pppoe_dial_mode) {
		this.mwan_wanlan1_pppoe_dial_mode = DialMode.fromStringValue(mwan_wanlan1_pppoe_dial_mode);
	}

	public PppStatus getMwan_wanlan1_pppoe_status() {
		return mwan_wanlan1_pppoe_status;
	}

	public void setMwan_wanlan1_pppoe_status(String mwan_wanlan1_pppoe_status) {
		this.mwan_wanlan1_pppoe_status = PppStatus.fromStringValue(mwan_wanlan1_pppoe_status);
	}

	public String getMwan_wanlan1_dhcp_status() {
		return  mwan_wanlan1_dhcp_status;
	}

	public void setMwan_wanlan1_dhcp_status(String mwan_wanlan1_dhcp_status) {
		this. mwan_wanlan1_dhcp_status =  mwan_wanlan1_dhcp_status;
	}

	public String getMwan_wanlan2_pppoe_username() {
		return mwan_wanlan2_pppoe_username;
	}

	public void setMwan_wanlan2_pppoe_username(String mwan_wanlan2_pppoe_username) {
		this.mwan_wanlan2_pppoe_username = mwan_wanlan2_pppoe_username;
	}

	public String getMwan_wanlan2_pppoe_password() {
		return mwan_wanlan2_pppoe_password;
	}

	public void setMwan_wanlan2_pppoe_password(String mwan_wanlan2_pppoe_password) {
		this.mwan_wanlan2_pppoe_password = mwan_wanlan2_pppoe_password;
	}

	public DialMode getMwan_wanlan2_pppoe_dial_mode() {
		return mwan_wanlan2_pppoe_dial_mode;
	}

	public void setMwan_wanlan2_pppoe_dial_mode(String mwan_wanlan2_pppoe_dial_mode) {
		this.mwan_wanlan2_pppoe_dial_mode = DialMode.fromStringValue(mwan_wanlan2_pppoe_dial_mode);
	}

	public PppStatus getMwan_wanlan2_pppoe_status() {
		return mwan_wanlan2_pppoe_status;
	}

	public void setMwan_wanlan2_pppoe_status(String mwan_wanlan2_pppoe_status) {
		this.mwan_wanlan2_pppoe_status = PppStatus.fromStringValue(mwan_wanlan2_pppoe_status);
	}

	public String getMwan_wanlan2_dhcp_status() {
		return  mwan_wanlan2_dhcp_status;
	}

	public void setMwan_wanlan2_dhcp_status(String mwan_wanlan2_dhcp_status) {
		this. mwan_wanlan2_dhcp_status =  mwan_wanlan2_dhcp_status;
	}

	public String getPppoe_username() {
		return pppoe_username;
	}

	public void setPppoe_username(String pppoe_username) {
		this.pppoe_username = pppoe_username;
	}

	public String getPppoe_password() {
		return pppoe_password;
	}

	public void setPppoe_password(String pppoe_password) {
		this.pppoe_password = pppoe_password;
	}

	public DialMode getPppoe_dial_mode() {
		return pppoe_dial_mode;
	}

	public void setPppoe_dial_mode(String pppoe_dial_mode) {
		this.pppoe_dial_mode = DialMode.fromStringValue(pppoe_dial_mode);
	}

	public PppStatus getPpp_status() {
		return ppp_status;
	}

	public void setPpp_status(String ppp_status) {
		this.ppp_status = PppStatus.fromStringValue(ppp_status);
	}

	public String getStatic_wan_ipaddr() {
		return static_wan_ipaddr;
	}

	public void setStatic_wan_ipaddr(String static_wan_ipaddr) {
		this.static_wan_ipaddr = static_wan_ipaddr;
	}

	public String getStatic_wan_netmask() {
		return static_wan_netmask;
	}

	public void setStatic_wan_netmask(String static_wan_netmask) {
		this.static_wan_netmask = static_wan_netmask;
	}

	public String getStatic_wan_gateway() {
		return static_wan_gateway;
	}

	public void setStatic_wan_gateway(String static_wan_gateway) {
		this.static_wan_gateway = static_wan_gateway;
	}

	public String getStatic_wan_primary_dns() {
		return static_wan_primary_dns;
	}

	public void setStatic_wan_primary_dns(String static_wan_primary_dns) {
		this.static_wan_primary_dns = static_wan_primary_dns;
	}

	public String getStatic_wan_secondary_dns() {
		return static_wan_secondary_dns;
	}

	public void setStatic_wan_secondary_dns(String static_wan_secondary_dns) {
		this.static_wan_secondary_dns = static_wan_secondary_dns;
	}

	public String getDhcp_wan_status() {
		return dhcp_wan_status;
	}

	public void setDhcp_wan_status(String dhcp_wan_status) {
		this.dhcp_wan_status = dhcp_wan_status;
	}

	public String getStatic_wan_status() {
		return static_wan_status;
	}

	public void setStatic_wan_status(String static_wan_status) {
		this.static_wan_status = static_wan_status;
	}

	public HttpApiData.OPMS_WAN_MODE getOpms_wan_mode() {
		return opms_wan_mode;
	}

	public void setOpms_wan_mode(String opms_wan_mode) {
		this.opms_wan_mode = HttpApiData.OPMS_WAN_MODE.fromStringValue(opms_wan_mode);
	}

	/**
	 * When opms_wan_mode is set, it is combined with opms_wan_auto_mode by toCpeConnectionMode;
	 * otherwise the mode is inferred from which text fields hold values.
	 */
	public CableParameters toPppoeParameters(){
		// Logs both WAN modes under the tag "TAG" before the choice is made.
		SDKLog.d("TAG", "getOpms_wan_mode() = " + getOpms_wan_mode() + ",getOpms_wan_auto_mode = " + getOpms_wan_auto_mode());
		CpeConnectionMode cableMode = null;
		// Without a WAN mode, the result is always CABLE and only the sub-mode varies.
		if(getOpms_wan_mode() == null){

			// Fourteen string fields are checked, and TextUtils.isEmpty counts both null and "" as
			// unset; static_wan_status and the enum fields are not part of this check.
			if(TextUtils.isEmpty(getPppoe_username()) && TextUtils.isEmpty(getPppoe_password())
					&& TextUtils.isEmpty(getStatic_wan_netmask()) && TextUtils.isEmpty(getStatic_wan_ipaddr())
					&& TextUtils.isEmpty(getStatic_wan_gateway()) && TextUtils.isEmpty(getStatic_wan_primary_dns())
					&& TextUtils.isEmpty(getStatic_wan_secondary_dns()) && TextUtils.isEmpty(getMwan_wanlan1_pppoe_username())
					&& TextUtils.isEmpty(getMwan_wanlan1_pppoe_password()) && TextUtils.isEmpty(getMwan_wanlan2_pppoe_username())
					&& TextUtils.isEmpty(getMwan_wanlan2_pppoe_password()) && TextUtils.isEmpty(getMwan_wanlan2_dhcp_status())
					&& TextUtils.isEmpty(getMwan_wanlan1_dhcp_status()) && TextUtils.isEmpty(getDhcp_wan_status()))
			{
				// The sub-mode becomes UNKNOW only when all fourteen fields are unset.
				cableMode = new CpeConnectionMode(CpeMode.CABLE, CableMode.UNKNOW);

			} else{
				// Example: a non-empty pppoe_username alone, with no WAN mode, still gives CABLE
				// with DHCP rather than a PPPoE sub-mode.
				cableMode = new CpeConnectionMode(CpeMode.CABLE, CableMode.DHCP);
			}

		}else{
			// opms_wan_auto_mode is passed unchanged and stays null here if its setter never ran.
			cableMode = getOpms_wan_mode().toCpeConnectionMode(getOpms_wan_auto_mode());
		}
		// The argument order must match the CableParameters constructor. It runs as follows:
		// single-WAN PPPoE and static fields, the chosen mode, ppp_status, then the wanlan1 and
		// wanlan2 groups. dhcp_wan_status only affects the inferred mode, and static_wan_status is
		// not used in this method.
		CableParameters parame =
				new CableParameters(getPppoe_username(), getPppoe_password(), getPppoe_dial_mode(),
						getStatic_wan_ipaddr(), getStatic_wan_netmask(), getStatic_wan_gateway(),
						getStatic_wan_primary_dns(), getStatic_wan_secondary_dns(),cableMode,
						getPpp_status(), getMwan_wanlan1_pppoe_username(),getMwan_wanlan1_pppoe_password(),
						getMwan_wanlan1_pppoe_dial_mode(), getMwan_wanlan1_pppoe_status(),getMwan_wanlan1_dhcp_status(),
						getMwan_wanlan2_pppoe_username(),getMwan_wanlan2_pppoe_password(),getMwan_wanlan2_pppoe_dial_mode(),
						getMwan_wanlan2_pppoe_status(),getMwan_wanlan2_dhcp_status());
		return parame;
	}

    public HttpApiData.AUTO_MODE getOpms_wan_auto_mode() {
        return opms_wan_auto_mode;
    }

    public void setOpms_wan_auto_mode(String opms_wan_auto_mode) {
        this.opms_wan_auto_mode = HttpApiData.AUTO_MODE.fromStringValue(opms_wan_auto_mode);
    }
}
