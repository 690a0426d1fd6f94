/*
 * Carries a PPPoE username and password between Android components as a Parcelable. writeToParcel
 * writes the two strings and the Parcel constructor reads them back in the same order. The two
 * methods must change together, or the fields would swap.
 */
package com.talletia.ztelink.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.talletia.ztelink.bean.BeanBase;

public class PPPoEMoveData extends BeanBase implements Parcelable {

    private String pppoe_obtain_username;
    private String pppoe_obtain_password;

    public PPPoEMoveData() {

    }

    protected PPPoEMoveData(Parcel in) {
        pppoe_obtain_username = in.readString();
        pppoe_obtain_password = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<PPPoEMoveData> CREATOR = new Creator<PPPoEMoveData>() {
        @Override
        public PPPoEMoveData createFromParcel(Parcel in) {
            return new PPPoEMoveData(in);
        }

        @Override
        public PPPoEMoveData[] newArray(int size) {
            return new PPPoEMoveData[size];
        }
    };

    public String getPppoe_obtain_username() {
        return pppoe_obtain_username;
    }

    public void setPppoe_obtain_username(String pppoe_obtain_username) {
        this.pppoe_obtain_username = pppoe_obtain_username;
    }

    public String getPppoe_obtain_password() {
        return pppoe_obtain_password;
    }

    public void setPppoe_obtain_password(String pppoe_obtain_password) {
        this.pppoe_obtain_password = pppoe_obtain_password;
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
        dest.writeString(pppoe_obtain_username);
        dest.writeString(pppoe_obtain_password);
    }
}
