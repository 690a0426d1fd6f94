/*
 * Exercises ZteHotspotManagerForHuiTube, a hotspot manager whose calls reach the router under
 * upper-case goformIds with snake-case fields. It follows the same flow as the other hotspot
 * tests: read beans, edit them in place, send them back, find the newest logged command and read
 * again. Its access-point list must hold at least four entries. Guest, DFS and
 * channel-optimization calls go through its guest, dfs and optimization fields.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ApChannelInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.ChipCapability;
import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.DfsStatusCode;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkHuiTubeJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final ZteHotspotManagerForHuiTube hotspot = ZteHotspotManagerForHuiTube.getInstance();

    /**
     * Called again after the chip switch, to see which points the router now reports as switched
     * on.
     */
    private List<AccessPointInfo> accessPoints() {
        return sdk.success((SdkCallback<List<AccessPointInfo>> cb) -> hotspot.getAccessPointList(cb));
    }

    private void succeeds(Consumer<SdkCallback<Result>> call) {
        assertTrue(sdk.success(call).isSuccess());
    }

    @Test
    public void huiTubeHotspot() {
        List<AccessPointInfo> points = accessPoints();
        // Index 0 is the main point named Home5G with a limit of 32 connections; index 3 is
        // switched on but has its SSID hidden.
        SsidInfo main24 = points.get(0).getSsidInfo();
        assertEquals("Home5G", main24.getSSID());
        assertEquals(AuthMode.WPA2PSK, main24.getAuthMode());
        assertEquals("home-pass-2024", main24.getPassword());
        assertEquals(32, main24.getMaxConnectedCount());
        assertTrue(points.get(3).isEnableHotSpotSwitch());
        assertTrue(points.get(3).getSsidInfo().isHideHotSpot());

        // Point 1 is written with SET_WIFI_SSID2_SETTINGS, whose fields end in 2. Its unchanged
        // password is sent in encoded form as WPAPSK2.
        AccessPointInfo guest24 = points.get(1);
        guest24.getSsidInfo().setSsid("Visitors");
        succeeds(cb -> hotspot.setAccessPointInfo(guest24, cb));
        Map<String, String> ssid2 = sdk.setCommand("SET_WIFI_SSID2_SETTINGS");
        assertEquals("Visitors", ssid2.get("ssid2"));
        assertEquals("Z3Vlc3QtcGFzcy03Nw==", ssid2.get("WPAPSK2"));

        // CHIP1_ONLY with false goes out as wifi_ap_mode "2". Afterwards, of the first three
        // points, only point 0 reports its switch on.
        succeeds(cb -> hotspot.switchHotspotChip(ChipGroup.CHIP1_ONLY, false, cb));
        assertEquals("2", sdk.setCommand("SET_WIFI_AP_MODE").get("wifi_ap_mode"));
        points = accessPoints();
        assertTrue(points.get(0).isEnableHotSpotSwitch());
        assertFalse(points.get(1).isEnableHotSpotSwitch());
        assertFalse(points.get(2).isEnableHotSpotSwitch());

        assertEquals(HotspotCoverageCode.medium_mode, sdk.success((SdkCallback<HotspotCoverageCode> cb) -> hotspot.getHotspotCoverage(cb)));
        succeeds(cb -> hotspot.setHotspotCoverage(HotspotCoverageCode.long_mode, cb));
        assertEquals(HotspotCoverageCode.long_mode, sdk.success((SdkCallback<HotspotCoverageCode> cb) -> hotspot.getHotspotCoverage(cb)));
        // Chip settings are only read here: chip 1 allows 32 stations and two access points, and
        // sits on channel 149 with country CN.
        List<ChipCapability> chips = sdk.success((SdkCallback<List<ChipCapability>> cb) -> hotspot.getChipCapabilityList(cb));
        assertEquals(32, chips.get(1).getMaxStationNumber());
        assertEquals(2, chips.get(1).getSupportedMaxApCount());
        ChipAdvancedInfo chip5 = sdk.success((SdkCallback<List<ChipAdvancedInfo>> cb) -> hotspot.getChipAdvancedInfoList(cb)).get(1);
        assertEquals(149, chip5.getChannel());
        assertEquals("CN", chip5.getCountryCode());

        // The guest span starts at 4 here, not 120 as in the other manager, and the whole block
        // list is removed at once. DEL_GUEST_SSID carries the MAC, and setting the span to 8 goes
        // out as guest_access_time.
        GuestLimitationInfo limitation = sdk.success((SdkCallback<GuestLimitationInfo> cb) -> hotspot.guest.getGuestHotspotAccessLimitation(cb));
        assertTrue(limitation.isGuestLimitationEnabled());
        assertEquals(4, limitation.getGuestAccessExpireSpan());
        assertEquals("visitor-phone", limitation.getGuestBlockList().get(0).getHostname());
        succeeds(cb -> hotspot.guest.removeMacFromGuestBlockList(limitation.getGuestBlockList(), cb));
        assertEquals("AA:BB:CC:DD:EE:06", sdk.setCommand("DEL_GUEST_SSID").get("mac"));
        succeeds(cb -> hotspot.guest.setGuestHotspotAccessExpireSpan(true, 8, cb));
        assertEquals("8", sdk.setCommand("MANAGE_GUEST_SSID").get("guest_access_time"));

        // Unlike in the other hotspot test, the DFS switch is read back after the write here and
        // reports off.
        assertEquals(DfsStatusCode.check_complete, sdk.success((SdkCallback<DfsStatusCode> cb) -> hotspot.dfs.getDfsStatus(cb)));
        succeeds(cb -> hotspot.dfs.switchWifiDfs(false, cb));
        assertEquals("0", sdk.setCommand("WIFI_DFS_SET").get("wifi_dfs_enable"));
        assertFalse(sdk.success((SdkCallback<Boolean> cb) -> hotspot.dfs.getWifiDfsSwitch(cb)));

        ZteHotspotManagerForHuiTube.Optimization optimization = hotspot.optimization;
        // The scan is itself logged as a set command, so setCommand confirms it reached the
        // router. Entry 1 is flagged as the router's own network, on channel 6.
        List<ApChannelInfo> scan = sdk.success((SdkCallback<List<ApChannelInfo>> cb) -> optimization.scanWifiChannel(0, cb));
        sdk.setCommand("2_4_SCAN_WIFI_CHANNEL");
        assertEquals("Neighbour", scan.get(0).getSsid());
        assertEquals(-62, scan.get(0).getApRssi());
        assertTrue(scan.get(1).getIsMe());
        assertEquals(6, scan.get(1).getChannel());
        assertTrue(sdk.success((SdkCallback<Boolean> cb) -> optimization.getAutoOptimizeWifiChannelStatus(cb)));
        succeeds(cb -> optimization.setAutoOptimizeWifiChannelStatus(false, cb));
        assertEquals("0", sdk.setCommand("SET_WIFI_EACS").get("wifi_eacs_enable"));
        // Selecting channel 149 on chip 1 goes out as WIFI_SELECT_CHANEL_5_SET, with the channel
        // in wifi_select_ch_5.
        succeeds(cb -> optimization.selectWifiChannelManually(1, 149, cb));
        assertEquals("149", sdk.setCommand("WIFI_SELECT_CHANEL_5_SET").get("wifi_select_ch_5"));
        // The call passes only chip 0, yet the 2_4_OPTIMIZATION_WIFI command carries channel "11".
        succeeds(cb -> optimization.optimizeWifiChannelAutomatically(0, cb));
        assertEquals("11", sdk.setCommand("2_4_OPTIMIZATION_WIFI").get("channel"));
    }
}
