/*
 * Keeps the ODU settings: a timeout, a heartbeat interval and at most one current IPv4 address,
 * held in a list that setIpv4 resets to a single entry on every call.
 */
package com.talletia.distbus.coap.model;

import java.util.ArrayList;
import java.util.List;

public class OduProperty {

    private int timeout;

    private int heartBeatInterval;

    private List<String> ipv4List = new ArrayList<>();

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public void setHeartBeatInterval(int heartBeatInterval) {
        this.heartBeatInterval = heartBeatInterval;
    }

    public String getIpv4() {
        // Null when no address was set or after clear; isOduIpExist is just this null test.
        if (ipv4List.size() > 0) {
            return ipv4List.get(0);
        }
        return null;
    }

    public void setIpv4(String ipv4) {
        // setIpv4(null) stores a null entry, so getIpv4 returns null and isOduIpExist returns
        // false even though the list is not empty.
        ipv4List.clear(); // 只保留最新的IP
        ipv4List.add(ipv4);
    }

    public boolean isOduIpExist() {
        return getIpv4() != null;
    }

    public void clear() {
        // Drops only the address; timeout and heartbeat interval keep their values.
        ipv4List.clear();
    }
}
