package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list starts empty rather than null, until setDevices is given null.
 */
public class ChildGroupListBean extends BeanBase {
    private List<ChildBean> devices = new ArrayList();
    /**
     * The child devices connected to this device are returned.
     * @return a list of "ChildBean" type
     */
    public List<ChildBean> getDevices() {
        // Returns the internal list itself, so callers can modify this bean's contents.
        return this.devices;
    }
   /**
     * Set the child devices to be displayed.
     * @param devices
     */
    public void setDevices(List<ChildBean> devices) {
        this.devices = devices;
    }
}
