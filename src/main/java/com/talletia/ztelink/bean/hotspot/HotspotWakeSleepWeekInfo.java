/*
 * Holds wake and sleep switches plus a list of HotspotWakeSleepInfo slots. Setters return this for
 * chaining. clear turns both switches off and empties the list, and clone gives the copy its own
 * list built from cloned slots.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

import java.util.ArrayList;
import java.util.List;

public class HotspotWakeSleepWeekInfo extends BeanBase {

    /**
     * 唤醒开关状态
     */
    private boolean wakeSwitch;

    /**
     * 休眠开关状态
     */
    private boolean sleepSwitch;

    /**
     * 休眠时间列表
     */
    private List<HotspotWakeSleepInfo> sleepInfoList;


    public HotspotWakeSleepWeekInfo() {
        wakeSwitch = false;
        sleepSwitch = false;
        sleepInfoList = new ArrayList<>();
        // The list must already exist here, since clear() calls sleepInfoList.clear().
        clear();
    }

    public HotspotWakeSleepWeekInfo setWakeSwitch(boolean wakeSwitch) {
        this.wakeSwitch = wakeSwitch;
        return this;
    }

    public HotspotWakeSleepWeekInfo setSleepSwitch(boolean sleepSwitch) {
        this.sleepSwitch = sleepSwitch;
        return this;
    }

    /**
     * Stores the given list itself; a null list makes clone and clear throw NullPointerException.
     */
    public HotspotWakeSleepWeekInfo setSleepInfoList(List<HotspotWakeSleepInfo> sleepInfoList) {
        this.sleepInfoList = sleepInfoList;
        return this;
    }


    public boolean isWakeOpen() {
        return wakeSwitch;
    }

    public boolean isSleepOpen() {
        return sleepSwitch;
    }

    public List<HotspotWakeSleepInfo> getSleepInfoList() {
        return sleepInfoList;
    }

    @Override
    public Object clone() {
        // Whatever list the superclass copy holds is replaced below with a new list of cloned
        // slots, so adding to or removing from one object's list does not change the other's.
        HotspotWakeSleepWeekInfo newWakeSleep = (HotspotWakeSleepWeekInfo) super.clone();
        List<HotspotWakeSleepInfo> newList = new ArrayList<>();
        for (int i = 0; i < sleepInfoList.size(); ++i) {
            newList.add((HotspotWakeSleepInfo) sleepInfoList.get(i).clone());
        }
        newWakeSleep.setSleepInfoList(newList);
        return newWakeSleep;
    }

    public void clear() {
        wakeSwitch = false;
        sleepSwitch = false;
        sleepInfoList.clear();
    }
}
