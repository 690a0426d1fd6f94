/*
 * Covers the guest-access and channel-optimization sub-APIs that ZteHotspotManager exposes through
 * its guest and optimization fields, against the rule's fresh router. Each write is a
 * success-checked call followed by a lookup of the camel-case goformId it logged. The guest span
 * and the auto-optimize switch are then read again to show the router kept the new value.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkGuestJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final ZteHotspotManager hotspot = ZteHotspotManager.getInstance();

    private GuestLimitationInfo guestLimitation() {
        return sdk.success((SdkCallback<GuestLimitationInfo> cb) -> hotspot.guest.getGuestHotspotAccessLimitation(cb));
    }

    private void succeeds(Consumer<SdkCallback<Result>> call) {
        assertTrue(sdk.success(call).isSuccess());
    }

    @Test
    public void guestWifiAndChannelOptimization() {
        GuestLimitationInfo limitation = guestLimitation();
        assertTrue(limitation.isGuestLimitationEnabled());
        assertEquals(120, limitation.getGuestAccessExpireSpan());
        HostItem visitor = limitation.getGuestBlockList().get(0);
        assertEquals("visitor-phone", visitor.getHostname());
        assertEquals("AA:BB:CC:DD:EE:06", visitor.getMac());

        // The whole HostItem is passed, but the test checks only its MAC, which reaches the router
        // as RemovedMacList.
        succeeds(cb -> hotspot.guest.removeMacFromGuestBlockList(Collections.singletonList(visitor), cb));
        assertEquals("AA:BB:CC:DD:EE:06", sdk.setCommand("removeMacFromGuestBlockList").get("RemovedMacList"));

        // The flag and the span travel in one command: false becomes "0" and 240 becomes "240".
        // The next read shows limitation off with the new span.
        succeeds(cb -> hotspot.guest.setGuestHotspotAccessExpireSpan(false, 240, cb));
        Map<String, String> span = sdk.setCommand("setGuestHotspotAccessExpireSpan");
        assertEquals("0", span.get("GuestLimitationEnabled"));
        assertEquals("240", span.get("GuestAccessExpireSpan"));
        limitation = guestLimitation();
        assertFalse(limitation.isGuestLimitationEnabled());
        assertEquals(240, limitation.getGuestAccessExpireSpan());

        ZteHotspotManager.Optimization optimization = hotspot.optimization;
        // Arguments are chip index, then channel: chip 1, channel 36.
        succeeds(cb -> optimization.selectWifiChannelManually(1, 36, cb));
        Map<String, String> select = sdk.setCommand("selectWiFiChannelManually");
        assertEquals("1", select.get("ChipIndex"));
        assertEquals("36", select.get("SelectedChannel"));

        succeeds(cb -> optimization.optimizeWifiChannelAutomatically(0, cb));
        assertEquals("0", sdk.setCommand("optimizeWiFiChannelAutomatically").get("ChipIndex"));

        // The switch starts enabled. false is sent as EnableOption "0", and the read after it
        // reports off.
        assertTrue(sdk.success((SdkCallback<Boolean> cb) -> optimization.getAutoOptimizeWifiChannelStatus(cb)));
        succeeds(cb -> optimization.setAutoOptimizeWifiChannelStatus(false, cb));
        assertEquals("0", sdk.setCommand("enableOptimizeWiFiChannelAutomatically").get("EnableOption"));
        assertFalse(sdk.success((SdkCallback<Boolean> cb) -> optimization.getAutoOptimizeWifiChannelStatus(cb)));
    }
}
