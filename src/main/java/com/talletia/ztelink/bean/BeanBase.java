package com.talletia.ztelink.bean;

import com.talletia.ztelink.reserved.utils.SDKLog;

/**
 * Base for the SDK beans. Subclasses get a public clone() that does not throw a checked exception.
 */
public class BeanBase implements Cloneable {
    /**
     * Returns a shallow copy of this object, or null if cloning fails.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: list and object fields still point to the same instances as in the
            // original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot normally be reached, because this class implements Cloneable. If it is
            // reached, the error is logged and null is returned.
            SDKLog.e("ztelink.bean.BeanBase", "clone() error : " + e.toString());
        }
        return o;
    }

}
