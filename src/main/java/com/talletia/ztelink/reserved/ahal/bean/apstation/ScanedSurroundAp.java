/*
 * Holds a scan-finished flag and two AP list strings. The flag starts at 1, so isScanFinished
 * reports true until the flag is set to another value.
 */
package com.talletia.ztelink.reserved.ahal.bean.apstation;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

public class ScanedSurroundAp extends BeanBase {
	private Integer scan_finish = 1;
	private String EX_APLIST = "";
	private String EX_APLIST1 = "";

	public void setScan_finish(Integer value){
		this.scan_finish = value;
	}
	public void setEX_APLIST(String value){
		this.EX_APLIST = value;
	}
	public void setEX_APLIST1(String value){
		this.EX_APLIST1 = value;
	}

	public Integer getScan_finish() {
		return scan_finish;
	}

	public String getEX_APLIST() {
		return EX_APLIST;
	}

	public String getEX_APLIST1() {
		return EX_APLIST1;
	}

	/**
	 * scan_finish is unboxed, so the check compares the numeric value, and any value other than 1
	 * means not finished.
	 */
	public boolean isScanFinished(){
		return scan_finish == 1;
	}
}
