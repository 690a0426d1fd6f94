/*
 * Holds one web API version string, empty by default.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class WebApiVersion extends BeanBase{
	
	private String web_api_version="";

	public String getWeb_api_version() {
		return web_api_version;
	}

	public void setWeb_api_version(String web_api_version) {
		this.web_api_version = web_api_version;
	}
}
