/*
 * Holds a Wi-Fi wake/sleep schedule as flat fields filled by setters, and turns it into a
 * HotspotWakeSleepWeekInfo with two switch flags and a list of seven wake/sleep entries.
 * toHotspotWakeSleepWeekInfo reads the fields at call time, so all setters should run first. When
 * wifi_sleep_week is "day", one shared time pair is repeated for every day. Otherwise the code
 * reads it as comma-separated day indexes, and each named day takes its own numbered pair.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepInfo;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;

import java.util.ArrayList;
import java.util.List;

public class WakeSleepWeekInfo extends BeanBase{

	/**
	 * Only the value 1 turns a switch on during conversion, so the default 0 and any other number
	 * mean off.
	 */
	private Integer web_wake_switch = 0;
	private Integer web_sleep_switch = 0;

	/**
	 * Either the literal "day" for one shared schedule, or a list of day indexes such as "0,2,4".
	 */
	private String wifi_sleep_week ="";
	/**
	 * This shared pair is read only in "day" mode.
	 */
	private String web_wake_time ="";
	private String web_sleep_time ="";

	/**
	 * The numbered pairs match day indexes 0 to 6. They are read only when their index appears in
	 * wifi_sleep_week.
	 */
	private String web_wake_time_0 ="";
	private String web_sleep_time_0 ="";

	private String web_wake_time_1 ="";
	private String web_sleep_time_1 ="";

	private String web_wake_time_2 ="";
	private String web_sleep_time_2 ="";

	private String web_wake_time_3 ="";
	private String web_sleep_time_3 ="";

	private String web_wake_time_4 ="";
	private String web_sleep_time_4 ="";

	private String web_wake_time_5 ="";
	private String web_sleep_time_5 ="";

	private String web_wake_time_6 ="";
	private String web_sleep_time_6 ="";

	public void setWeb_wake_switch(Integer value){
		this.web_wake_switch = value;
	}
	public void setWeb_sleep_switch(Integer value){
		this.web_sleep_switch = value;
	}
	public void setWifi_sleep_week(String value){
		this.wifi_sleep_week = value;
	}
	public void setWeb_wake_time(String value){
		this.web_wake_time = value;
	}
	public void setWeb_sleep_time(String value){
		this.web_sleep_time = value;
	}
	public void setWeb_wake_time_0(String value){
		this.web_wake_time_0 = value;
	}
	public void setWeb_sleep_time_0(String value){
		this.web_sleep_time_0 = value;
	}
	public void setWeb_wake_time_1(String value){
		this.web_wake_time_1 = value;
	}
	public void setWeb_sleep_time_1(String value){
		this.web_sleep_time_1 = value;
	}
	public void setWeb_wake_time_2(String value){
		this.web_wake_time_2 = value;
	}
	public void setWeb_sleep_time_2(String value){
		this.web_sleep_time_2 = value;
	}	
	public void setWeb_wake_time_3(String value){
		this.web_wake_time_3 = value;
	}
	public void setWeb_sleep_time_3(String value){
		this.web_sleep_time_3 = value;
	}
	public void setWeb_wake_time_4(String value){
		this.web_wake_time_4 = value;
	}
	public void setWeb_sleep_time_4(String value){
		this.web_sleep_time_4 = value;
	}
	public void setWeb_wake_time_5(String value){
		this.web_wake_time_5 = value;
	}
	public void setWeb_sleep_time_5(String value){
		this.web_sleep_time_5 = value;
	}
	public void setWeb_wake_time_6(String value){
		this.web_wake_time_6 = value;
	}
	public void setWeb_sleep_time_6(String value){
		this.web_sleep_time_6 = value;
	}

    /**
     * The switch flags are set the same way in both modes; only the way the list is built depends
     * on wifi_sleep_week.
     */
    public HotspotWakeSleepWeekInfo toHotspotWakeSleepWeekInfo(){
        HotspotWakeSleepWeekInfo bean = new HotspotWakeSleepWeekInfo();
        List<HotspotWakeSleepInfo> listWakeSleep = new ArrayList<HotspotWakeSleepInfo>();
        
        bean.setWakeSwitch((web_wake_switch == 1));
        bean.setSleepSwitch((web_sleep_switch == 1));
        
        if(wifi_sleep_week.equals("day")){
        	// Each of the seven entries is a separate object holding the same two strings.
        	for(int i=0; i<7;i++){
        		listWakeSleep.add(getSleepInfo(web_wake_time,web_sleep_time));
        	}
        }else{
        	// This replaces the empty list made above with seven entries filled per day.
        	listWakeSleep = getWeekDayWakeSleepTimeList();
        }
        bean.setSleepInfoList(listWakeSleep);
        return bean;
    }

    /**
     * Example: for "1,3,x,9", slots 1 and 3 take the _1 and _3 pairs. "x" fails to parse and 9 is
     * out of range, so both are skipped, and the other five slots keep empty times.
     */
    private List<HotspotWakeSleepInfo> getWeekDayWakeSleepTimeList(){
    	List<HotspotWakeSleepInfo> list = new ArrayList<HotspotWakeSleepInfo>();
    	// Seven empty entries go in first, so that list.set works at any valid index and days that
    	// are not named still have an entry.
    	for(int i=0; i<7;i++){
			list.add(getSleepInfo("",""));
    	}	
    	// A repeated index writes the same slot again. A padded token such as " 2" fails parseInt
    	// and is skipped silently.
    	String[] listWeekDay = wifi_sleep_week.split(",");
    	for(String bt:listWeekDay){ 
    		try{
    			int day = Integer.parseInt(bt);
    			// The bounds check keeps set within the seven prefilled slots.
    			if(day>-1 && day<7){
    				list.set(day, getSleepInfo(day));
    			}
    		}catch(Exception e){
    		}
    	}
    	return list;
    }

	private HotspotWakeSleepInfo getSleepInfo(int indexDay){
	    String wakeTime = "";
	    String sleepTime = "";
	    // Each case maps a day index to its field pair. The default case returns empty times,
	    // although the caller only passes indexes 0 to 6.
	    switch(indexDay){
	    	case 0 : wakeTime = web_wake_time_0;sleepTime = web_sleep_time_0; break;
	    	case 1 : wakeTime = web_wake_time_1;sleepTime = web_sleep_time_1; break;
	    	case 2 : wakeTime = web_wake_time_2;sleepTime = web_sleep_time_2; break;
	    	case 3 : wakeTime = web_wake_time_3;sleepTime = web_sleep_time_3; break;
	    	case 4 : wakeTime = web_wake_time_4;sleepTime = web_sleep_time_4; break;
	    	case 5 : wakeTime = web_wake_time_5;sleepTime = web_sleep_time_5; break;
	    	case 6 : wakeTime = web_wake_time_6;sleepTime = web_sleep_time_6; break;
			default : return getSleepInfo("","");
	    }
	    return getSleepInfo(wakeTime,sleepTime);
    }

	private HotspotWakeSleepInfo getSleepInfo(String wakeTime,String sleepTime){
	    HotspotWakeSleepInfo sleepInfo = new HotspotWakeSleepInfo();
	    sleepInfo.setWakeTime(wakeTime);
	    sleepInfo.setSleepTime(sleepTime);
	    return sleepInfo;
    }	
}
