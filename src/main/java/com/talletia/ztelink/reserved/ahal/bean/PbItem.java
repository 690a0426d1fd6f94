/*
 * Represents one phonebook contact. The location is parsed from a string into a Location. Optional
 * text fields read back as empty strings when unset, and a local checked flag is kept alongside.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.reserved.ahal.data.Location;

public class PbItem extends BeanBase {
    private Long pbm_id;
    private Location pbm_location;
    private String pbm_name;
    private String pbm_number;
    private String pbm_anr;
    private String pbm_anr1;
    private String pbm_email;
    private String pbm_group;
    private String pbm_sne;
    private Integer pbm_type;
    /**
     * Defaults to false. It is a local flag only and is not filled from any parsing in this class.
     */
    private Boolean checked = false;
    
    public Long getPbm_id() {
        return pbm_id;
    }
    
    public void setPbm_id(Long pbm_id) {
        this.pbm_id = pbm_id;
    }
    
    public Location getPbm_location() {
        return pbm_location;
    }
    
    /**
     * If Location.fromStringValue throws, the exception is printed and swallowed. pbm_location
     * then keeps its previous value, which is null if never set.
     */
    public void setPbm_location(String pbm_location) {
        try {
            this.pbm_location = Location.fromStringValue(pbm_location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public String getPbm_name() {
        return pbm_name;
    }
    
    public void setPbm_name(String pbm_name) {
        this.pbm_name = pbm_name;
    }
    
    public String getPbm_number() {
        return pbm_number;
    }
    
    public void setPbm_number(String pbm_number) {
        this.pbm_number = pbm_number;
    }
    
    public Integer getPbm_type() {
        return pbm_type;
    }
    
    public void setPbm_type(Integer pbm_type) {
        this.pbm_type = pbm_type;
    }
    
    /**
     * This getter, like the ones for pbm_anr1, pbm_email, pbm_sne and pbm_group, returns ""
     * instead of null. Callers can compare or concatenate the result without a null check.
     */
    public String getPbm_anr() {
        return (pbm_anr == null) ? "" : pbm_anr;
    }
    
    public void setPbm_anr(String pbm_anr) {
        this.pbm_anr = pbm_anr;
    }
    
    public String getPbm_anr1() {
        return (pbm_anr1 == null) ? "" : pbm_anr1;
    }
    
    public void setPbm_anr1(String pbm_anr1) {
        this.pbm_anr1 = pbm_anr1;
    }
    
    public String getPbm_email() {
        return (pbm_email == null) ? "" : pbm_email;
    }
    
    public void setPbm_email(String pbm_email) {
        this.pbm_email = pbm_email;
    }
    
    public String getPbm_sne() {
        return (pbm_sne == null) ? "" : pbm_sne;
    }
    
    public void setPbm_sne(String pbm_sne) {
        this.pbm_sne = pbm_sne;
    }
    
    /**
     * PbList.getPbItemList sorts contacts on this value. A null group becomes "" and so matches
     * none of the four group names.
     */
    public String getPbm_group() {
        return (pbm_group == null) ? "" : pbm_group;
    }
    
    public void setPbm_group(String pbm_group) {
        this.pbm_group = pbm_group;
    }
    
    public Boolean getChecked() {
        return checked;
    }
    
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
