package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.bean.hotspot.HostItem;

/**
 * A host name the user gave a device, keyed by its MAC (an item of hostNameList).
 */
public class EditedDeviceHostName extends HostItem {
}
