/*
 * Carries four wifi_moving strings (SSID, password, auth mode and encryption type) between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order. If they differ, the values come back in the wrong fields, with no error raised.
 */
package com.talletia.ztelink.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.talletia.ztelink.bean.BeanBase;

public class WifiMoveData extends BeanBase implements Parcelable {

    private String wifi_moving_ssid;
    private String wifi_moving_password;
    private String wifi_moving_auth_mode;
    private String wifi_moving_encryp_type;

    /**
     * All four fields stay null until set. Parcel writes a null string and reads it back as null.
     */
    public WifiMoveData() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: ssid, password, auth mode, encryption type.
     */
    protected WifiMoveData(Parcel in) {
        wifi_moving_ssid = in.readString();
        wifi_moving_password = in.readString();
        wifi_moving_auth_mode = in.readString();
        wifi_moving_encryp_type = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<WifiMoveData> CREATOR = new Creator<WifiMoveData>() {
        @Override
        public WifiMoveData createFromParcel(Parcel in) {
            return new WifiMoveData(in);
        }

        @Override
        public WifiMoveData[] newArray(int size) {
            return new WifiMoveData[size];
        }
    };

    public String getWifi_moving_ssid() {
        return wifi_moving_ssid;
    }

    public void setWifi_moving_ssid(String wifi_moving_ssid) {
        this.wifi_moving_ssid = wifi_moving_ssid;
    }

    public String getWifi_moving_password() {
        return wifi_moving_password;
    }

    public void setWifi_moving_password(String wifi_moving_password) {
        this.wifi_moving_password = wifi_moving_password;
    }

    public String getWifi_moving_auth_mode() {
        return wifi_moving_auth_mode;
    }

    public void setWifi_moving_auth_mode(String wifi_moving_auth_mode) {
        this.wifi_moving_auth_mode = wifi_moving_auth_mode;
    }

    public String getWifi_moving_encryp_type() {
        return wifi_moving_encryp_type;
    }

    public void setWifi_moving_encryp_type(String wifi_moving_encryp_type) {
        this.wifi_moving_encryp_type = wifi_moving_encryp_type;
    }

    /**
     * Returns 0, meaning the contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wifi_moving_ssid);
        dest.writeString(wifi_moving_password);
        dest.writeString(wifi_moving_auth_mode);
        dest.writeString(wifi_moving_encryp_type);
    }
}
