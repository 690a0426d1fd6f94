/*
 * Describes one topology node through its MAC address, a node type meant to hold one of the two
 * int constants, and the strings of the devices linked to it.
 */
package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class TopoDevice extends BeanBase implements Serializable {

    public static final int NODE_TYPE_CAP = 0;
    public static final int NODE_TYPE_RE = 1;

    @Getter
    @Setter
    private String macAddr;

    /**
     * Starts as NODE_TYPE_RE (1); because the field is a boxed Integer, it can also be set to
     * null.
     */
    @Getter
    @Setter
    private Integer nodeType = NODE_TYPE_RE;

    private List<String> connectedDevices = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this node's list.
     */
    public List<String> getConnectedDevicesList() {
        return connectedDevices;
    }

    /**
     * Keeps the given reference as is; passing null replaces the empty default list.
     */
    public void setConnectedDevicesList(List<String> connectedDevices) {
        this.connectedDevices = connectedDevices;
    }
}
