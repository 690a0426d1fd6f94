/*
 * Adds a CoAP URI and an int unicast value to the discovery record, and extends toString with
 * both.
 */
package com.talletia.distbus.coap.model;

public class MultiCastInfo extends DiscoverInfo {
    public String coapUri;
    private int unicast;

    public int getUnicast() {
        return unicast;
    }

    public void setUnicast(int unicast) {
        this.unicast = unicast;
    }

    @Override
    public String toString() {
        // Cuts the 12-character DiscoverInfo prefix and the final brace from the parent text, then
        // appends coapUri and unicast, with the int printed in quotes, e.g. unicast='1'.
        String superStr = super.toString();
        String superSimpleClassName = DiscoverInfo.class.getSimpleName();
        return "MultiCastInfo" +superStr.substring(superSimpleClassName.length(), superStr.length() - 1) +
                ", coapUri='" + coapUri + '\'' +
                ", unicast='" + unicast + '\'' +
                '}';
    }
}
