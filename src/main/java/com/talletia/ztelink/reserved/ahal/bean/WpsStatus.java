/*
 * Holds a list of WPSStatusInfo entries and reports whether WPS is running on any of them.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class WpsStatus extends BeanBase {
    
	private List<WPSStatusInfo> ResponseList = new ArrayList<WPSStatusInfo>();
    
    public void setResponseList(List<WPSStatusInfo> responseList){
        this.ResponseList = responseList;
    }
    
    public List<WPSStatusInfo> getResponseList(){
        return this.ResponseList;
    }
    
    public int getWPSListSize(){
        return ResponseList.size();
    }
    
    /**
     * Returns on the first entry that is in WPS, and gives false for an empty list.
     */
    public boolean isWpsDoing(){
        for (WPSStatusInfo sin : ResponseList){
            if (sin.isInWPS()){
            	return true;
            }
        }
        return false;
    }

}
