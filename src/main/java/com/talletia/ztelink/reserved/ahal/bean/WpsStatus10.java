/*
 * Tracks one WPS mode value, where only WPS_ON counts as running. The no-argument constructor
 * starts in WPS_OFF.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class WpsStatus10 extends BeanBase {
    
	public final static int WPS_OFF = 0;
    public final static int WPS_ON = 1;
    
    int WscModeOption;
    
    public WpsStatus10(int status){
        this.WscModeOption = status;
    }
    
    public WpsStatus10(){
        this.WscModeOption = WPS_OFF;
    }
    
    public boolean isWpsDoing(){
        return this.WscModeOption == WPS_ON;
    }
    
    /**
     * The Integer is unboxed into the int field.
     */
    public void setWscModeOption(Integer value){
        this.WscModeOption = value;
    }
    
}
