/*
 * Serializable holder of five MAC strings named for host, uplink, two bands and LAN, each
 * defaulting to empty with Lombok accessors.
 */
package com.talletia.ztelink.bean.mesh;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class TopoDeviceTransferData implements Serializable {

    @Getter
    @Setter
    private String wifi_mesh_topo_host_mac = "";

    @Getter
    @Setter
    private String wifi_mesh_topo_uplink_mac = "";

    @Getter
    @Setter
    private String wifi_mesh_topo_2_4_g_mac = "";

    @Getter
    @Setter
    private String wifi_mesh_topo_5_g_mac = "";

    @Getter
    @Setter
    private String wifi_mesh_topo_lan_mac = "";


}
