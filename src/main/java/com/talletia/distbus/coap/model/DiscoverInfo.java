/*
 * Extends the device record with a bus version string and appends that string to the inherited
 * toString.
 */
package com.talletia.distbus.coap.model;

public class DiscoverInfo extends DeviceInfo {
    public String dsbusVersion;

    @Override
    public String toString() {
        // Strips the 10-character DeviceInfo prefix and the final brace, e.g.
        // DeviceInfo{vendor='v'} becomes DiscoverInfo{vendor='v', dsbusVersion='2'}.
        String superStr = super.toString();
        String superSimpleClassName = DeviceInfo.class.getSimpleName();
        return "DiscoverInfo" + superStr.substring(superSimpleClassName.length(), superStr.length() - 1) +
                ", dsbusVersion='" + dsbusVersion + '\'' +
                '}';
    }
}
