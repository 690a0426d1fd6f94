/*
 * Wraps a file check result string and classifies it by exact, case-sensitive comparison with
 * three known values, or converts it to SdCardFileStatus. The empty default matches none of the
 * three values, so every check returns false until setResult is called.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.sdcard.data.SdCardFileStatus;

public class CheckFileResult extends BeanBase {
    static final String Exist = "exist";
    static final String NoExist = "noexist";
    static final String NoSdcad = "no_sdcad";

    private String result = "";

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isExist() {
        return this.result.equals(Exist);
    }

    public boolean isNoExist() {
        return this.result.equals(NoExist);
    }

    public boolean isNoSdcad() {
        return this.result.equals(NoSdcad);
    }

    public SdCardFileStatus toSdCardFileStatus() {
        return SdCardFileStatus.fromStringValue(result);
    }
}
