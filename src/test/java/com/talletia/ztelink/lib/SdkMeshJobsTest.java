/*
 * Runs the device manager's mesh calls through the SdkJobs rule and checks both what each call
 * returns and the parameters recorded for each write. The test reads the mesh topology and the
 * online node list, then issues a search and a removal. After each write it asks sdk.setCommand
 * for the parameters stored under that command name. Every expected value comes from the single
 * rule instance that serves this test.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.mesh.OnlineDevice;
import com.talletia.ztelink.bean.mesh.RemoveMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.SearchMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.TopoDevice;
import com.talletia.ztelink.reserved.manager.DeviceManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkMeshJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();

    @Test
    @SuppressWarnings("unchecked")
    public void mesh() {
        DeviceManager device = DeviceManager.getInstance();
        // sdk.value returns a plain Object, which is why the list is cast and the method
        // suppresses unchecked warnings. The first topology entry must be the CAP node with three
        // connected devices, and the second an RE node with two.
        List<TopoDevice> topology = (List<TopoDevice>) sdk.value(device::getTopoDataOfMeshedDevices);
        assertEquals(2, topology.size());
        assertEquals("34:36:54:AA:00:02", topology.get(0).getMacAddr());
        assertEquals(TopoDevice.NODE_TYPE_CAP, (int) topology.get(0).getNodeType());
        assertEquals(Arrays.asList("aa:bb:cc:dd:ee:01", "aa:bb:cc:dd:ee:02", "aa:bb:cc:dd:ee:03"),
                topology.get(0).getConnectedDevicesList());
        assertEquals(TopoDevice.NODE_TYPE_RE, (int) topology.get(1).getNodeType());
        assertEquals(2, topology.get(1).getConnectedDevicesList().size());

        // The second online node carries the "upstairs-node" location, so the order of this list
        // matters to the assertions below.
        List<OnlineDevice> online = (List<OnlineDevice>) sdk.value(device::getOnlineMeshDevice);
        assertEquals(2, online.size());
        assertEquals("Living room", online.get(0).getLocation());
        assertEquals("34:36:54:BB:20:02", online.get(1).getMac_addr());
        assertEquals("upstairs-node", online.get(1).getLocation());

        SearchMeshDeviceParam search = new SearchMeshDeviceParam();
        search.setMacAddress("34:36:54:BB:30:02");
        search.setWebMeshType("1");
        // The search must succeed and pass on the MAC set above, so the SEARCH_MESH_NODE
        // parameters echo 34:36:54:BB:30:02.
        assertTrue(((Result) sdk.value(cb -> device.searchMeshDevice(search, cb))).isSuccess());
        assertEquals("34:36:54:BB:30:02", sdk.setCommand("SEARCH_MESH_NODE").get("macAddress"));

        RemoveMeshDeviceParam remove = new RemoveMeshDeviceParam();
        // The same MAC goes into both fields, so REMOVE_MESH_NODE records it under macAddress and
        // under RE_macAddressList alike.
        remove.setMacAddress("34:36:54:BB:20:02");
        remove.setReMacAddressList("34:36:54:BB:20:02");
        assertTrue(((Result) sdk.value(cb -> device.removeMeshDevice(remove, cb))).isSuccess());
        Map<String, String> removed = sdk.setCommand("REMOVE_MESH_NODE");
        assertEquals("34:36:54:BB:20:02", removed.get("macAddress"));
        assertEquals("34:36:54:BB:20:02", removed.get("RE_macAddressList"));
    }
}
