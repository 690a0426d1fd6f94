/*
 * Holds the SD card fields in their string form and converts them to an SdCardInfo. The setters
 * store values unchanged. The getters turn a null field into an empty string. toSdCardInfo passes
 * each raw field to the matching fromStringValue converter and copies the share file path as is.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.sdcard.SdCardInfo;
import com.talletia.ztelink.bean.sdcard.data.SdCardMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardReadWriteMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardShareStatus;
import com.talletia.ztelink.bean.sdcard.data.SdCardState;

public class SDCardInfo extends BeanBase {

    /**
     * The mode and state start as "0" and "2" rather than empty, so toSdCardInfo has those strings
     * to convert even when no setter was called. The three share fields start as empty strings.
     */
    private String sdcard_mode_option = "0";
    private String sd_card_state = "2";
    private String HTTP_SHARE_STATUS = "";
    private String HTTP_SHARE_WR_AUTH = "";
    private String HTTP_SHARE_FILE = "";

    public void setSdcard_mode_option(String sdcard_mode_option) {
        this.sdcard_mode_option = sdcard_mode_option;
    }

    public void setSd_card_state(String sd_card_state) {
        this.sd_card_state = sd_card_state;
    }

    public void setHTTP_SHARE_STATUS(String sd_card_status) {
        this.HTTP_SHARE_STATUS = sd_card_status;
    }

    public void setHTTP_SHARE_WR_AUTH(String sd_card_auth) {
        this.HTTP_SHARE_WR_AUTH = sd_card_auth;
    }

    public void setHTTP_SHARE_FILE(String sd_card_root) {
        this.HTTP_SHARE_FILE = sd_card_root;
    }


    public String getSdcard_mode_option() {
        return sdcard_mode_option == null ? "" : sdcard_mode_option;
    }

    public String getSd_card_state() {
        return sd_card_state == null ? "" : sd_card_state;
    }

    public String getHTTP_SHARE_STATUS() {
        return HTTP_SHARE_STATUS == null ? "" : HTTP_SHARE_STATUS;
    }

    public String getHTTP_SHARE_WR_AUTH() {
        return HTTP_SHARE_WR_AUTH == null ? "" : HTTP_SHARE_WR_AUTH;
    }

    public String getHTTP_SHARE_FILE() {
        return HTTP_SHARE_FILE == null ? "" : HTTP_SHARE_FILE;
    }

    /**
     * Reads the fields directly rather than through the getters, so a field set to null reaches
     * the converters or the SdCardInfo constructor as null, not as an empty string.
     */
    public SdCardInfo toSdCardInfo() {
        return new SdCardInfo(SdCardMode.fromStringValue(sdcard_mode_option), SdCardState.fromStringValue(sd_card_state),
                SdCardShareStatus.fromStringValue(HTTP_SHARE_STATUS), SdCardReadWriteMode.fromStringValue(HTTP_SHARE_WR_AUTH),
                HTTP_SHARE_FILE);

    }
}
