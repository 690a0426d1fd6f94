/*
 * Holds the bus's single discoverability flag, plus a factory for the default setting and a
 * toString for logs.
 */
package com.talletia.distbus.coap.util;

public class BusConfig {
    private boolean allowBeFound;


    public static BusConfig getDefault() {
        // A plain new BusConfig starts with allowBeFound false; only this factory starts it at
        // true, and each call returns a fresh instance.
        BusConfig busConfig = new BusConfig();
        busConfig.setAllowBeFound(true);
        return busConfig;
    }


    /**
     * 如果返回true，则设备是可被发现的，否则不可被发现
     */
    public boolean isAllowBeFound() {
        return allowBeFound;
    }

    public void setAllowBeFound(boolean allowBeFound) {
        this.allowBeFound = allowBeFound;
    }

    @Override
    public String toString() {
        return "BusConfig{" +
                "allowBeFound=" + allowBeFound +
                '}';
    }
}
