/*
 * Carries a hotspot settings request: a selected channel starting at 0, plus supported-modes and
 * current-mode strings starting empty, all stored and returned unchanged by the accessors.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 热点设置操作请求的json序列对象。
 */
public class HotspotSettings extends BeanBase{
	/**
	 * 目标网络信道
	 */
	Integer selectedChannel = 0;
	
	/**
	 * 支持的模式
	 */
	String SupportedModes = "";
	
	/**
	 * 模式
	 */
	String wifimode = "";

	public Integer getSelectedChannel() {
		return selectedChannel;
	}

	public void setSelectedChannel(Integer selectedChannel) {
		this.selectedChannel = selectedChannel;
	}


	public String getSupportedModes() {
		return SupportedModes;
	}

	public void setSupportedModes(String supportedModes) {
		SupportedModes = supportedModes;
	}

	public String getWifimode() {
		return wifimode;
	}

	public void setWifimode(String wifimode) {
		this.wifimode = wifimode;
	}
	
	
}
