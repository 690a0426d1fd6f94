/*
 * Lists the whitelist operations None, Add and Delete, with no codes or conversions attached.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum WhiteListoperation {
    None,
    Add,
    Delete,
}
