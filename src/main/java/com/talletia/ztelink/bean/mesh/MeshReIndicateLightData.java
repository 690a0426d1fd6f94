/*
 * Serializable record of one node's night-mode settings, with Lombok generating every getter and
 * setter; each setting is a plain string, and each starts non-null so an unset value reads as a
 * string rather than null.
 */
package com.talletia.ztelink.bean.mesh;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class MeshReIndicateLightData implements Serializable {

    /**
     * Defaults to "re", so a new instance carries that mesh type without any setter call.
     */
    @Getter
    @Setter
    private String device_mesh_type = "re";

    @Getter
    @Setter
    private String mac_address = "";

    /**
     * This is the only switch with a non-empty default, "0"; its led_ counterpart starts empty.
     */
    @Getter
    @Setter
    private String night_mode_switch = "0";

    @Getter
    @Setter
    private String led_night_mode_switch = "";

    @Getter
    @Setter
    private String night_mode_start_time = "";

    @Getter
    @Setter
    private String led_night_mode_start_time = "";

    @Getter
    @Setter
    private String night_mode_end_time = "";

    @Getter
    @Setter
    private String led_night_mode_end_time = "";

    @Getter
    @Setter
    private String device_name = "";
}
