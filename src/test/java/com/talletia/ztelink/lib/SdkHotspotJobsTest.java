package com.talletia.ztelink.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.ZteHotspotModuleCapability;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.DfsStatusCode;
import com.talletia.ztelink.bean.hotspot.data.HotSpotBandCode;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkHotspotJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final ZteHotspotManager hotspot = ZteHotspotManager.getInstance();

    @Test
    public void hotspotSettings() {
        List<AccessPointInfo> aps = sdk.success((SdkCallback<List<AccessPointInfo>> cb) -> hotspot.getAccessPointList(cb));
        assertEquals(2, aps.size());
        AccessPointInfo ap24 = aps.get(0);
        AccessPointInfo ap5 = aps.get(1);
        assertEquals("Home5G", ap24.getSsidInfo().getSSID());
        assertEquals("Sunflower-2024", ap24.getSsidInfo().getPassword());
        assertEquals(AuthMode.WPA2PSK, ap24.getSsidInfo().getAuthMode());
        assertEquals(1, ap5.getChipIndex());
        assertTrue(ap5.getSsidInfo().isHideHotSpot());

        // The setters chain on the SsidInfo held by ap24, so the edits live in that bean and are
        // what setAccessPointInfo sends. ap24 keeps them for the combined set and the QR code
        // further down.
        ap24.getSsidInfo().setSsid("Garden").setPassword("Tulip-9876");
        assertTrue(sdk.success((SdkCallback<Result> cb) -> hotspot.setAccessPointInfo(ap24, cb)).isSuccess());
        Map<String, String> set = sdk.setCommand("setAccessPointInfo");
        assertEquals("Garden", set.get("SSID"));
        // The password does not go out as the plain text set above. EncrypType "CCMP" is sent even
        // though the test never set it.
        assertEquals("VHZlwOPvDDm4Jq==", set.get("Password"));
        assertEquals("CCMP", set.get("EncrypType"));
        assertEquals("0", set.get("ChipIndex"));

        ap5.getSsidInfo().setSsid("Garden-5G");
        // The combined call sends both points in one command, with the second point's fields under
        // names ending in _5G. ap24 still carries its Garden edit.
        sdk.success((SdkCallback<Result> cb) -> hotspot.setAccessPointInfo5GAnd24G(ap24, ap5, cb));
        set = sdk.setCommand("setAccessPointInfo_24G_5G_ALL");
        assertEquals("Garden", set.get("SSID"));
        assertEquals("Garden-5G", set.get("SSID_5G"));
        assertEquals("WPA2PSKWPA3PSK", set.get("AuthMode_5G"));

        // closeHotspotModule takes no callback, so waiting for switchWiFiModule with SwitchOption
        // "0" is what orders it before the next call.
        hotspot.closeHotspotModule();
        assertEquals("0", sdk.setCommand("switchWiFiModule").get("SwitchOption"));
        // This variant takes the callback first and answers through CallbackInterface, so
        // callReserved is used and its raw value is compared to true. Its effect is read from the
        // router's state, not from a logged command.
        assertEquals(true, sdk.callReserved(cb -> hotspot.openHotspotModuleLbd(cb, true)).value);
        assertEquals("1", sdk.router.state().getString("wifi_lbd_enable"));
        // ChipGroup.CHIP2_ONLY goes out as ChipEnum "chip2".
        sdk.success((SdkCallback<Result> cb) -> hotspot.switchHotspotChip(ChipGroup.CHIP2_ONLY, true, cb));
        assertEquals("chip2", sdk.setCommand("switchWiFiChip").get("ChipEnum"));

        List<ChipAdvancedInfo> chips = sdk.success((SdkCallback<List<ChipAdvancedInfo>> cb) -> hotspot.getChipAdvancedInfoList(cb));
        assertEquals(HotSpotBandCode.BAND_5_GHZ, chips.get(1).getBand());
        assertEquals(149, chips.get(1).getChannel());
        // setChannel and setCountryCode return the same bean, so chip5 is the listed entry at
        // index 1 with channel 36 and country US. Fields the test left alone, such as
        // WirelessMode, are still sent.
        ChipAdvancedInfo chip5 = chips.get(1).setChannel(36).setCountryCode("US");
        sdk.success((SdkCallback<Result> cb) -> hotspot.setChipAdvancedInfo(chip5, cb));
        set = sdk.setCommand("setWiFiChipAdvancedInfo");
        assertEquals("1", set.get("ChipIndex"));
        assertEquals("36", set.get("Channel"));
        assertEquals("US", set.get("CountryCode"));
        assertEquals("6", set.get("WirelessMode"));

        // Coverage round trip: medium at the start, long after the write, both read through the
        // getter.
        assertEquals(HotspotCoverageCode.medium_mode, sdk.success((SdkCallback<HotspotCoverageCode> cb) -> hotspot.getHotspotCoverage(cb)));
        sdk.success((SdkCallback<Result> cb) -> hotspot.setHotspotCoverage(HotspotCoverageCode.long_mode, cb));
        assertEquals(HotspotCoverageCode.long_mode, sdk.success((SdkCallback<HotspotCoverageCode> cb) -> hotspot.getHotspotCoverage(cb)));

        ZteHotspotModuleCapability capability = sdk.success((SdkCallback<ZteHotspotModuleCapability> cb) -> hotspot.getHotspotModuleCapability(cb));
        assertEquals(2, capability.getChipCount());
        assertTrue(capability.isSupportBlackList());

        // The WPS target is given as an access point. The router receives ap5's chip index 1, with
        // the PIN as WpsPin, and the status read afterwards reports true.
        sdk.success((SdkCallback<Result> cb) -> hotspot.openWps(ap5, WpsModeCode.PIN, "12345670", cb));
        set = sdk.setCommand("startWps");
        assertEquals("1", set.get("ChipIndex"));
        assertEquals("12345670", set.get("WpsPin"));
        assertTrue(sdk.success((SdkCallback<Boolean> cb) -> hotspot.getWpsStatus(cb)));

        // DFS calls go through the dfs field: the status is check_complete and the switch starts
        // on. Turning it off is sent as SwitchOption "0".
        assertEquals(DfsStatusCode.check_complete, sdk.success((SdkCallback<DfsStatusCode> cb) -> hotspot.dfs.getDfsStatus(cb)));
        assertTrue(sdk.success((SdkCallback<Boolean> cb) -> hotspot.dfs.getWifiDfsSwitch(cb)));
        sdk.success((SdkCallback<Result> cb) -> hotspot.dfs.switchWifiDfs(false, cb));
        assertEquals("0", sdk.setCommand("switchWiFiDfs").get("SwitchOption"));

        // Wi-Fi enable and MLO exist only on the Zlink2 path: an HTTP router is told "incompatible"
        assertEquals(Integer.valueOf(-7), sdk.call((SdkCallback<Boolean> cb) -> hotspot.getWifiMloState(cb)).error);
        assertEquals(Integer.valueOf(-7), sdk.call((SdkCallback<Result> cb) -> hotspot.setWifiMloState(true, cb)).error);
        assertEquals(Integer.valueOf(-7), sdk.call((SdkCallback<SsidInfo> cb) -> hotspot.getWifiMloInfo(cb)).error);
        assertEquals(Integer.valueOf(-7), sdk.call((SdkCallback<Result> cb) -> hotspot.setWifiMloInfo(new SsidInfo(), cb)).error);
        assertEquals(Integer.valueOf(-7), sdk.call((SdkCallback<Result> cb) -> hotspot.setWifiEnable("wlan0", false, cb)).error);

        // Static lookup tables that need no router. Country codes map to names, and each channel
        // list maps a channel number to a value, for example 2462 for channel 11 in US and 5745
        // for 5G channel 149 in CN. The US 2.4G list has no channel 12.
        assertEquals("UNITED STATES", ZteHotspotManager.Utils.getCountryList24G().get("US"));
        assertEquals(Integer.valueOf(2462), ZteHotspotManager.Utils.getChannelList24GByCountryCode("US").get(11));
        assertFalse(ZteHotspotManager.Utils.getChannelList24GByCountryCode("US").containsKey(12));
        assertEquals(Integer.valueOf(5745), ZteHotspotManager.Utils.getChannelList5GByCountryCode("CN").get(149));
        assertArrayEquals(new int[] {5, 2, 4, 6}, ZteHotspotManager.Utils.getWifiNetworkModeList5G());
        assertArrayEquals(new int[] {0, 1}, ZteHotspotManager.Utils.getBandwidthListByWifiNetworkMode(4));

        // The QR image is built from ap24's QR code URL after the Garden edit, and it must come
        // back 21 pixels wide.
        Bitmap qr = sdk.success((SdkCallback<Bitmap> cb) -> hotspot.getQrcImage(ap24.getQrCodeUrl(), cb));
        assertEquals(21, qr.getWidth());

        // Aliasing a connected device by MAC logs EDIT_HOSTNAME with both mac and hostname.
        sdk.success((SdkCallback<Result> cb) -> hotspot.setCurrentlyConnectedDeviceAlias("AA:BB:CC:DD:EE:02", "den-tv", cb));
        set = sdk.setCommand("EDIT_HOSTNAME");
        assertEquals("AA:BB:CC:DD:EE:02", set.get("mac"));
        assertEquals("den-tv", set.get("hostname"));
    }

    @Test
    public void schedules() {
        // The schedule bean is read, two fields are changed, and the whole bean is sent back as
        // SAVE_TSW.
        WakeupAndSleepTime times = sdk.success((SdkCallback<WakeupAndSleepTime> cb) -> hotspot.getWakeupAndSleepTime(cb));
        assertTrue(times.getCloseEnable());
        assertEquals("07:00", times.getOpenTime());
        assertEquals("23:30", times.getCloseTime());
        times.setCloseTime("22:00");
        // setOpenEnable takes the string "0" while getOpenEnable gives a boolean; the read after
        // the save reports false.
        times.setOpenEnable("0");
        assertTrue(sdk.success((SdkCallback<Result> cb) -> hotspot.setWakeupAndSleepTime(times, cb)).isSuccess());
        Map<String, String> set = sdk.setCommand("SAVE_TSW");
        assertEquals("22:00", set.get("closeTime"));
        assertEquals("0", set.get("openEnable"));
        WakeupAndSleepTime again = sdk.success((SdkCallback<WakeupAndSleepTime> cb) -> hotspot.getWakeupAndSleepTime(cb));
        assertEquals("22:00", again.getCloseTime());
        assertFalse(again.getOpenEnable());

        // The idle sleep time goes from 10 to 30, is sent as sysIdleTimeToSleep "30" and reads
        // back as 30.
        assertEquals(Integer.valueOf(10), sdk.success((SdkCallback<Integer> cb) -> hotspot.getSleepTime(cb)));
        sdk.success((SdkCallback<Result> cb) -> hotspot.setSleepTime(30, cb));
        assertEquals("30", sdk.setCommand("SET_WIFI_SLEEP_INFO").get("sysIdleTimeToSleep"));
        assertEquals(Integer.valueOf(30), sdk.success((SdkCallback<Integer> cb) -> hotspot.getSleepTime(cb)));

        // The reboot schedule fields are strings. The bean is edited in place and sent back whole.
        RetartAndRestartTime reboot = sdk.success((SdkCallback<RetartAndRestartTime> cb) -> hotspot.getRestartAndRestartTimeInfo(cb));
        assertEquals("1", reboot.getReboot_schedule_mode());
        assertEquals("3", reboot.getReboot_hour1());
        assertEquals("30", reboot.getReboot_min1());
        reboot.setReboot_schedule_mode("2");
        reboot.setReboot_dod("15");
        reboot.setReboot_timeframe_hours2("0");
        sdk.success((SdkCallback<Result> cb) -> hotspot.setRestartAndRestartTimeInfo(reboot, cb));
        // reboot_dod reaches the router as set, and the next read returns the new schedule mode
        // "2".
        set = sdk.setCommand("FIX_TIME_REBOOT_SCHEDULE");
        assertEquals("15", set.get("reboot_dod"));
        assertEquals("2", set.get("reboot_timeframe_hours2"));
        assertEquals("2", sdk.success((SdkCallback<RetartAndRestartTime> cb) -> hotspot.getRestartAndRestartTimeInfo(cb)).getReboot_schedule_mode());
    }
}
