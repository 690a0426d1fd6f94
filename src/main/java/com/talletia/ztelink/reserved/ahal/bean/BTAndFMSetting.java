/*
 * Holds two support flags, one for Bluetooth and one for FM, each starting at 0.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class BTAndFMSetting extends BeanBase
{
    Integer bt_attr_support = 0;
    Integer fm_attr_support = 0;

    public Integer getBt_attr_support()
    {
        return bt_attr_support;
    }

    public void setBt_attr_support(Integer bt_attr_support)
    {
        // A null argument is ignored and the previous value is kept, so the getters never return
        // null; setFm_attr_support behaves the same way.
        if(bt_attr_support != null)
            this.bt_attr_support = bt_attr_support;
    }

    public Integer getFm_attr_support()
    {
        return fm_attr_support;
    }

    public void setFm_attr_support(Integer fm_attr_support)
    {
        if(fm_attr_support != null)
            this.fm_attr_support = fm_attr_support;
    }
}
