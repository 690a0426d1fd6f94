/*
 * Holds two WPS mode options, both 0 by default. WPS counts as running when either option equals
 * 1.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class WpsStatusForHuiTube extends BeanBase {
    
    private Integer WscModeOption = 0;
    private Integer m_WscModeOption = 0;
    
    
    
    public Integer getWscModeOption() {
		return WscModeOption;
	}

	public void setWscModeOption(Integer wscModeOption) {
		WscModeOption = wscModeOption;
	}

	public Integer getM_WscModeOption() {
		return m_WscModeOption;
	}

	public void setM_WscModeOption(Integer m_WscModeOption) {
		this.m_WscModeOption = m_WscModeOption;
	}

	public boolean isWpsDoing(){
        // Both Integer fields are unboxed, so the check compares values, not object identity.
        return WscModeOption == 1 || m_WscModeOption == 1;
    }
}
