/*
 * Keeps two completion flags as strings and reports each as true only when it equals "1"; both
 * start empty and so read false, and isSntp_syn_done also reads false for null.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SyntimeDone extends BeanBase {

    private String syn_done = "";
    private String sntp_syn_done = "";

    public boolean isSyndone(){
       return syn_done.equals("1");
    }

    public void setSyn_done(String syn_done){
        this.syn_done = syn_done;
    }

    public boolean isSntp_syn_done(){
       return "1".equals(sntp_syn_done);
    }

    public void setSntp_syn_donee(String sntp_syn_done){
        this.sntp_syn_done = sntp_syn_done;
    }
}
