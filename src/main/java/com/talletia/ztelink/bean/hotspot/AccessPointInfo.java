/*
 * Describes one Wi-Fi access point, identified by a chip index and an access-point index, with its
 * switch state, SsidInfo, QR code URL and station, guest and mesh details. Several setters return
 * this so that calls can be chained. Two equals methods coexist. The AccessPointInfo overload
 * matches on the two indices alone, while equals(Object) and hashCode also compare the switch, the
 * SsidInfo and the QR URL. clone() gives the copy its own SsidInfo, obtained from
 * SsidInfo.clone().
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

public class AccessPointInfo extends BeanBase {
    private int chipIndex = 0;
    private int accessPointIndex = 0;
    private boolean enableHotSpotSwitch = false;
    /**
     * Starts as a fresh SsidInfo, so getSsidInfo returns non-null until setSsidInfo is passed
     * null.
     */
    private SsidInfo ssidInfo = new SsidInfo();
    private String qrCodeUrl = "";
    /**
     * This field and the next three are not part of equals, hashCode or toString. Two objects that
     * differ only in them compare equal.
     */
    private int CurrentStationNumber = 0;
    private int GuestSSIDActiveTime = 0;
    private boolean isMeshStatus = false;
    private boolean syncTo5G = false;

    /**
     * The two indices are fixed once the object is built; no setter changes them.
     */
    public AccessPointInfo(int chipIndex, int accessPointIndex) {
        this.chipIndex = chipIndex;
        this.accessPointIndex = accessPointIndex;
    }

    // method chain
    public AccessPointInfo enableHotSpotSwitch(boolean enableHotSpotSwitch) {
        this.enableHotSpotSwitch = enableHotSpotSwitch;
        return this;
    }

    public AccessPointInfo setSsidInfo(SsidInfo ssidInfo) {
        this.ssidInfo = ssidInfo;
        return this;
    }

    public int getChipIndex() {
        return chipIndex;
    }

    public int getAccessPointIndex() {
        return accessPointIndex;
    }

    public boolean isEnableHotSpotSwitch() {
        return enableHotSpotSwitch;
    }

    public SsidInfo getSsidInfo() {
        return ssidInfo;
    }

    /**
     * The compiler picks this overload when the argument's static type is AccessPointInfo. It
     * compares only chipIndex and accessPointIndex, so two objects for the same slot with
     * different SSIDs are equal here but not under equals(Object). A caller holding an Object
     * reference, such as a collection, gets the fuller check.
     */
    public boolean equals(AccessPointInfo other) {
        return other != null &&
                chipIndex == other.getChipIndex() &&
                accessPointIndex == other.getAccessPointIndex();
    }


    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public AccessPointInfo setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;

        return this;
    }

    @Override
    public AccessPointInfo clone() {
        AccessPointInfo other = (AccessPointInfo) super.clone();
        other.setSsidInfo((SsidInfo) this.getSsidInfo().clone());
        return other;
    }


    @Override
    public String toString() {
        return "AccessPointInfo{" +
                "chipIndex=" + chipIndex +
                ", accessPointIndex=" + accessPointIndex +
                ", enableHotSpotSwitch=" + enableHotSpotSwitch +
                ", ssidInfo=" + ssidInfo +
                ", qrCodeUrl='" + qrCodeUrl + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccessPointInfo that = (AccessPointInfo) o;

        if (chipIndex != that.chipIndex) return false;
        if (accessPointIndex != that.accessPointIndex) return false;
        if (enableHotSpotSwitch != that.enableHotSpotSwitch) return false;
        if (ssidInfo != null ? !ssidInfo.equals(that.ssidInfo) : that.ssidInfo != null)
            return false;
        return qrCodeUrl != null ? qrCodeUrl.equals(that.qrCodeUrl) : that.qrCodeUrl == null;
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals(Object), so the two stay consistent.
        int result = chipIndex;
        result = 31 * result + accessPointIndex;
        result = 31 * result + (enableHotSpotSwitch ? 1 : 0);
        result = 31 * result + (ssidInfo != null ? ssidInfo.hashCode() : 0);
        result = 31 * result + (qrCodeUrl != null ? qrCodeUrl.hashCode() : 0);
        return result;
    }

    public int getCurrentStationNumber() {
        return CurrentStationNumber;
    }

    public void setCurrentStationNumber(int currentStationNumber) {
        CurrentStationNumber = currentStationNumber;
    }

    public int getGuestSSIDActiveTime() {
        return GuestSSIDActiveTime;
    }

    public void setGuestSSIDActiveTime(int guestSSIDActiveTime) {
        GuestSSIDActiveTime = guestSSIDActiveTime;
    }

    public boolean getMeshStatus() {
        return isMeshStatus;
    }

    public AccessPointInfo setMeshStatus(boolean isMeshStatus) {
        this.isMeshStatus = isMeshStatus;
        return this;
    }

    public AccessPointInfo setSyncTo5G(boolean syncTo5G) {
        this.syncTo5G = syncTo5G;
        return this;
    }

    public boolean getSyncTo5G() {
        return syncTo5G;
    }

}
