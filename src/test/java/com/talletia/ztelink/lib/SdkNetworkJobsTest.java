/*
 * Runs the network manager's operator-selection calls through the SdkJobs rule and checks the
 * decoded answers and the recorded command parameters. The test flows from bearer preference, to a
 * network scan, to manual registration, and then to the selection mode. Each write is checked
 * afterwards by looking up its command name with sdk.setCommand. The last step expects a failure
 * code, not a value, so it uses sdk.call and reads its error field.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.network.NetworkData;
import com.talletia.ztelink.bean.network.ScanNetworkResult;
import com.talletia.ztelink.bean.network.data.NetworkDataStatus;
import com.talletia.ztelink.bean.network.data.NetworkDataType;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;
import com.talletia.ztelink.bean.network.data.NetworkSelectionType;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkNetworkJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();

    @Test
    public void networkSelection() {
        ZteNetworkManager network = ZteNetworkManager.getInstance();
        assertEquals(NetworkSelectionType.WL_AND_5G, sdk.<NetworkSelectionType>success(network::getNetworkSelectionType));
        // ONLY_5G is passed as its toStringValue form, and the recorded BearerPreference parameter
        // must show it as "Only_5G".
        assertTrue(sdk.<Result>success(cb -> network.setNetworkSelectionType(NetworkSelectionType.ONLY_5G.toStringValue(), cb)).isSuccess());
        assertEquals("Only_5G", sdk.setCommand("SET_BEARER_PREFERENCE").get("BearerPreference"));

        List<NetworkData> found = sdk.<ScanNetworkResult>success(network::scanNetwork).getScanResultInfo();
        // The returned map is thrown away, so this line only looks up the SCAN_NETWORK command
        // after the scan.
        sdk.setCommand("SCAN_NETWORK");
        // The scan yields three networks: the current one first, an LTE network "Other Net" with
        // MCC/MNC 46002 second, and a forbidden one last.
        assertEquals(3, found.size());
        assertEquals(NetworkDataStatus.CURRENT, found.get(0).getNetworkStatus());
        assertEquals("Other Net", found.get(1).getOperator());
        assertEquals("46002", found.get(1).getMccmnc());
        assertEquals(NetworkDataType.NETWORK_TYPE_LTE, found.get(1).getNetworkType());
        assertEquals(NetworkDataStatus.FORBIDDEN, found.get(2).getNetworkStatus());

        // Registering on 46002 with LTE must be recorded as NetworkNumber "46002" and Rat "7",
        // which the next lines check.
        assertTrue(sdk.<Result>success(cb -> network.registerNetwork("46002", NetworkDataType.NETWORK_TYPE_LTE, cb)).isSuccess());
        Map<String, String> register = sdk.setCommand("SET_NETWORK");
        assertEquals("46002", register.get("NetworkNumber"));
        assertEquals("7", register.get("Rat"));

        assertEquals(NetworkSelectedMode.AUTO_SELECT, sdk.<NetworkSelectedMode>success(network::getCurrentNetworkSelectedMode));
        // the list of all selection modes comes only from a Zlink2 gateway: the web router says it has none
        assertEquals(-7, (int) sdk.<String>call(network::getAllNetworkSelectMode).error);
    }
}
