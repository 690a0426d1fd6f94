/*
 * Holds one string field with Lombok accessors, empty by default.
 */
package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

import lombok.Getter;
import lombok.Setter;

public class MeshReIndicateLightList extends BeanBase {

    @Getter
    @Setter
    private String get_mesh_re_nightmode_list = "";

    /**
     * An explicit call to the BeanBase no-argument constructor, the same as the implicit default
     * constructor.
     */
    public MeshReIndicateLightList() {
        super();
    }
}
