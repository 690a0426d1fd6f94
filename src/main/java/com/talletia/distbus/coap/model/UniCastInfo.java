/*
 * Extends the discovery record with unicast connection details: plain and PSK connect URIs, a
 * socket URI, a bt value and a capability string. socketUri and bt are private and have no setters
 * in this class; the rest are public fields.
 */
package com.talletia.distbus.coap.model;

public class UniCastInfo extends DiscoverInfo {
    public String connectUri;
    public String connectUriPsk;
    private String socketUri;
    private String bt;
    public String capability;

    public String getConnectUri() {
        return connectUri;
    }

    public String getConnectUriPsk() {
        return connectUriPsk;
    }

    public String getSocketUri() {
        return socketUri;
    }

    public String getBt() {
        return bt;
    }

    public String getCapability() {
        return capability;
    }

    @Override
    public String toString() {
        String superStr = super.toString();
        String superSimpleClassName = DiscoverInfo.class.getSimpleName();
        // Like the other subclasses, slices the DiscoverInfo text after its 12-character name and
        // before its last brace, then appends five fields, so the parent text must keep that
        // shape.
        return "UniCastInfo" +superStr.substring(superSimpleClassName.length(), superStr.length() - 1) +
                ", connectUri='" + connectUri + '\'' +
                ", connectUriPsk='" + connectUriPsk + '\'' +
                ", socketUri='" + socketUri + '\'' +
                ", bt='" + bt + '\'' +
                ", capability='" + capability + '\'' +
                '}';
    }
}
