package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * One device of the children group (parental control): its index in the group, host name and
 * MAC. DataParse fills only declared fields, so the three are declared here.
 */
public class ChildBean extends BeanBase {
    /**
     * The field names are the keys DataParse matches, so renaming one leaves it unfilled.
     */
    private String idx;
    private String hostname;
    private String mac;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "ChildBean{" +
                "idx='" + idx + '\'' +
                ", hostname='" + hostname + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
