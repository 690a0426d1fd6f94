/*
 * Wraps one topology-graph string with Lombok-generated getter and setter, empty by default.
 */
package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

import lombok.Getter;
import lombok.Setter;

public class WifiMeshTopoGraphList extends BeanBase {

    @Getter
    @Setter
    private String wifi_mesh_topo_graph_list = "";
}
