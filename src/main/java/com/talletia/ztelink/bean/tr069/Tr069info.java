/*
 * Holds a large set of device and router values as nullable String fields, each with a getter and
 * setter, and lets Android pass some of them between components as a Parcelable. Many getters turn
 * the marker "-1" into an empty string, while the plain getters (the MACAddress grid, connect
 * status, sleep, LED, reboot schedule, band steering and FOTA fields among them) return what was
 * stored. Several setters convert input on the way in: the version and address setters turn
 * underscores into dots, and the four WiFiKey setters Base64-decode their argument, so stored
 * values are already converted. The parcel constructor and writeToParcel move the same eleven
 * fields in the same order, and every other field is null in the rebuilt object.
 */
package com.talletia.ztelink.bean.tr069;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.loopj.android.http.Base64;
import com.talletia.ztelink.bean.BeanBase;

/**
 * Fields are declared between the accessors rather than grouped at the top, and none is
 * initialized, so a fresh instance starts with every value null until a setter or the parcel
 * constructor fills it.
 */
public class Tr069info extends BeanBase implements Parcelable {

    /**
     * Leaves every field null, so a "-1"-mapping getter on a fresh instance returns null rather
     * than "", because the marker check only matches the exact string "-1".
     */
    public Tr069info() {
    }

    /**
     * Assigns the eleven fields directly instead of calling the setters, so the underscore-to-dot
     * conversion is not applied a second time and a null read from the parcel cannot reach
     * String.replace. The values were already converted when the sender's setters stored them.
     */
    protected Tr069info(Parcel in) {
        // Read order must match the write order in writeToParcel exactly, because a Parcel has no
        // field names. Swapping two reads would silently put, for example, the IPv4 address into
        // the IPv6 field.
        Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address = in.readString();
        Device_IP_Interface_1_IPv4Address_1_IPAddress = in.readString();
        Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address = in.readString();
        Device_DHCPv4_Server_Pool_1_IPRouters = in.readString();
        Device_DeviceInfo_X_ZTE_IMSI = in.readString();
        Device_DeviceInfo_X_ZTE_IMEI = in.readString();
        Device_DeviceInfo_HardwareVersion = in.readString();
        Device_DeviceInfo_ModemFirmwareVersion = in.readString();
        Device_Cellular_Interface_1_USIM_MSISDN = in.readString();
        Device_DeviceInfo_SoftwareVersion = in.readString();
        // Last value read; a new parceled field has to be appended here and at the same position
        // at the end of writeToParcel, or every later read shifts by one.
        Device_DeviceInfo_ModelName = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel, so renaming it or making it non-static breaks unmarshalling.
     */
    public static final Creator<Tr069info> CREATOR = new Creator<Tr069info>() {
        @Override
        public Tr069info createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is the only place the parcel's
            // contents are turned back into fields.
            return new Tr069info(in);
        }

        @Override
        public Tr069info[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots itself.
            return new Tr069info[size];
        }
    };

    /**
     * The three DyMaxAssoc accessors have no "-1" mapping: whatever string was stored, including
     * "-1" or null, is returned unchanged.
     */
    public String getDevice_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1() {
        return Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1;
    }

    /**
     * Stores the argument as given, with no conversion and no null check.
     */
    public void setDevice_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1(String device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1) {
        Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1 = device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1;
    }

    public String getDevice_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2() {
        return Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2;
    }

    public void setDevice_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2(String device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2) {
        Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2 = device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2;
    }

    /**
     * Same plain behaviour as the Chip1 and Chip2 getters above; a caller that needs to treat "-1"
     * as empty has to do so itself.
     */
    public String getDevice_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport() {
        return Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport;
    }

    public void setDevice_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport(String device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport) {
        Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport = device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport;
    }

    /**
     * Declared after their accessors; Java allows this, and these three fields are not written to
     * the parcel.
     */
    private String Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip1;
    private String Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocChip2;
    private String Device_X_ZTE_COM_WLAN_DyMaxAssoc_DyMaxAssocSupport;

    /**
     * The three ConnectStatus fields have plain getters further down, so unlike the speed fields
     * their "-1" values are not turned into "".
     */
    private String Device_X_ZTE_COM_ROUTER_ConnectStatus;       //上网状态
    private String Device_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus;     //ipv4接入状态
    private String Device_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus;     //ipv6接入状态
    /**
     * A grid of 36 MACAddress fields: the first index runs over access points 1 to 4 and the
     * second over associated device slots 1 to 9, declared slot by slot across the four access
     * points. All of them have plain accessors and none is parceled.
     */
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress;
    private String Device_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress;
    private String Device_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress;
    private String Device_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress;
    private String Device_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress;
    /**
     * Its getter maps "-1" to "", unlike the MACAddress grid declared just above.
     */
    private String Device_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled;
    private String Device_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed;     //WAN口下载速率
    /**
     * All four WANInfo speed fields are kept as strings; the getters only blank out "-1" and leave
     * any number parsing to the caller.
     */
    private String Device_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed;
    private String Device_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed;
    private String Device_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed;
    /**
     * Held as a string even though its getter may be read as a count; a caller parsing it must
     * handle both "" (from "-1") and null.
     */
    private String Device_Hosts_HostNumberOfEntries;
    /**
     * Two separate WanMode fields, one directly under ROUTER and one under WANInfo, each with its
     * own getter; both getters map "-1" to "".
     */
    private String Device_X_ZTE_COM_ROUTER_WanMode;
    private String Device_X_ZTE_COM_ROUTER_WANInfo_WanMode;
    /**
     * The two GuestInfo time values are stored as strings in whatever unit the source supplies;
     * this class does no arithmetic on them.
     */
    private String Device_WiFi_Radio_1_GuestInfo_GuestTargetTime;
    private String Device_WiFi_Radio_1_GuestInfo_GuestActiveTime;

    /**
     * Pattern used by many getters in this class: the constant is the receiver of equals, so a
     * null field does not throw and is returned as null. For example, "-1" gives "", "512" gives
     * "512" and null gives null.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed() {
        // Exact, case-sensitive match only: " -1" with a space or "-1.0" does not match and is
        // returned as stored.
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed;
        }
    }

    /**
     * Stores the raw value; the "-1" marker is kept in the field and only hidden by the getter, so
     * the object still knows the value was "-1".
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed(String device_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed) {
        Device_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed = device_X_ZTE_COM_ROUTER_WANInfo_1_UplinkCurrentSpeed;
    }

    /**
     * Returns the count as text; for "-1" it returns "", so Integer.parseInt on the result would
     * throw NumberFormatException for that case as well as for null.
     */
    public String getDevice_Hosts_HostNumberOfEntries() {
        if ("-1".equals(Device_Hosts_HostNumberOfEntries)) {
            return "";
        } else {
            return Device_Hosts_HostNumberOfEntries;
        }
    }

    /**
     * Plain assignment; null and "-1" are both accepted and stored.
     */
    public void setDevice_Hosts_HostNumberOfEntries(String device_Hosts_HostNumberOfEntries) {
        Device_Hosts_HostNumberOfEntries = device_Hosts_HostNumberOfEntries;
    }

    /**
     * Uses the same "-1" to "" mapping; any other value, such as a flag string, passes through
     * unchanged.
     */
    public String getDevice_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled() {
        if ("-1".equals(Device_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled)) {
            return "";
        } else {
            return Device_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled;
        }
    }

    /**
     * No validation of the stored flag value; it is kept exactly as supplied.
     */
    public void setDevice_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled(String device_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled) {
        Device_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled = device_X_ZTE_COM_WLAN_WiFiACL_ACLEnabled;
    }

    /**
     * Plain getter: unlike the mapping getters, a stored "-1" is returned as "-1", and null is
     * returned when the value was never set.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress;
    }

    /**
     * Stores the argument with no format check, so the value is whatever text the caller had.
     */
    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_1_MACAddress;
    }

    /**
     * Slot 1 of access point 2; each getter in this grid reads exactly one field and none of them
     * falls back to another slot.
     */
    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_1_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_1_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_1_MACAddress;
    }

    /**
     * Start of the second device slot across access points 1 to 4; same plain get behaviour as
     * slot 1.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_2_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_2_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_2_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_2_MACAddress;
    }

    /**
     * Third device slot for access point 1; there is no list or count here, so iterating over the
     * grid means calling each of the 36 getters by name.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_3_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_3_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_3_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_3_MACAddress;
    }

    /**
     * Fourth device slot; still no "-1" handling, so a caller comparing against "" would miss a
     * stored "-1".
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_4_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_4_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_4_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_4_MACAddress;
    }

    /**
     * Fifth device slot, access point 1; returns null until its setter has been called.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_5_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_5_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_5_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_5_MACAddress;
    }

    /**
     * Sixth device slot; the setter and getter pair is identical in form to the other slots.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_6_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_6_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_6_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_6_MACAddress;
    }

    /**
     * Seventh device slot, access point 1.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_7_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_7_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_7_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_7_MACAddress;
    }

    /**
     * Eighth device slot, access point 1.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_8_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_8_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_8_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_8_MACAddress;
    }

    /**
     * Ninth and last device slot; no accessor exists for a tenth, so a source with more entries
     * has nowhere to put them in this object.
     */
    public String getDevice_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress() {
        return Device_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress(String device_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress) {
        Device_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress = device_WiFi_AccessPoint_1_AssociatedDevice_9_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress() {
        return Device_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress(String device_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress) {
        Device_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress = device_WiFi_AccessPoint_2_AssociatedDevice_9_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress() {
        return Device_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress(String device_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress) {
        Device_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress = device_WiFi_AccessPoint_3_AssociatedDevice_9_MACAddress;
    }

    public String getDevice_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress() {
        return Device_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress;
    }

    public void setDevice_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress(String device_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress) {
        Device_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress = device_WiFi_AccessPoint_4_AssociatedDevice_9_MACAddress;
    }

    /**
     * Plain getter: the status text is returned as stored, with no "-1" mapping, unlike the speed
     * getters that follow.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus() {
        return Device_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus;
    }

    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus(String device_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus) {
        Device_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus = device_X_ZTE_COM_ROUTER_WANInfo_2_ConnectStatus;
    }

    /**
     * Same plain behaviour as the two WANInfo status getters; the meaning of the status values is
     * set by whoever calls the setter.
     */
    public String getDevice_X_ZTE_COM_ROUTER_ConnectStatus() {
        return Device_X_ZTE_COM_ROUTER_ConnectStatus;
    }

    public void setDevice_X_ZTE_COM_ROUTER_ConnectStatus(String device_X_ZTE_COM_ROUTER_ConnectStatus) {
        Device_X_ZTE_COM_ROUTER_ConnectStatus = device_X_ZTE_COM_ROUTER_ConnectStatus;
    }

    /**
     * Returns the stored status unchanged, including null when it was never set.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus() {
        return Device_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus;
    }

    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus(String device_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus) {
        Device_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus = device_X_ZTE_COM_ROUTER_WANInfo_1_ConnectStatus;
    }

    /**
     * Applies the "-1" to "" mapping; a numeric speed such as "2048" is returned as the same text.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed;
        }
    }

    /**
     * Stores the text as given; no unit conversion happens here.
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed(String device_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed) {
        Device_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed = device_X_ZTE_COM_ROUTER_WANInfo_2_DownlinkCurrentSpeed;
    }

    /**
     * Same mapping as the downlink getter above for the WANInfo_2 uplink field.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed;
        }
    }

    /**
     * Plain assignment; the getter does the only filtering.
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed(String device_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed) {
        Device_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed = device_X_ZTE_COM_ROUTER_WANInfo_2_UplinkCurrentSpeed;
    }

    /**
     * Returns "" when the value is "-1".
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed;
        }
    }

    /**
     * Stores the raw value, so "-1" stays in the field and the documented mapping happens only on
     * read.
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed(String device_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed) {
        Device_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed = device_X_ZTE_COM_ROUTER_WANInfo_1_DownlinkCurrentSpeed;
    }

    /**
     * Blanks out "-1"; every other mode value, null included, is returned as stored.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WanMode() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WanMode)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WanMode;
        }
    }

    public void setDevice_X_ZTE_COM_ROUTER_WanMode(String device_X_ZTE_COM_ROUTER_WanMode) {
        Device_X_ZTE_COM_ROUTER_WanMode = device_X_ZTE_COM_ROUTER_WanMode;
    }

    /**
     * Independent of the getter above: each reads its own field, and neither falls back to the
     * other when empty.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_WanMode() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_WanMode)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_WanMode;
        }
    }

    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_WanMode(String device_X_ZTE_COM_ROUTER_WANInfo_WanMode) {
        Device_X_ZTE_COM_ROUTER_WANInfo_WanMode = device_X_ZTE_COM_ROUTER_WANInfo_WanMode;
    }

    /**
     * Returns the GuestActiveTime text with "-1" mapped to ""; the value is not parsed or
     * range-checked.
     */
    public String getDevice_WiFi_Radio_1_GuestInfo_GuestActiveTime() {
        if ("-1".equals(Device_WiFi_Radio_1_GuestInfo_GuestActiveTime)) {
            return "";
        } else {
            return Device_WiFi_Radio_1_GuestInfo_GuestActiveTime;
        }
    }

    public void setDevice_WiFi_Radio_1_GuestInfo_GuestActiveTime(String device_WiFi_Radio_1_GuestInfo_GuestActiveTime) {
        Device_WiFi_Radio_1_GuestInfo_GuestActiveTime = device_WiFi_Radio_1_GuestInfo_GuestActiveTime;
    }

    /**
     * Same mapping for GuestTargetTime; a caller comparing the two times has to parse both strings
     * itself.
     */
    public String getDevice_WiFi_Radio_1_GuestInfo_GuestTargetTime() {
        if ("-1".equals(Device_WiFi_Radio_1_GuestInfo_GuestTargetTime)) {
            return "";
        } else {
            return Device_WiFi_Radio_1_GuestInfo_GuestTargetTime;
        }
    }

    public void setDevice_WiFi_Radio_1_GuestInfo_GuestTargetTime(String device_WiFi_Radio_1_GuestInfo_GuestTargetTime) {
        Device_WiFi_Radio_1_GuestInfo_GuestTargetTime = device_WiFi_Radio_1_GuestInfo_GuestTargetTime;
    }

    /**
     * The four IsolationEnable fields have "-1"-mapping getters near the end of the class and are
     * not parceled.
     */
    private String Device_WiFi_AccessPoint_1_IsolationEnable;
    private String Device_WiFi_AccessPoint_2_IsolationEnable;
    private String Device_WiFi_AccessPoint_3_IsolationEnable;
    private String Device_WiFi_AccessPoint_4_IsolationEnable;
    /**
     * These four fields receive Base64-decoded text from their setters, so the field holds the
     * decoded form, while the getters compare that decoded value against "-1".
     */
    private String Device_X_ZTE_COM_WLAN_WiFiKey_1_Key;
    private String Device_X_ZTE_COM_WLAN_WiFiKey_2_Key;
    private String Device_X_ZTE_COM_WLAN_WiFiKey_3_Key;
    private String Device_X_ZTE_COM_WLAN_WiFiKey_4_Key;
    private String Device_WiFi_BandSteer_BandSteerSupport;//双频合一支持
    private String Device_WiFi_BandSteer_Enable;//双频合一开关

    //升级信息结构体变量
    private String Device_FOTA_Command;//强制升级标志命令
    private String Device_FOTA_LastUpdateTime;//最近一次升级时间
    private String Device_FOTA_AutoUpdate;//自动升级标志
    private String Device_FOTA_NewVersion;//新版本信息
    private String Device_FOTA_Description;//更新说明
    private String Device_FOTA_CurrentSize;//当前文件大小
    private String Device_FOTA_TotalSize;//总文件大小
    private String Device_FOTA_UpgradeState;//升级进度表示
    private String Device_FOTA_State;//升级信息结构体数据标志

    /**
     * The accessors appear before the field declaration; Java resolves the name regardless of
     * order.
     */
    public String getDevice_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode() {
        if ("-1".equals(Device_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode)) {
            return "";
        } else {
            return Device_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode;
        }
    }

    /**
     * Stores the argument as given; the getter maps "-1" to "".
     */
    public void setDevice_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode(String device_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode) {
        Device_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode = device_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode;
    }

    private String Device_X_ZTE_COM_WLAN_RELATIVENV_wifiStartMode;//WIFI开启模式

    /**
     * The four SSID, KeyPassphrase, MaxAssociatedDevices, ModesSupported, ModeEnabled and
     * SSIDAdvertisementEnabled groups each have one field per access point 1 to 4, and all 24
     * getters map "-1" to "".
     */
    private String Device_WiFi_SSID_1_SSID;
    private String Device_WiFi_SSID_2_SSID;
    private String Device_WiFi_SSID_3_SSID;
    private String Device_WiFi_SSID_4_SSID;
    /**
     * Unlike the WiFiKey fields, these passphrases are stored exactly as passed to their setters,
     * with no Base64 decoding.
     */
    private String Device_WiFi_AccessPoint_1_Security_KeyPassphrase;
    private String Device_WiFi_AccessPoint_2_Security_KeyPassphrase;
    private String Device_WiFi_AccessPoint_3_Security_KeyPassphrase;
    private String Device_WiFi_AccessPoint_4_Security_KeyPassphrase;
    /**
     * Held as text; a caller that needs a number must parse it and handle "" and null.
     */
    private String Device_WiFi_AccessPoint_1_MaxAssociatedDevices;
    private String Device_WiFi_AccessPoint_2_MaxAssociatedDevices;
    private String Device_WiFi_AccessPoint_3_MaxAssociatedDevices;
    private String Device_WiFi_AccessPoint_4_MaxAssociatedDevices;
    private String Device_WiFi_AccessPoint_1_Security_ModesSupported;
    private String Device_WiFi_AccessPoint_2_Security_ModesSupported;
    private String Device_WiFi_AccessPoint_3_Security_ModesSupported;
    private String Device_WiFi_AccessPoint_4_Security_ModesSupported;
    private String Device_WiFi_AccessPoint_1_Security_ModeEnabled;
    private String Device_WiFi_AccessPoint_2_Security_ModeEnabled;
    private String Device_WiFi_AccessPoint_3_Security_ModeEnabled;
    private String Device_WiFi_AccessPoint_4_Security_ModeEnabled;
    private String Device_WiFi_AccessPoint_1_SSIDAdvertisementEnabled;
    private String Device_WiFi_AccessPoint_2_SSIDAdvertisementEnabled;
    private String Device_WiFi_AccessPoint_3_SSIDAdvertisementEnabled;
    private String Device_WiFi_AccessPoint_4_SSIDAdvertisementEnabled;

    /**
     * Blanks out "-1"; an SSID that is genuinely the two characters "-1" cannot be told apart from
     * the marker and also comes back as "".
     */
    public String getDevice_WiFi_SSID_1_SSID() {
        if ("-1".equals(Device_WiFi_SSID_1_SSID)) {
            return "";
        } else {
            return Device_WiFi_SSID_1_SSID;
        }
    }

    /**
     * Stores the SSID text unchanged; no trimming or length check is done here.
     */
    public void setDevice_WiFi_SSID_1_SSID(String device_WiFi_SSID_1_SSID) {
        Device_WiFi_SSID_1_SSID = device_WiFi_SSID_1_SSID;
    }

    /**
     * Returns the passphrase in plain text as stored, with "-1" mapped to "".
     */
    public String getDevice_WiFi_AccessPoint_1_Security_KeyPassphrase() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_Security_KeyPassphrase)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_Security_KeyPassphrase;
        }
    }

    public void setDevice_WiFi_AccessPoint_1_Security_KeyPassphrase(String device_WiFi_AccessPoint_1_Security_KeyPassphrase) {
        Device_WiFi_AccessPoint_1_Security_KeyPassphrase = device_WiFi_AccessPoint_1_Security_KeyPassphrase;
    }

    /**
     * Mapping getter for access point 1; "8" stays "8", "-1" becomes "".
     */
    public String getDevice_WiFi_AccessPoint_1_MaxAssociatedDevices() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_MaxAssociatedDevices)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_MaxAssociatedDevices;
        }
    }

    public void setDevice_WiFi_AccessPoint_1_MaxAssociatedDevices(String device_WiFi_AccessPoint_1_MaxAssociatedDevices) {
        Device_WiFi_AccessPoint_1_MaxAssociatedDevices = device_WiFi_AccessPoint_1_MaxAssociatedDevices;
    }

    /**
     * The supported-modes text is returned as one string; any list inside it is not split here.
     */
    public String getDevice_WiFi_AccessPoint_1_Security_ModesSupported() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_Security_ModesSupported)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_Security_ModesSupported;
        }
    }

    public void setDevice_WiFi_AccessPoint_1_Security_ModesSupported(String device_WiFi_AccessPoint_1_Security_ModesSupported) {
        Device_WiFi_AccessPoint_1_Security_ModesSupported = device_WiFi_AccessPoint_1_Security_ModesSupported;
    }

    /**
     * Returns the enabled mode as stored; whether it appears in the supported-modes string is not
     * checked.
     */
    public String getDevice_WiFi_AccessPoint_1_Security_ModeEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_Security_ModeEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_Security_ModeEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_1_Security_ModeEnabled(String device_WiFi_AccessPoint_1_Security_ModeEnabled) {
        Device_WiFi_AccessPoint_1_Security_ModeEnabled = device_WiFi_AccessPoint_1_Security_ModeEnabled;
    }

    /**
     * Flag returned as text; "-1" becomes "" and other values are not normalized to true or false.
     */
    public String getDevice_WiFi_AccessPoint_1_SSIDAdvertisementEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_SSIDAdvertisementEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_SSIDAdvertisementEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_1_SSIDAdvertisementEnabled(String device_WiFi_AccessPoint_1_SSIDAdvertisementEnabled) {
        Device_WiFi_AccessPoint_1_SSIDAdvertisementEnabled = device_WiFi_AccessPoint_1_SSIDAdvertisementEnabled;
    }


    /**
     * Same pattern for access point 2; each access point's values live in separate fields with no
     * shared state.
     */
    public String getDevice_WiFi_SSID_2_SSID() {
        if ("-1".equals(Device_WiFi_SSID_2_SSID)) {
            return "";
        } else {
            return Device_WiFi_SSID_2_SSID;
        }
    }

    public void setDevice_WiFi_SSID_2_SSID(String device_WiFi_SSID_2_SSID) {
        Device_WiFi_SSID_2_SSID = device_WiFi_SSID_2_SSID;
    }

    /**
     * Passphrase for access point 2, returned in plain text with the "-1" mapping.
     */
    public String getDevice_WiFi_AccessPoint_2_Security_KeyPassphrase() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_Security_KeyPassphrase)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_Security_KeyPassphrase;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_Security_KeyPassphrase(String device_WiFi_AccessPoint_2_Security_KeyPassphrase) {
        Device_WiFi_AccessPoint_2_Security_KeyPassphrase = device_WiFi_AccessPoint_2_Security_KeyPassphrase;
    }

    /**
     * Mapping getter for the access point 2 limit; parsing is left to the caller.
     */
    public String getDevice_WiFi_AccessPoint_2_MaxAssociatedDevices() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_MaxAssociatedDevices)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_MaxAssociatedDevices;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_MaxAssociatedDevices(String device_WiFi_AccessPoint_2_MaxAssociatedDevices) {
        Device_WiFi_AccessPoint_2_MaxAssociatedDevices = device_WiFi_AccessPoint_2_MaxAssociatedDevices;
    }

    public String getDevice_WiFi_AccessPoint_2_Security_ModesSupported() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_Security_ModesSupported)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_Security_ModesSupported;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_Security_ModesSupported(String device_WiFi_AccessPoint_2_Security_ModesSupported) {
        Device_WiFi_AccessPoint_2_Security_ModesSupported = device_WiFi_AccessPoint_2_Security_ModesSupported;
    }

    public String getDevice_WiFi_AccessPoint_2_Security_ModeEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_Security_ModeEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_Security_ModeEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_Security_ModeEnabled(String device_WiFi_AccessPoint_2_Security_ModeEnabled) {
        Device_WiFi_AccessPoint_2_Security_ModeEnabled = device_WiFi_AccessPoint_2_Security_ModeEnabled;
    }

    public String getDevice_WiFi_AccessPoint_2_SSIDAdvertisementEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_SSIDAdvertisementEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_SSIDAdvertisementEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_SSIDAdvertisementEnabled(String device_WiFi_AccessPoint_2_SSIDAdvertisementEnabled) {
        Device_WiFi_AccessPoint_2_SSIDAdvertisementEnabled = device_WiFi_AccessPoint_2_SSIDAdvertisementEnabled;
    }

    /**
     * Access point 3 SSID; "-1" is blanked and null is passed through.
     */
    public String getDevice_WiFi_SSID_3_SSID() {
        if ("-1".equals(Device_WiFi_SSID_3_SSID)) {
            return "";
        } else {
            return Device_WiFi_SSID_3_SSID;
        }
    }

    public void setDevice_WiFi_SSID_3_SSID(String device_WiFi_SSID_3_SSID) {
        Device_WiFi_SSID_3_SSID = device_WiFi_SSID_3_SSID;
    }

    /**
     * Passphrase for access point 3, stored and returned without decoding.
     */
    public String getDevice_WiFi_AccessPoint_3_Security_KeyPassphrase() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_Security_KeyPassphrase)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_Security_KeyPassphrase;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_Security_KeyPassphrase(String device_WiFi_AccessPoint_3_Security_KeyPassphrase) {
        Device_WiFi_AccessPoint_3_Security_KeyPassphrase = device_WiFi_AccessPoint_3_Security_KeyPassphrase;
    }

    public String getDevice_WiFi_AccessPoint_3_MaxAssociatedDevices() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_MaxAssociatedDevices)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_MaxAssociatedDevices;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_MaxAssociatedDevices(String device_WiFi_AccessPoint_3_MaxAssociatedDevices) {
        Device_WiFi_AccessPoint_3_MaxAssociatedDevices = device_WiFi_AccessPoint_3_MaxAssociatedDevices;
    }

    public String getDevice_WiFi_AccessPoint_3_Security_ModesSupported() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_Security_ModesSupported)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_Security_ModesSupported;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_Security_ModesSupported(String device_WiFi_AccessPoint_3_Security_ModesSupported) {
        Device_WiFi_AccessPoint_3_Security_ModesSupported = device_WiFi_AccessPoint_3_Security_ModesSupported;
    }

    public String getDevice_WiFi_AccessPoint_3_Security_ModeEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_Security_ModeEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_Security_ModeEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_Security_ModeEnabled(String device_WiFi_AccessPoint_3_Security_ModeEnabled) {
        Device_WiFi_AccessPoint_3_Security_ModeEnabled = device_WiFi_AccessPoint_3_Security_ModeEnabled;
    }

    public String getDevice_WiFi_AccessPoint_3_SSIDAdvertisementEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_SSIDAdvertisementEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_SSIDAdvertisementEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_SSIDAdvertisementEnabled(String device_WiFi_AccessPoint_3_SSIDAdvertisementEnabled) {
        Device_WiFi_AccessPoint_3_SSIDAdvertisementEnabled = device_WiFi_AccessPoint_3_SSIDAdvertisementEnabled;
    }

    /**
     * Fourth and last SSID field; there is no accessor for a fifth access point.
     */
    public String getDevice_WiFi_SSID_4_SSID() {
        if ("-1".equals(Device_WiFi_SSID_4_SSID)) {
            return "";
        } else {
            return Device_WiFi_SSID_4_SSID;
        }
    }

    public void setDevice_WiFi_SSID_4_SSID(String device_WiFi_SSID_4_SSID) {
        Device_WiFi_SSID_4_SSID = device_WiFi_SSID_4_SSID;
    }

    /**
     * Passphrase for access point 4, same plain-text handling as the other three.
     */
    public String getDevice_WiFi_AccessPoint_4_Security_KeyPassphrase() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_Security_KeyPassphrase)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_Security_KeyPassphrase;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_Security_KeyPassphrase(String device_WiFi_AccessPoint_4_Security_KeyPassphrase) {
        Device_WiFi_AccessPoint_4_Security_KeyPassphrase = device_WiFi_AccessPoint_4_Security_KeyPassphrase;
    }

    public String getDevice_WiFi_AccessPoint_4_MaxAssociatedDevices() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_MaxAssociatedDevices)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_MaxAssociatedDevices;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_MaxAssociatedDevices(String device_WiFi_AccessPoint_4_MaxAssociatedDevices) {
        Device_WiFi_AccessPoint_4_MaxAssociatedDevices = device_WiFi_AccessPoint_4_MaxAssociatedDevices;
    }

    public String getDevice_WiFi_AccessPoint_4_Security_ModesSupported() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_Security_ModesSupported)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_Security_ModesSupported;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_Security_ModesSupported(String device_WiFi_AccessPoint_4_Security_ModesSupported) {
        Device_WiFi_AccessPoint_4_Security_ModesSupported = device_WiFi_AccessPoint_4_Security_ModesSupported;
    }

    public String getDevice_WiFi_AccessPoint_4_Security_ModeEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_Security_ModeEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_Security_ModeEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_Security_ModeEnabled(String device_WiFi_AccessPoint_4_Security_ModeEnabled) {
        Device_WiFi_AccessPoint_4_Security_ModeEnabled = device_WiFi_AccessPoint_4_Security_ModeEnabled;
    }

    /**
     * Last of the 24 per-access-point getters; same "-1" to "" rule.
     */
    public String getDevice_WiFi_AccessPoint_4_SSIDAdvertisementEnabled() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_SSIDAdvertisementEnabled)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_SSIDAdvertisementEnabled;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_SSIDAdvertisementEnabled(String device_WiFi_AccessPoint_4_SSIDAdvertisementEnabled) {
        Device_WiFi_AccessPoint_4_SSIDAdvertisementEnabled = device_WiFi_AccessPoint_4_SSIDAdvertisementEnabled;
    }

    private String Device_WiFi_Radio_GuestInfo_GuestSSIDSupport;//天线支持的vap数量

    /**
     * Mapping getter; the count is returned as text, so "2" stays "2" and "-1" becomes "".
     */
    public String getDevice_WiFi_Radio_GuestInfo_GuestSSIDSupport() {
        if ("-1".equals(Device_WiFi_Radio_GuestInfo_GuestSSIDSupport)) {
            return "";
        } else {
            return Device_WiFi_Radio_GuestInfo_GuestSSIDSupport;
        }
    }

    /**
     * Plain assignment with no range check.
     */
    public void setDevice_WiFi_Radio_GuestInfo_GuestSSIDSupport(String device_WiFi_Radio_GuestInfo_GuestSSIDSupport) {
        Device_WiFi_Radio_GuestInfo_GuestSSIDSupport = device_WiFi_Radio_GuestInfo_GuestSSIDSupport;
    }

    private String Device_WiFi_SSID_1_Enable;//vap开关
    /**
     * The SSID and AccessPoint Enable fields come in two parallel sets of four; each getter reads
     * only its own field, so the two sets can disagree.
     */
    private String Device_WiFi_SSID_2_Enable;
    private String Device_WiFi_SSID_3_Enable;
    private String Device_WiFi_SSID_4_Enable;
    /**
     * AccessPoint Enable flags are separate from the SSID Enable flags declared just above.
     */
    private String Device_WiFi_AccessPoint_1_Enable;
    private String Device_WiFi_AccessPoint_2_Enable;
    private String Device_WiFi_AccessPoint_3_Enable;
    private String Device_WiFi_AccessPoint_4_Enable;

    /**
     * Returns the flag text with "-1" blanked; no conversion to boolean happens here.
     */
    public String getDevice_WiFi_SSID_1_Enable() {
        if ("-1".equals(Device_WiFi_SSID_1_Enable)) {
            return "";
        } else {
            return Device_WiFi_SSID_1_Enable;
        }
    }

    public void setDevice_WiFi_SSID_1_Enable(String device_WiFi_SSID_1_Enable) {
        Device_WiFi_SSID_1_Enable = device_WiFi_SSID_1_Enable;
    }

    public String getDevice_WiFi_SSID_2_Enable() {
        if ("-1".equals(Device_WiFi_SSID_2_Enable)) {
            return "";
        } else {
            return Device_WiFi_SSID_2_Enable;
        }
    }

    public void setDevice_WiFi_SSID_2_Enable(String device_WiFi_SSID_2_Enable) {
        Device_WiFi_SSID_2_Enable = device_WiFi_SSID_2_Enable;
    }

    public String getDevice_WiFi_SSID_3_Enable() {
        if ("-1".equals(Device_WiFi_SSID_3_Enable)) {
            return "";
        } else {
            return Device_WiFi_SSID_3_Enable;
        }
    }

    public void setDevice_WiFi_SSID_3_Enable(String device_WiFi_SSID_3_Enable) {
        Device_WiFi_SSID_3_Enable = device_WiFi_SSID_3_Enable;
    }

    public String getDevice_WiFi_SSID_4_Enable() {
        if ("-1".equals(Device_WiFi_SSID_4_Enable)) {
            return "";
        } else {
            return Device_WiFi_SSID_4_Enable;
        }
    }

    public void setDevice_WiFi_SSID_4_Enable(String device_WiFi_SSID_4_Enable) {
        Device_WiFi_SSID_4_Enable = device_WiFi_SSID_4_Enable;
    }

    /**
     * Same mapping as the SSID Enable getters, applied to the AccessPoint set.
     */
    public String getDevice_WiFi_AccessPoint_1_Enable() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_Enable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_Enable;
        }
    }

    public void setDevice_WiFi_AccessPoint_1_Enable(String device_WiFi_AccessPoint_1_Enable) {
        Device_WiFi_AccessPoint_1_Enable = device_WiFi_AccessPoint_1_Enable;
    }

    public String getDevice_WiFi_AccessPoint_2_Enable() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_Enable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_Enable;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_Enable(String device_WiFi_AccessPoint_2_Enable) {
        Device_WiFi_AccessPoint_2_Enable = device_WiFi_AccessPoint_2_Enable;
    }

    public String getDevice_WiFi_AccessPoint_3_Enable() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_Enable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_Enable;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_Enable(String device_WiFi_AccessPoint_3_Enable) {
        Device_WiFi_AccessPoint_3_Enable = device_WiFi_AccessPoint_3_Enable;
    }

    /**
     * Last AccessPoint Enable getter; same rule.
     */
    public String getDevice_WiFi_AccessPoint_4_Enable() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_Enable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_Enable;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_Enable(String device_WiFi_AccessPoint_4_Enable) {
        Device_WiFi_AccessPoint_4_Enable = device_WiFi_AccessPoint_4_Enable;
    }



    //流量统计信息
    private String Device_Cellular_Interface_1_Stats_StatisticsCycle;//流量统计周期
    /**
     * Mapping getter for the statistics cycle; the value is text and is not interpreted here.
     */
    public String getDevice_Cellular_Interface_1_Stats_StatisticsCycle() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_StatisticsCycle)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_StatisticsCycle;
        }
    }

    /**
     * Stores the text as given.
     */
    public void setDevice_Cellular_Interface_1_Stats_StatisticsCycle(String device_Cellular_Interface_1_Stats_StatisticsCycle) {
        Device_Cellular_Interface_1_Stats_StatisticsCycle = device_Cellular_Interface_1_Stats_StatisticsCycle;
    }

    private String Device_Cellular_Interface_1_Stats_StatisticsMethod;//统计方式



    /**
     * Returns the method text with "-1" blanked.
     */
    public String getDevice_Cellular_Interface_1_Stats_StatisticsMethod() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_StatisticsMethod)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_StatisticsMethod;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_StatisticsMethod(String device_Cellular_Interface_1_Stats_StatisticsMethod) {
        Device_Cellular_Interface_1_Stats_StatisticsMethod = device_Cellular_Interface_1_Stats_StatisticsMethod;
    }

    private String Device_Cellular_Interface_1_Stats_UsedVolumeMonthly;//当月已用流量

    /**
     * Returns the monthly volume as text; no unit conversion, so the caller must know the unit the
     * source uses.
     */
    public String getDevice_Cellular_Interface_1_Stats_UsedVolumeMonthly() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_UsedVolumeMonthly)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_UsedVolumeMonthly;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_UsedVolumeMonthly(String device_Cellular_Interface_1_Stats_UsedVolumeMonthly) {
        Device_Cellular_Interface_1_Stats_UsedVolumeMonthly = device_Cellular_Interface_1_Stats_UsedVolumeMonthly;
    }

    private String Device_Cellular_Interface_1_Stats_UsedVolumeTotally;//历史累计流量

    /**
     * Total volume as text with the "-1" mapping; it is not checked against the monthly value.
     */
    public String getDevice_Cellular_Interface_1_Stats_UsedVolumeTotally() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_UsedVolumeTotally)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_UsedVolumeTotally;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_UsedVolumeTotally(String device_Cellular_Interface_1_Stats_UsedVolumeTotally) {
        Device_Cellular_Interface_1_Stats_UsedVolumeTotally = device_Cellular_Interface_1_Stats_UsedVolumeTotally;
    }

    private String Device_Cellular_Interface_1_Stats_AvailableVolume;//本月还可用流量

    /**
     * Remaining volume as text; "" here can mean the source sent "-1", since the mapping hides
     * that.
     */
    public String getDevice_Cellular_Interface_1_Stats_AvailableVolume() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_AvailableVolume)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_AvailableVolume;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_AvailableVolume(String device_Cellular_Interface_1_Stats_AvailableVolume) {
        Device_Cellular_Interface_1_Stats_AvailableVolume = device_Cellular_Interface_1_Stats_AvailableVolume;
    }

    private String Device_Cellular_Interface_1_Stats_UsedTimeMonthly;//当月已用时长

    /**
     * Monthly time as text, "-1" blanked.
     */
    public String getDevice_Cellular_Interface_1_Stats_UsedTimeMonthly() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_UsedTimeMonthly)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_UsedTimeMonthly;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_UsedTimeMonthly(String device_Cellular_Interface_1_Stats_UsedTimeMonthly) {
        Device_Cellular_Interface_1_Stats_UsedTimeMonthly = device_Cellular_Interface_1_Stats_UsedTimeMonthly;
    }

    private String Device_Cellular_Interface_1_Stats_UsedTimeTotally;//历史累计时间

    public String getDevice_Cellular_Interface_1_Stats_UsedTimeTotally() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_UsedTimeTotally)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_UsedTimeTotally;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_UsedTimeTotally(String device_Cellular_Interface_1_Stats_UsedTimeTotally) {
        Device_Cellular_Interface_1_Stats_UsedTimeTotally = device_Cellular_Interface_1_Stats_UsedTimeTotally;
    }

    private String Device_Cellular_Interface_1_Stats_AvailableTime;//当月可用时长

    /**
     * Available time as text; no arithmetic with the used-time fields is done in this class.
     */
    public String getDevice_Cellular_Interface_1_Stats_AvailableTime() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_AvailableTime)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_AvailableTime;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_AvailableTime(String device_Cellular_Interface_1_Stats_AvailableTime) {
        Device_Cellular_Interface_1_Stats_AvailableTime = device_Cellular_Interface_1_Stats_AvailableTime;
    }

    private String Device_Cellular_Interface_1_Stats_CurrentUpstreamRate;//实时上行速率

    /**
     * Upstream rate as text with the "-1" mapping, separate from the WANInfo speed fields.
     */
    public String getDevice_Cellular_Interface_1_Stats_CurrentUpstreamRate() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_CurrentUpstreamRate)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_CurrentUpstreamRate;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_CurrentUpstreamRate(String device_Cellular_Interface_1_Stats_CurrentUpstreamRate) {
        Device_Cellular_Interface_1_Stats_CurrentUpstreamRate = device_Cellular_Interface_1_Stats_CurrentUpstreamRate;
    }

    private String Device_Cellular_Interface_1_Stats_CurrentDownstreamRate;//实时下行速率

    /**
     * Downstream rate as text with the same mapping.
     */
    public String getDevice_Cellular_Interface_1_Stats_CurrentDownstreamRate() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_CurrentDownstreamRate)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_CurrentDownstreamRate;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_CurrentDownstreamRate(String device_Cellular_Interface_1_Stats_CurrentDownstreamRate) {
        Device_Cellular_Interface_1_Stats_CurrentDownstreamRate = device_Cellular_Interface_1_Stats_CurrentDownstreamRate;
    }

    private String Device_Cellular_Interface_1_Stats_AlertPercent;//流量告警阈值

    /**
     * Alert threshold returned as text, for example "80" stays "80"; range checks are left to the
     * caller.
     */
    public String getDevice_Cellular_Interface_1_Stats_AlertPercent() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_AlertPercent)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_AlertPercent;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_AlertPercent(String device_Cellular_Interface_1_Stats_AlertPercent) {
        Device_Cellular_Interface_1_Stats_AlertPercent = device_Cellular_Interface_1_Stats_AlertPercent;
    }

    private String Device_Cellular_Interface_1_Stats_ParamsSwitchStatus;//弹出设置告警阈值框的开关状态

    /**
     * Switch status text with "-1" blanked.
     */
    public String getDevice_Cellular_Interface_1_Stats_ParamsSwitchStatus() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_ParamsSwitchStatus)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_ParamsSwitchStatus;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_ParamsSwitchStatus(String device_Cellular_Interface_1_Stats_ParamsSwitchStatus) {
        Device_Cellular_Interface_1_Stats_ParamsSwitchStatus = device_Cellular_Interface_1_Stats_ParamsSwitchStatus;
    }

    private String Device_Cellular_Interface_1_Stats_LastClearDate;//最后清零的日期

    /**
     * Date text returned as stored; no date parsing or format check is done here.
     */
    public String getDevice_Cellular_Interface_1_Stats_LastClearDate() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_LastClearDate)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_LastClearDate;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_LastClearDate(String device_Cellular_Interface_1_Stats_LastClearDate) {
        Device_Cellular_Interface_1_Stats_LastClearDate = device_Cellular_Interface_1_Stats_LastClearDate;
    }

    private String Device_Cellular_Interface_1_Stats_DataStarDate;//每个月清零操作的日期
    /**
     * Same handling as the clear date above; the value is not validated as a day of month.
     */
    public String getDevice_Cellular_Interface_1_Stats_DataStarDate() {
        if ("-1".equals(Device_Cellular_Interface_1_Stats_DataStarDate)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_Stats_DataStarDate;
        }
    }

    public void setDevice_Cellular_Interface_1_Stats_DataStarDate(String device_Cellular_Interface_1_Stats_DataStarDate) {
        Device_Cellular_Interface_1_Stats_DataStarDate = device_Cellular_Interface_1_Stats_DataStarDate;
    }

    //休眠
    private String Device_SLEEP_web_sleep_switch;//web休眠开关状态
    /**
     * The four SLEEP accessors are plain: a stored "-1" is returned as "-1", unlike the statistics
     * getters above.
     */
    public String getDevice_SLEEP_web_sleep_switch() {
        return Device_SLEEP_web_sleep_switch;
    }

    /**
     * Stores the switch text with no conversion.
     */
    public void setDevice_SLEEP_web_sleep_switch(String device_SLEEP_web_sleep_switch) {
        Device_SLEEP_web_sleep_switch = device_SLEEP_web_sleep_switch;
    }

    private String Device_SLEEP_web_wake_switch;//web唤醒开关
    public String getDevice_SLEEP_web_wake_switch() {
        return Device_SLEEP_web_wake_switch;
    }

    public void setDevice_SLEEP_web_wake_switch(String device_SLEEP_web_wake_switch) {
        Device_SLEEP_web_wake_switch = device_SLEEP_web_wake_switch;
    }

    private String Device_SLEEP_web_sleep_time;//休眠时间
    /**
     * Time text returned as stored; no time format is enforced.
     */
    public String getDevice_SLEEP_web_sleep_time() {
        return Device_SLEEP_web_sleep_time;
    }

    public void setDevice_SLEEP_web_sleep_time(String device_SLEEP_web_sleep_time) {
        Device_SLEEP_web_sleep_time = device_SLEEP_web_sleep_time;
    }

    private String Device_SLEEP_web_wake_time;//唤醒时间
    public String getDevice_SLEEP_web_wake_time() {
        return Device_SLEEP_web_wake_time;
    }

    public void setDevice_SLEEP_web_wake_time(String device_SLEEP_web_wake_time) {
        Device_SLEEP_web_wake_time = device_SLEEP_web_wake_time;
    }

    //LED灯光控制
    private String Device_LEDS_NightMode_Enable;//夜间省电开启
    /**
     * The three LEDS NightMode accessors are plain and perform no "-1" mapping.
     */
    public String getDevice_LEDS_NightMode_Enable() {
        return Device_LEDS_NightMode_Enable;
    }

    public void setDevice_LEDS_NightMode_Enable(String device_LEDS_NightMode_Enable) {
        Device_LEDS_NightMode_Enable = device_LEDS_NightMode_Enable;
    }

    private String Device_LEDS_NightMode_StartTime;//夜间开始时间
    /**
     * Start time returned as stored; it is not compared with the end time here.
     */
    public String getDevice_LEDS_NightMode_StartTime() {
        return Device_LEDS_NightMode_StartTime;
    }

    public void setDevice_LEDS_NightMode_StartTime(String device_LEDS_NightMode_StartTime) {
        Device_LEDS_NightMode_StartTime = device_LEDS_NightMode_StartTime;
    }

    private String Device_LEDS_NightMode_EndTime;//夜间结束时间
    public String getDevice_LEDS_NightMode_EndTime() {
        return Device_LEDS_NightMode_EndTime;
    }

    public void setDevice_LEDS_NightMode_EndTime(String device_LEDS_NightMode_EndTime) {
        Device_LEDS_NightMode_EndTime = device_LEDS_NightMode_EndTime;
    }


    //无线终端设置
    private String Device_WiFi_Radio_1_TransmitPowerSupported;//支持的功率等级
    /**
     * Mapping getter; the supported levels come back as one string, not split into a list.
     */
    public String getDevice_WiFi_Radio_1_TransmitPowerSupported() {
        if ("-1".equals(Device_WiFi_Radio_1_TransmitPowerSupported)) {
            return "";
        } else {
            return Device_WiFi_Radio_1_TransmitPowerSupported;
        }
    }

    public void setDevice_WiFi_Radio_1_TransmitPowerSupported(String device_WiFi_Radio_1_TransmitPowerSupported) {
        Device_WiFi_Radio_1_TransmitPowerSupported = device_WiFi_Radio_1_TransmitPowerSupported;
    }

    private String Device_WiFi_Radio_1_TransmitPower;//当前的功率等级
    /**
     * Current level as text with "-1" blanked; it is not checked against the supported levels.
     */
    public String getDevice_WiFi_Radio_1_TransmitPower() {
        if ("-1".equals(Device_WiFi_Radio_1_TransmitPower)) {
            return "";
        } else {
            return Device_WiFi_Radio_1_TransmitPower;
        }
    }

    public void setDevice_WiFi_Radio_1_TransmitPower(String device_WiFi_Radio_1_TransmitPower) {
        Device_WiFi_Radio_1_TransmitPower = device_WiFi_Radio_1_TransmitPower;
    }


    //数据漫游 宽带模式  网络类型 网络运营商

    private String Device_Cellular_Interface_1_RoamingStatus;//数据漫游状态
    /**
     * Roaming status as text with the "-1" mapping.
     */
    public String getDevice_Cellular_Interface_1_RoamingStatus() {
        if ("-1".equals(Device_Cellular_Interface_1_RoamingStatus)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_RoamingStatus;
        }
    }

    public void setDevice_Cellular_Interface_1_RoamingStatus(String device_Cellular_Interface_1_RoamingStatus) {
        Device_Cellular_Interface_1_RoamingStatus = device_Cellular_Interface_1_RoamingStatus;
    }

    private String Device_Cellular_Interface_1_X_ZTE_COM_RAT;//宽带模式
    /**
     * Returns the RAT text with "-1" blanked.
     */
    public String getDevice_Cellular_Interface_1_X_ZTE_COM_RAT() {
        if ("-1".equals(Device_Cellular_Interface_1_X_ZTE_COM_RAT)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_X_ZTE_COM_RAT;
        }
    }

    public void setDevice_Cellular_Interface_1_X_ZTE_COM_RAT(String device_Cellular_Interface_1_X_ZTE_COM_RAT) {
        Device_Cellular_Interface_1_X_ZTE_COM_RAT = device_Cellular_Interface_1_X_ZTE_COM_RAT;
    }

    private String Device_Cellular_Interface_1_CurrentAccessTechnology;//网络类型
    /**
     * Access technology text with the same mapping.
     */
    public String getDevice_Cellular_Interface_1_CurrentAccessTechnology() {
        if ("-1".equals(Device_Cellular_Interface_1_CurrentAccessTechnology)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_CurrentAccessTechnology;
        }
    }

    public void setDevice_Cellular_Interface_1_CurrentAccessTechnology(String device_Cellular_Interface_1_CurrentAccessTechnology) {
        Device_Cellular_Interface_1_CurrentAccessTechnology = device_Cellular_Interface_1_CurrentAccessTechnology;
    }

    private String Device_Cellular_Interface_1_NetworkInUse;//运营商名称
    /**
     * Network name as text with the "-1" mapping; an empty result can come from "-1" or from an
     * empty stored name.
     */
    public String getDevice_Cellular_Interface_1_NetworkInUse() {
        if ("-1".equals(Device_Cellular_Interface_1_NetworkInUse)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_NetworkInUse;
        }
    }

    public void setDevice_Cellular_Interface_1_NetworkInUse(String device_Cellular_Interface_1_NetworkInUse) {
        Device_Cellular_Interface_1_NetworkInUse = device_Cellular_Interface_1_NetworkInUse;
    }

    //信号
    private String Device_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel;//信号格数
    /**
     * Signal level as text; "3" stays "3" and "-1" becomes "", so a numeric parse must handle "".
     */
    public String getDevice_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel() {
        if ("-1".equals(Device_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel;
        }
    }

    public void setDevice_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel(String device_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel) {
        Device_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel = device_Cellular_Interface_1_X_ZTE_COM_LedSignalLevel;
    }

    //自动重启功能
    private String Device_REBOOTSCHEDULE_restart_rule;//重启规则
    /**
     * All seven REBOOTSCHEDULE accessors are plain: stored values, "-1" included, come back
     * unchanged.
     */
    public String getDevice_REBOOTSCHEDULE_restart_rule() {
        return Device_REBOOTSCHEDULE_restart_rule;
    }

    public void setDevice_REBOOTSCHEDULE_restart_rule(String device_REBOOTSCHEDULE_restart_rule) {
        Device_REBOOTSCHEDULE_restart_rule = device_REBOOTSCHEDULE_restart_rule;
    }
    private String Device_REBOOTSCHEDULE_enable;//开关
    /**
     * Enable flag returned as stored, with no conversion to boolean.
     */
    public String getDevice_REBOOTSCHEDULE_enable() {
        return Device_REBOOTSCHEDULE_enable;
    }

    public void setDevice_REBOOTSCHEDULE_enable(String device_REBOOTSCHEDULE_enable) {
        Device_REBOOTSCHEDULE_enable = device_REBOOTSCHEDULE_enable;
    }

    private String Device_REBOOTSCHEDULE_weeks;//每周哪天
    /**
     * Weeks text returned as stored; any list format inside it is left to the caller.
     */
    public String getDevice_REBOOTSCHEDULE_weeks() {
        return Device_REBOOTSCHEDULE_weeks;
    }

    public void setDevice_REBOOTSCHEDULE_weeks(String device_REBOOTSCHEDULE_weeks) {
        Device_REBOOTSCHEDULE_weeks = device_REBOOTSCHEDULE_weeks;
    }

    private String Device_REBOOTSCHEDULE_days;//当月哪天
    /**
     * Days text returned as stored.
     */
    public String getDevice_REBOOTSCHEDULE_days() {
        return Device_REBOOTSCHEDULE_days;
    }

    public void setDevice_REBOOTSCHEDULE_days(String device_REBOOTSCHEDULE_days) {
        Device_REBOOTSCHEDULE_days = device_REBOOTSCHEDULE_days;
    }

    private String Device_REBOOTSCHEDULE_reboot_hour;//重启时间(时)
    /**
     * Hour and minute are kept in separate string fields and are not range-checked.
     */
    public String getDevice_REBOOTSCHEDULE_reboot_hour() {
        return Device_REBOOTSCHEDULE_reboot_hour;
    }

    public void setDevice_REBOOTSCHEDULE_reboot_hour(String device_REBOOTSCHEDULE_reboot_hour) {
        Device_REBOOTSCHEDULE_reboot_hour = device_REBOOTSCHEDULE_reboot_hour;
    }

    private String Device_REBOOTSCHEDULE_reboot_min;//重启时间(分)
    public String getDevice_REBOOTSCHEDULE_reboot_min() {
        return Device_REBOOTSCHEDULE_reboot_min;
    }

    public void setDevice_REBOOTSCHEDULE_reboot_min(String device_REBOOTSCHEDULE_reboot_min) {
        Device_REBOOTSCHEDULE_reboot_min = device_REBOOTSCHEDULE_reboot_min;
    }

    private String Device_REBOOTSCHEDULE_reboot_timeframe_hours;//重启时间段(小时)
    /**
     * Returned as stored, like the other schedule values.
     */
    public String getDevice_REBOOTSCHEDULE_reboot_timeframe_hours() {
        return Device_REBOOTSCHEDULE_reboot_timeframe_hours;
    }

    public void setDevice_REBOOTSCHEDULE_reboot_timeframe_hours(String device_REBOOTSCHEDULE_reboot_timeframe_hours) {
        Device_REBOOTSCHEDULE_reboot_timeframe_hours = device_REBOOTSCHEDULE_reboot_timeframe_hours;
    }

    /**
     * Eleven of these thirteen fields are written to the parcel; the two WANInfo_2 address fields
     * are not.
     */
    private String Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address;
    /**
     * Its setter converts underscores just like the WANInfo_1 IPv6 setter, but the value is lost
     * in a parcel round trip.
     */
    private String Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address;
    private String Device_IP_Interface_1_IPv4Address_1_IPAddress;
    private String Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address;
    private String Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address;
    private String Device_DHCPv4_Server_Pool_1_IPRouters;
    private String Device_DeviceInfo_X_ZTE_IMSI;
    private String Device_DeviceInfo_X_ZTE_IMEI;
    private String Device_DeviceInfo_HardwareVersion;
    private String Device_DeviceInfo_ModemFirmwareVersion;
    private String Device_Cellular_Interface_1_USIM_MSISDN;
    private String Device_DeviceInfo_SoftwareVersion;
    private String Device_DeviceInfo_ModelName;

    /**
     * Model name with "-1" blanked; its setter stores the value unchanged.
     */
    public String getDevice_DeviceInfo_ModelName() {
        if ("-1".equals(Device_DeviceInfo_ModelName)) {
            return "";
        } else {
            return Device_DeviceInfo_ModelName;
        }
    }

    public void setDevice_DeviceInfo_ModelName(String device_DeviceInfo_ModelName) {
        Device_DeviceInfo_ModelName = device_DeviceInfo_ModelName;
    }

    /**
     * Returns the version after the setter's underscore conversion, with "-1" blanked.
     */
    public String getDevice_DeviceInfo_SoftwareVersion() {
        if ("-1".equals(Device_DeviceInfo_SoftwareVersion)) {
            return "";
        } else {
            return Device_DeviceInfo_SoftwareVersion;
        }
    }

    /**
     * Converts only an underscore that directly follows a digit, leaving other underscores alone.
     * A null argument throws NullPointerException at the first replace, and "-1" passes through
     * unchanged because it has no underscore, so the getter still maps it to "".
     */
    public void setDevice_DeviceInfo_SoftwareVersion(String device_DeviceInfo_SoftwareVersion) {
        //数字后的下划线替换为点
        String software;
        // Example trace for "V1_0_2": this step gives "V1_0.2", and the later "1_" step gives
        // "V1.0.2". Each replacement only adds a dot, so no step creates a new digit-underscore
        // pair and the order of the ten steps does not change the result.
        software = device_DeviceInfo_SoftwareVersion.replace("0_", "0.");
        // For "AB_1_X", the "1_" step gives "AB_1.X", while "B_" is not a digit-underscore pair
        // and stays as written.
        software = software.replace("1_", "1.");
        software = software.replace("2_", "2.");
        software = software.replace("3_", "3.");
        software = software.replace("4_", "4.");
        software = software.replace("5_", "5.");
        software = software.replace("6_", "6.");
        software = software.replace("7_", "7.");
        software = software.replace("8_", "8.");
        software = software.replace("9_", "9.");
        // The converted text is stored, so later reads and writeToParcel both see the dotted form.
        Device_DeviceInfo_SoftwareVersion = software;
    }

    /**
     * Number text with "-1" blanked; stored exactly as passed to the setter.
     */
    public String getDevice_Cellular_Interface_1_USIM_MSISDN() {
        if ("-1".equals(Device_Cellular_Interface_1_USIM_MSISDN)) {
            return "";
        } else {
            return Device_Cellular_Interface_1_USIM_MSISDN;
        }
    }

    public void setDevice_Cellular_Interface_1_USIM_MSISDN(String device_Cellular_Interface_1_USIM_MSISDN) {
        Device_Cellular_Interface_1_USIM_MSISDN = device_Cellular_Interface_1_USIM_MSISDN;
    }


    /**
     * Returns the firmware version after the setter's conversion, with "-1" blanked.
     */
    public String getDevice_DeviceInfo_ModemFirmwareVersion() {
        if ("-1".equals(Device_DeviceInfo_ModemFirmwareVersion)) {
            return "";
        } else {
            return Device_DeviceInfo_ModemFirmwareVersion;
        }
    }

    /**
     * Uses the same digit-underscore rewrite as the software version setter; a null argument
     * throws NullPointerException at the first replace.
     */
    public void setDevice_DeviceInfo_ModemFirmwareVersion(String device_DeviceInfo_ModemFirmwareVersion) {
        //数字后的下划线替换为点
        String model;
        // Example: "M9_12_3" becomes "M9.12_3" here at the "0_" step? No, "0_" does not occur, so
        // this step leaves it unchanged; the "2_" step gives "M9_12.3" and the "9_" step gives
        // "M9.12.3".
        model = device_DeviceInfo_ModemFirmwareVersion.replace("0_", "0.");
        model = model.replace("1_", "1.");
        model = model.replace("2_", "2.");
        model = model.replace("3_", "3.");
        model = model.replace("4_", "4.");
        model = model.replace("5_", "5.");
        model = model.replace("6_", "6.");
        model = model.replace("7_", "7.");
        model = model.replace("8_", "8.");
        model = model.replace("9_", "9.");
        // Stores the converted text, which is also what writeToParcel sends.
        Device_DeviceInfo_ModemFirmwareVersion = model;
    }

    /**
     * Returns the stored value with every underscore already replaced by the setter, and "-1"
     * blanked.
     */
    public String getDevice_DeviceInfo_HardwareVersion() {
        if ("-1".equals(Device_DeviceInfo_HardwareVersion)) {
            return "";
        } else {
            return Device_DeviceInfo_HardwareVersion;
        }
    }

    /**
     * Unlike the software and firmware setters, this one replaces every underscore, not only those
     * after a digit; null throws NullPointerException.
     */
    public void setDevice_DeviceInfo_HardwareVersion(String device_DeviceInfo_HardwareVersion) {
        String hard;
        // Example: "HW_A_1" becomes "HW.A.1", whereas the software setter would have given
        // "HW_A_1" unchanged, since no digit precedes any underscore there.
        hard = device_DeviceInfo_HardwareVersion.replace("_", ".");
        Device_DeviceInfo_HardwareVersion = hard;
    }

    /**
     * IMEI text with "-1" blanked; the setter stores it without conversion.
     */
    public String getDevice_DeviceInfo_X_ZTE_IMEI() {

        if ("-1".equals(Device_DeviceInfo_X_ZTE_IMEI)) {
            return "";
        } else {
            return Device_DeviceInfo_X_ZTE_IMEI;
        }
    }

    /**
     * Plain assignment; no length or digit check.
     */
    public void setDevice_DeviceInfo_X_ZTE_IMEI(String device_DeviceInfo_X_ZTE_IMEI) {
        Device_DeviceInfo_X_ZTE_IMEI = device_DeviceInfo_X_ZTE_IMEI;
    }

    /**
     * IMSI text with "-1" blanked, stored exactly as passed in.
     */
    public String getDevice_DeviceInfo_X_ZTE_IMSI() {

        if ("-1".equals(Device_DeviceInfo_X_ZTE_IMSI)) {
            return "";
        } else {
            return Device_DeviceInfo_X_ZTE_IMSI;
        }
    }

    public void setDevice_DeviceInfo_X_ZTE_IMSI(String device_DeviceInfo_X_ZTE_IMSI) {
        Device_DeviceInfo_X_ZTE_IMSI = device_DeviceInfo_X_ZTE_IMSI;
    }

    /**
     * Returns the setter's converted text; "-1" contains no underscore, survives the conversion
     * and is blanked here.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address;
        }
    }

    /**
     * Every underscore in the argument becomes a dot before storing; a null argument throws
     * NullPointerException from replace.
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address(String device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address) {
        String add_temp;
        // Example: "a_b_c" becomes "a.b.c"; a value that already uses colons or dots is stored
        // unchanged.
        add_temp = device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address.replace("_", ".");
        Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address = add_temp;
    }

    /**
     * Same mapping for the WANInfo_2 IPv6 field, which is not parceled.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address;
        }
    }

    /**
     * Same underscore-to-dot conversion and the same NullPointerException on null as the WANInfo_1
     * setter.
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address(String device_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address) {
        String add_temp;
        add_temp = device_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address.replace("_", ".");
        Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv6_Address = add_temp;
    }

    /**
     * Returns the dotted form stored by the setter; "-1" gives "".
     */
    public String getDevice_IP_Interface_1_IPv4Address_1_IPAddress() {
        if ("-1".equals(Device_IP_Interface_1_IPv4Address_1_IPAddress)) {
            return "";
        } else {

            return Device_IP_Interface_1_IPv4Address_1_IPAddress;
        }
    }

    /**
     * Turns every underscore into a dot before storing; null throws NullPointerException.
     */
    public void setDevice_IP_Interface_1_IPv4Address_1_IPAddress(String device_IP_Interface_1_IPv4Address_1_IPAddress) {
        String add_temp;
        add_temp = device_IP_Interface_1_IPv4Address_1_IPAddress.replace("_", ".");
        Device_IP_Interface_1_IPv4Address_1_IPAddress = add_temp;
    }

    /**
     * Returns the converted WANInfo_1 IPv4 text, "-1" blanked.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address;
        }
    }

    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address(String device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address) {
        String add_temp;
        add_temp = device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address.replace("_", ".");
        Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address = add_temp;
    }

    /**
     * Mapping getter for the WANInfo_2 IPv4 field, which does not travel through the parcel.
     */
    public String getDevice_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address() {
        if ("-1".equals(Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address)) {
            return "";
        } else {
            return Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address;
        }
    }

    /**
     * Same conversion as the other address setters, with no null check.
     */
    public void setDevice_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address(String device_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address) {
        String add_temp;
        add_temp = device_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address.replace("_", ".");
        Device_X_ZTE_COM_ROUTER_WANInfo_2_IPv4_Address = add_temp;
    }

    /**
     * Setter placed before its getter; it converts underscores to dots like the other address
     * setters.
     */
    public void setDevice_DHCPv4_Server_Pool_1_IPRouters(String device_DHCPv4_Server_Pool_1_IPRouters) {
        // Writes the unconverted argument to logcat at debug level with the tag "TAG"; a null
        // argument is logged as "null" before the replace on the next line throws.
        Log.d("TAG", "Device_DHCPv4_Server_Pool_1_IPRouters: " + device_DHCPv4_Server_Pool_1_IPRouters);
        String add_temp;
        add_temp = device_DHCPv4_Server_Pool_1_IPRouters.replace("_", ".");
        Device_DHCPv4_Server_Pool_1_IPRouters = add_temp;
    }

    /**
     * Returns the dotted value with "-1" blanked.
     */
    public String getDevice_DHCPv4_Server_Pool_1_IPRouters() {
        if ("-1".equals(Device_DHCPv4_Server_Pool_1_IPRouters)) {
            return "";
        } else {
            return Device_DHCPv4_Server_Pool_1_IPRouters;
        }
    }



    /**
     * Mapping getter for access point 1; the flag is returned as text.
     */
    public String getDevice_WiFi_AccessPoint_1_IsolationEnable() {
        if ("-1".equals(Device_WiFi_AccessPoint_1_IsolationEnable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_1_IsolationEnable;
        }
    }

    /**
     * Stores the flag as given.
     */
    public void setDevice_WiFi_AccessPoint_1_IsolationEnable(String device_WiFi_AccessPoint_1_IsolationEnable) {
        Device_WiFi_AccessPoint_1_IsolationEnable = device_WiFi_AccessPoint_1_IsolationEnable;
    }

    public String getDevice_WiFi_AccessPoint_2_IsolationEnable() {
        if ("-1".equals(Device_WiFi_AccessPoint_2_IsolationEnable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_2_IsolationEnable;
        }
    }

    public void setDevice_WiFi_AccessPoint_2_IsolationEnable(String device_WiFi_AccessPoint_2_IsolationEnable) {
        Device_WiFi_AccessPoint_2_IsolationEnable = device_WiFi_AccessPoint_2_IsolationEnable;
    }

    public String getDevice_WiFi_AccessPoint_3_IsolationEnable() {
        if ("-1".equals(Device_WiFi_AccessPoint_3_IsolationEnable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_3_IsolationEnable;
        }
    }

    public void setDevice_WiFi_AccessPoint_3_IsolationEnable(String device_WiFi_AccessPoint_3_IsolationEnable) {
        Device_WiFi_AccessPoint_3_IsolationEnable = device_WiFi_AccessPoint_3_IsolationEnable;
    }

    public String getDevice_WiFi_AccessPoint_4_IsolationEnable() {
        if ("-1".equals(Device_WiFi_AccessPoint_4_IsolationEnable)) {
            return "";
        } else {
            return Device_WiFi_AccessPoint_4_IsolationEnable;
        }
    }

    public void setDevice_WiFi_AccessPoint_4_IsolationEnable(String device_WiFi_AccessPoint_4_IsolationEnable) {
        Device_WiFi_AccessPoint_4_IsolationEnable = device_WiFi_AccessPoint_4_IsolationEnable;
    }

    /**
     * Compares the stored value with "-1", which the setter keeps as is instead of decoding it.
     */
    public String getDevice_X_ZTE_COM_WLAN_WiFiKey_1_Key() {
        if ("-1".equals(Device_X_ZTE_COM_WLAN_WiFiKey_1_Key)) {
            return "";
        } else {
            return Device_X_ZTE_COM_WLAN_WiFiKey_1_Key;
        }
    }

    /**
     * Routes the argument through decodeWiFiKey, so the field holds decoded text or the kept "-1"
     * marker.
     */
    public void setDevice_X_ZTE_COM_WLAN_WiFiKey_1_Key(String device_X_ZTE_COM_WLAN_WiFiKey_1_Key) {
        Device_X_ZTE_COM_WLAN_WiFiKey_1_Key = decodeWiFiKey(device_X_ZTE_COM_WLAN_WiFiKey_1_Key);
    }

    /**
     * The key decoded from Base64 with NO_WRAP and turned into a String with the platform default
     * charset; the marker "-1" is kept as is, so the getters can map it to "".
     */
    private static String decodeWiFiKey(String key) {
        // The marker check comes first so "-1" is never handed to the decoder and stays available
        // for the getters. Any other value is decoded, a null key included, since null does not
        // equal "-1". Length example: a 12-character Base64 input with one "=" of padding yields 8
        // bytes before they become a String.
        return "-1".equals(key) ? key : new String(Base64.decode(key, Base64.NO_WRAP));
    }

    /**
     * Returns the decoded key; "" only when the setter received exactly "-1".
     */
    public String getDevice_X_ZTE_COM_WLAN_WiFiKey_2_Key() {
        if ("-1".equals(Device_X_ZTE_COM_WLAN_WiFiKey_2_Key)) {
            return "";
        } else {
            return Device_X_ZTE_COM_WLAN_WiFiKey_2_Key;
        }
    }

    /**
     * Same decoding path as key 1.
     */
    public void setDevice_X_ZTE_COM_WLAN_WiFiKey_2_Key(String device_X_ZTE_COM_WLAN_WiFiKey_2_Key) {
        Device_X_ZTE_COM_WLAN_WiFiKey_2_Key = decodeWiFiKey(device_X_ZTE_COM_WLAN_WiFiKey_2_Key);
    }

    public String getDevice_X_ZTE_COM_WLAN_WiFiKey_3_Key() {
        if ("-1".equals(Device_X_ZTE_COM_WLAN_WiFiKey_3_Key)) {
            return "";
        } else {
            return Device_X_ZTE_COM_WLAN_WiFiKey_3_Key;
        }
    }

    /**
     * Same decoding path; the encoded form is not kept anywhere.
     */
    public void setDevice_X_ZTE_COM_WLAN_WiFiKey_3_Key(String device_X_ZTE_COM_WLAN_WiFiKey_3_Key) {
        Device_X_ZTE_COM_WLAN_WiFiKey_3_Key = decodeWiFiKey(device_X_ZTE_COM_WLAN_WiFiKey_3_Key);
    }

    public String getDevice_X_ZTE_COM_WLAN_WiFiKey_4_Key() {
        if ("-1".equals(Device_X_ZTE_COM_WLAN_WiFiKey_4_Key)) {
            return "";
        } else {
            return Device_X_ZTE_COM_WLAN_WiFiKey_4_Key;
        }
    }

    /**
     * Last of the four decoded keys; same rules as the others.
     */
    public void setDevice_X_ZTE_COM_WLAN_WiFiKey_4_Key(String device_X_ZTE_COM_WLAN_WiFiKey_4_Key) {
        Device_X_ZTE_COM_WLAN_WiFiKey_4_Key = decodeWiFiKey(device_X_ZTE_COM_WLAN_WiFiKey_4_Key);
    }

    /**
     * The two BandSteer accessors are plain, with no "-1" mapping.
     */
    public String getDevice_WiFi_BandSteer_BandSteerSupport() {
        return Device_WiFi_BandSteer_BandSteerSupport;
    }

    public void setDevice_WiFi_BandSteer_BandSteerSupport(String device_WiFi_BandSteer_BandSteerSupport) {
        Device_WiFi_BandSteer_BandSteerSupport = device_WiFi_BandSteer_BandSteerSupport;
    }

    /**
     * Returns the enable text as stored.
     */
    public String getDevice_WiFi_BandSteer_Enable() {
        return Device_WiFi_BandSteer_Enable;
    }

    public void setDevice_WiFi_BandSteer_Enable(String device_WiFi_BandSteer_Enable) {
        Device_WiFi_BandSteer_Enable = device_WiFi_BandSteer_Enable;
    }

    /**
     * All FOTA accessors are plain: values come back exactly as set, including "-1" and null.
     */
    public String getDevice_FOTA_Command() {
        return Device_FOTA_Command;
    }

    /**
     * Stores the command text with no conversion.
     */
    public void setDevice_FOTA_Command(String device_FOTA_Command) {
        Device_FOTA_Command = device_FOTA_Command;
    }

    public String getDevice_FOTA_LastUpdateTime() {
        return Device_FOTA_LastUpdateTime;
    }

    public void setDevice_FOTA_LastUpdateTime(String device_FOTA_LastUpdateTime) {
        Device_FOTA_LastUpdateTime = device_FOTA_LastUpdateTime;
    }

    public String getDevice_FOTA_AutoUpdate() {
        return Device_FOTA_AutoUpdate;
    }

    public void setDevice_FOTA_AutoUpdate(String device_FOTA_AutoUpdate) {
        Device_FOTA_AutoUpdate = device_FOTA_AutoUpdate;
    }

    /**
     * Version text returned as stored; unlike the device version setters, no underscore conversion
     * is applied.
     */
    public String getDevice_FOTA_NewVersion() {
        return Device_FOTA_NewVersion;
    }

    public void setDevice_FOTA_NewVersion(String device_FOTA_NewVersion) {
        Device_FOTA_NewVersion = device_FOTA_NewVersion;
    }

    public String getDevice_FOTA_Description() {
        return Device_FOTA_Description;
    }

    public void setDevice_FOTA_Description(String device_FOTA_Description) {
        Device_FOTA_Description = device_FOTA_Description;
    }

    /**
     * Current and total size are separate strings; computing a progress percentage means parsing
     * both, for example 512 of 2048 gives 25 percent.
     */
    public String getDevice_FOTA_CurrentSize() {
        return Device_FOTA_CurrentSize;
    }

    public void setDevice_FOTA_CurrentSize(String device_FOTA_CurrentSize) {
        Device_FOTA_CurrentSize = device_FOTA_CurrentSize;
    }

    public String getDevice_FOTA_TotalSize() {
        return Device_FOTA_TotalSize;
    }

    public void setDevice_FOTA_TotalSize(String device_FOTA_TotalSize) {
        Device_FOTA_TotalSize = device_FOTA_TotalSize;
    }

    /**
     * State text returned as stored.
     */
    public String getDevice_FOTA_UpgradeState() {
        return Device_FOTA_UpgradeState;
    }

    public void setDevice_FOTA_UpgradeState(String device_FOTA_UpgradeState) {
        Device_FOTA_UpgradeState = device_FOTA_UpgradeState;
    }

    /**
     * Returns the stored flag text unchanged.
     */
    public String getDevice_FOTA_State() {
        return Device_FOTA_State;
    }

    public void setDevice_FOTA_State(String device_FOTA_State) {
        Device_FOTA_State = device_FOTA_State;
    }


    /**
     * Writes eleven strings in a fixed order that the parcel constructor reads back; all other
     * fields are not written. Parcel accepts null strings, so unset fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First value written; it must stay first because the constructor's first read fills the
        // WANInfo_1 IPv6 field.
        dest.writeString(Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv6_Address);
        dest.writeString(Device_IP_Interface_1_IPv4Address_1_IPAddress);
        dest.writeString(Device_X_ZTE_COM_ROUTER_WANInfo_1_IPv4_Address);
        dest.writeString(Device_DHCPv4_Server_Pool_1_IPRouters);
        dest.writeString(Device_DeviceInfo_X_ZTE_IMSI);
        dest.writeString(Device_DeviceInfo_X_ZTE_IMEI);
        dest.writeString(Device_DeviceInfo_HardwareVersion);
        dest.writeString(Device_DeviceInfo_ModemFirmwareVersion);
        dest.writeString(Device_Cellular_Interface_1_USIM_MSISDN);
        dest.writeString(Device_DeviceInfo_SoftwareVersion);
        // Last value written, matching the last read in the parcel constructor.
        dest.writeString(Device_DeviceInfo_ModelName);
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors or other special
     * objects in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
