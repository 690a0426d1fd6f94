package com.pelterel.home5gbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.router.RouterStandIn;

/**
 * The plug-in's jobs over HTTP: each call goes from MainActivity's channel through the SDK to the
 * router stand-in on 127.0.0.1:80, and the reply carries what the SDK computed from its state.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHttpJobsTest {
    /**
     * Rebuilt in setUp for each test; tests read its state() and setCommands(), and one test stops
     * it early.
     */
    private RouterStandIn router;
    private DartSide dart;

    @Before
    public void setUp() throws Exception {
        router = new RouterStandIn("127.0.0.1", Paths.get(RouterStandIn.DEFAULT_STATE));
        dart = DartSide.start();
        // Every later job assumes the SDK was initialized, so a nonzero code here fails the test
        // before any job runs.
        assertEquals(0, dart.reply("InitSDK", null).getIntValue("code"));
    }

    @After
    public void tearDown() {
        router.stop();
    }

    /**
     * Throws on an empty command list, so call it only after a job has sent a set command. It
     * re-reads the list on each call, so two calls in a row see the same entry unless a job ran
     * between them.
     */
    private Map<String, String> lastSet() {
        List<Map<String, String>> commands = router.setCommands();
        return commands.get(commands.size() - 1);
    }

    /** Logs in and polls once, as the app does: the poll tells the SDK the router's Wi-Fi API version. */
    private void login() throws Exception {
        // The Login reply's field is spelled loginRespone as it stands; 0 is the value the other
        // tests need before their jobs.
        assertEquals(0, dart.data("Login", "{\"password\":\"admin1234\"}").getIntValue("loginRespone"));
        dart.data("GetPollingData", null);
    }

    @Test
    public void session() throws Exception {
        login();
        // A good login sets the router's loginfo to ok, and Logout below empties it again.
        assertEquals("ok", router.state().getString("loginfo"));
        assertEquals(5, dart.data("GetLoginStatus", null).getIntValue("leftLoginTimes"));

        // A wrong but well-formed password is sent to the router and comes back as 3. The
        // too-short password in the next test is stopped by the SDK instead.
        assertEquals(3, dart.data("Login", "{\"password\":\"wrong-pass\"}").getIntValue("loginRespone"));

        assertEquals(0, dart.reply("Logout", null).getIntValue("code"));
        // Logout reaches the router as a set command with goformId LOGOUT.
        assertEquals("LOGOUT", lastSet().get("goformId"));
        assertEquals("", router.state().getString("loginfo"));
        assertEquals(0, dart.reply("DeInitSDK", null).getIntValue("code"));
    }

    @Test
    public void aPasswordTheSdkRefusesNeverReachesTheRouter() throws Exception {
        // A two-character password gets code -14, and the empty command list shows nothing was
        // sent to the router.
        assertEquals(-14, dart.reply("Login", "{\"password\":\"ab\"}").getIntValue("code"));
        assertTrue(router.setCommands().isEmpty());
    }

    @Test
    public void aSetCommandFailsWhenTheRouterIsGone() throws Exception {
        login();
        router.stop();
        assertEquals(-5, dart.reply("AddToChildren", "{\"mac\":\"AA:BB:CC:DD:EE:03\"}").getIntValue("code"));
    }

    @Test
    public void device() throws Exception {
        login();
        JSONObject basic = dart.data("GetDeviceBasicInfo", null);
        assertEquals("ZTE", basic.getString("deviceManeufacturer"));
        assertEquals("MC888", basic.getString("deviceName"));

        JSONObject extend = dart.data("GetDeviceExtendInfo", null);
        assertEquals("861234050012345", extend.getString("imei"));
        assertEquals("10.64.12.34", extend.getString("ipAddress"));
        assertEquals("34:36:54:AA:00:02", extend.getString("hotspotMacAddress"));

        JSONObject polling = dart.data("GetPollingData", null);
        assertEquals(4, polling.getIntValue("signal"));
        assertTrue(polling.getBooleanValue("ppp_connected"));

        JSONObject sim = dart.data("GetSimCardStatus", null);
        assertEquals(3, sim.getIntValue("leftInputPinTimes"));
        assertEquals("modem_init_complete", sim.getString("status"));

        // GetWifiIP's result is compared as a plain string through call, unlike the JSON replies
        // above.
        assertEquals("10.9.0.1", dart.call("GetWifiIP", (Object) null));
    }

    @Test
    public void parentalControl() throws Exception {
        login();
        assertEquals("kids-tablet", dart.list("GetChildGroupList", null).getJSONObject(0).getString("hostname"));

        // AddToChildren reaches the router as ADD_DEVICE with the MAC under key mac;
        // RemoveChildren uses DEL_DEVICE.
        dart.data("AddToChildren", "{\"mac\":\"AA:BB:CC:DD:EE:03\"}");
        assertEquals("ADD_DEVICE", lastSet().get("goformId"));
        assertEquals("AA:BB:CC:DD:EE:03", lastSet().get("mac"));
        dart.reply("RemoveChildren", "{\"mac\":\"AA:BB:CC:DD:EE:03\"}");
        assertEquals("DEL_DEVICE", lastSet().get("goformId"));

        dart.reply("AddLimitNetworkInfo", "{\"mac\":\"AA:BB:CC:DD:EE:01\",\"rule\":\"1,08:00-20:00\"}");
        assertEquals("CHILD_MAC_RULE_ADD", lastSet().get("goformId"));
        dart.reply("UpdateLimitNetworkInfo", "{\"mac\":\"AA:BB:CC:DD:EE:01\",\"rule\":\"1,09:30-21:00\"}");
        assertEquals("CHILD_MAC_RULE_UPDATE", lastSet().get("goformId"));
        // The rule commands carry the MAC under mac_addr, not under mac as the device commands do.
        assertEquals("AA:BB:CC:DD:EE:01", lastSet().get("mac_addr"));
        // Reading the rule back gives the updated time range, so the update replaced the one added
        // before it.
        assertEquals("1,09:30-21:00", dart.data("GetLimitNetworkInfo", "{\"mac\":\"AA:BB:CC:DD:EE:01\"}").getString("rule"));
        dart.reply("DeleteLimitNetworkInfo", "{\"mac\":\"AA:BB:CC:DD:EE:01\"}");
        assertEquals("CHILD_MAC_RULE_DELETE", lastSet().get("goformId"));
    }

    @Test
    public void devicesOnTheNetwork() throws Exception {
        login();
        JSONArray connected = dart.list("GetCurrentlyConnectedDevicesInfo", null);
        // The default state lists three connected devices in this order; connectDuration is
        // checked for the first two only.
        assertEquals(3, connected.size());
        JSONObject tablet = connected.getJSONObject(0);
        // MACs come back in lower case here, while the filter jobs below use upper case.
        assertEquals("aa:bb:cc:dd:ee:01", tablet.getString("macAddress"));
        assertEquals(3600, tablet.getIntValue("connectDuration"));
        assertEquals("living-room-tv", connected.getJSONObject(1).getString("hostname"));
        assertEquals(5400, connected.getJSONObject(1).getIntValue("connectDuration"));
        JSONObject nas = connected.getJSONObject(2);
        assertEquals("nas", nas.getString("hostname"));
        assertEquals(3, nas.getIntValue("connectWiFiBand"));

        assertEquals("old-phone", dart.list("GetOfflineDevicesInfo", null).getJSONObject(0).getString("hostname"));
    }

    @Test
    public void macFilter() throws Exception {
        login();
        // SetBlack with enable false puts the MAC into the list GetGuestHotspotAccessLimitation
        // returns; enable true takes it out.
        dart.reply("SetBlack", "{\"hostname\":\"tv\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"enable\":false}");
        assertEquals("setDeviceAccessControlList", lastSet().get("goformId"));
        assertTrue(dart.list("GetGuestHotspotAccessLimitation", null).toString().contains("AA:BB:CC:DD:EE:02"));

        dart.reply("SetBlack", "{\"hostname\":\"tv\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"enable\":true}");
        JSONArray blocked = dart.list("GetGuestHotspotAccessLimitation", null);
        assertFalse(blocked.toString().contains("AA:BB:CC:DD:EE:02"));
        // With tv removed, EE:05 from the default list is left first, and removing it too leaves
        // the list empty.
        assertEquals("AA:BB:CC:DD:EE:05", blocked.getJSONObject(0).getString("macAddress"));

        dart.reply("SetBlack", "{\"hostname\":\"guest-laptop\",\"mac\":\"AA:BB:CC:DD:EE:05\",\"enable\":true}");
        assertEquals(0, dart.list("GetGuestHotspotAccessLimitation", null).size());

        // Filtering turned off on the router's own page, with no whitelist; then a device with
        // no name goes first in the blacklist.
        postOnTheRoutersPage("goformId=setDeviceAccessControlList&AclMode=0");
        dart.reply("SetBlack", "{\"hostname\":\"\",\"mac\":\"AA:BB:CC:DD:EE:07\",\"enable\":false}");
        dart.reply("SetBlack", "{\"hostname\":\"tv\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"enable\":false}");
        // The entries keep the order they were added in, and the empty hostname stays an empty
        // string.
        assertEquals("[{\"hostname\":\"\",\"macAddress\":\"AA:BB:CC:DD:EE:07\"},{\"hostname\":\"tv\",\"macAddress\":\"AA:BB:CC:DD:EE:02\"}]",
                dart.list("GetGuestHotspotAccessLimitation", null).toString());

        // A version-1 router with filtering off and no whitelist: its worker can't change the
        // list, and the call fails instead of never answering.
        postOnTheRoutersPage("goformId=SET_WIFI_API&wifi_nv_api_version=1");
        // Polls so the SDK learns the API version 1 just set on the page before SetBlack runs.
        dart.data("GetPollingData", null);
        assertEquals(-1000, dart.reply("SetBlack", "{\"hostname\":\"tv\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"enable\":true}").getIntValue("code"));
    }

    private static void postOnTheRoutersPage(String form) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1/goform/goform_set_cmd_process").openConnection();
        // With output enabled, writing the body turns the request into a POST.
        page.setDoOutput(true);
        try (OutputStream body = page.getOutputStream()) {
            body.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the answer, so the change has been made
        // before the next SDK call.
        assertEquals(200, page.getResponseCode());
    }

    @Test
    public void mobileData() throws Exception {
        login();
        // These three jobs are checked only for ok being true.
        assertTrue(dart.data("GetDataRoamSwitch", null).getBooleanValue("ok"));
        assertTrue(dart.data("GetMobileDataSwitch", null).getBooleanValue("ok"));
        assertTrue(dart.data("GetApnProfileInfo", null).getBooleanValue("ok"));
    }

    @Test
    public void signalQuality() throws Exception {
        login();
        dart.reply("StartSignalQualityDetect", null);
        assertEquals("SIGNAL_QUALITY_DETECT_START", lastSet().get("goformId"));
        // Progress and quality are read right after the start command, before the cancel.
        assertEquals(4, dart.data("GetSignalQualityProcessInfo", null).getIntValue("signalQualityProgress"));
        assertEquals(3, dart.data("GetCurrentSignalQualityDetectResultInfo", null).getIntValue("signalQuality"));
        dart.reply("CancelSignalQualityDetect", null);
        assertEquals("SIGNAL_QUALITY_DETECT_CANCEL", lastSet().get("goformId"));

        // The record fields are all passed as strings, and location reaches the router unchanged
        // as hall.
        dart.reply("AddSignalQualityRecord", "{\"index\":\"2\",\"date\":\"1765650000\",\"location\":\"hall\",\"quality\":\"3\"}");
        assertEquals("SIGNAL_QUALITY_RECORD_ADD", lastSet().get("goformId"));
        assertEquals("hall", lastSet().get("location"));
        // signalDetectRecord1 is a comma-joined index, date, location and quality from the default
        // state, not the record just added with index 2.
        assertEquals("1,1765610000,kitchen,4", dart.data("GetSignalQualityRecordInfo", null).getString("signalDetectRecord1"));
        dart.reply("DeleteSignalQualityRecord", "{\"index\":\"2\"}");
        assertEquals("SIGNAL_QUALITY_RECORD_DEL", lastSet().get("goformId"));
        // The index is sent as the string given in the argument.
        assertEquals("2", lastSet().get("index"));
    }

    @Test
    public void wifiRadio() throws Exception {
        login();
        dart.data("GetPollingData", null);
        JSONArray channels = dart.list("ScanWifiChannel", "{\"chipIndex\":0}");
        // The chipIndex argument reaches the router as ChipIndex in a set command.
        assertEquals("0", lastSet().get("ChipIndex"));
        assertEquals(6, channels.getJSONObject(1).getIntValue("channel"));
        // The second entry, channel 6, carries isMe as true.
        assertTrue(channels.getJSONObject(1).getBooleanValue("isMe"));

        JSONArray chips = dart.list("GetChipCapabilityList", null);
        assertEquals(64, chips.getJSONObject(1).getIntValue("maxStationNumber"));
    }
}
