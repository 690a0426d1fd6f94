/*
 * Holds the full contact list in pbm_data and four per-group lists. getPbItemList fills the group
 * lists from pbm_data by each item's group name.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class PbList extends BeanBase {
    /**
     * Every list starts empty, so getPbItemList can iterate and append without null checks unless
     * a setter has stored null.
     */
    private List<PbItem> pbm_data = new ArrayList<PbItem>();
    private List<PbItem> pbm_common = new ArrayList<PbItem>();
    private List<PbItem> pbm_family = new ArrayList<PbItem>();
    private List<PbItem> pbm_friend = new ArrayList<PbItem>();
    private List<PbItem> pbm_colleague = new ArrayList<PbItem>();
    
    public List<PbItem> getPbm_data() {
        return pbm_data;
    }
    
    public void setPbm_data(List<PbItem> pbm_data) {
        this.pbm_data = pbm_data;
    }
    
    public List<PbItem> getPbm_common() {
        return pbm_common;
    }
    
    public void setPbm_common(List<PbItem> pbm_common) {
        this.pbm_common = pbm_common;
    }
    
    public List<PbItem> getPbm_family() {
        return pbm_family;
    }
    
    public void setPbm_family(List<PbItem> pbm_family) {
        this.pbm_family = pbm_family;
    }
    
    public List<PbItem> getPbm_friend() {
        return pbm_friend;
    }
    
    public void setPbm_friend(List<PbItem> pbm_friend) {
        this.pbm_friend = pbm_friend;
    }
    
    public List<PbItem> getPbm_colleague() {
        return pbm_colleague;
    }
    
    public void setPbm_colleague(List<PbItem> pbm_colleague) {
        this.pbm_colleague = pbm_colleague;
    }
    
    /**
     * Returns nothing. It appends each contact in pbm_data to the list whose name matches its
     * group. The group lists are never cleared, so call it once after pbm_data is set; a second
     * call adds every item again.
     */
    public void getPbItemList() {
        for (PbItem item : pbm_data) {
            // Matching is exact and case-sensitive. A contact with any other group, or with an
            // empty one, lands in no group list.
            if ("common".equals(item.getPbm_group())) {
                pbm_common.add(item);
            } else if ("family".equals(item.getPbm_group())) {
                pbm_family.add(item);
            } else if ("friend".equals(item.getPbm_group())) {
                pbm_friend.add(item);
            } else if ("colleague".equals(item.getPbm_group())) {
                pbm_colleague.add(item);
            }
        }
    }
}
