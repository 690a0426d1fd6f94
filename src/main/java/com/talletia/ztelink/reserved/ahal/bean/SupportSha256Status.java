/*
 * Holds one string setting that starts as null; the setter writes the incoming value to the debug
 * log through SDKLog under the tag SupportSha256Status before storing it.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.reserved.utils.SDKLog;

public class SupportSha256Status extends BeanBase {

    private String web_attr_if_support_sha256;

    public String getWeb_attr_if_support_sha256() {
        return web_attr_if_support_sha256;
    }

    public void setWeb_attr_if_support_sha256(String web_attr_if_support_sha256) {
        SDKLog.d("SupportSha256Status","zxllog web_attr_if_support_sha256 = "+web_attr_if_support_sha256);
        this.web_attr_if_support_sha256 = web_attr_if_support_sha256;
    }
}
