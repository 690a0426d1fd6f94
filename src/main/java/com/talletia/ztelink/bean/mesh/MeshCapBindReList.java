/*
 * Wraps one string field with Lombok-generated accessors, starting as empty rather than null.
 */
package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

import lombok.Getter;
import lombok.Setter;

public class MeshCapBindReList extends BeanBase {

    @Getter
    @Setter
    private String mesh_cap_bind_re_list = "";
}
