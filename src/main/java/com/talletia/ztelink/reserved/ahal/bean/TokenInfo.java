/*
 * Holds values for building a token: getToken hashes wa_inner_version followed by cr_version with
 * StringUtils.getMD5 and recomputes the hash on each call. RD and web_token_encode_type are stored
 * and returned as given.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.reserved.utils.StringUtils;

public class TokenInfo extends BeanBase {

    private String RD = "";
    private String wa_inner_version = "";
    private String cr_version = "";

    private String web_token_encode_type = "";

    public void setWeb_token_encode_type(String web_token_encode_type){
        this.web_token_encode_type = web_token_encode_type;
    }
    public String getWeb_token_encode_type(){
        return web_token_encode_type;
    }

    public String getRD() {
        return RD;
    }

    public void setRD(String RD) {
        this.RD = RD;
    }

    /**
     * The two versions are joined with no separator, so "ab" + "c" and "a" + "bc" give the same
     * token; set both versions before calling.
     */
    public String getToken() {
        return StringUtils.getMD5(wa_inner_version + cr_version);
    }

    public String getWa_inner_version() {
        return wa_inner_version;
    }

    public void setWa_inner_version(String wa_inner_version) {
        this.wa_inner_version = wa_inner_version;
    }

    public String getCr_version() {
        return cr_version;
    }

    public void setCr_version(String cr_version) {
        this.cr_version = cr_version;
    }


}
