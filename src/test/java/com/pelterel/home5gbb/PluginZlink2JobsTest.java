/*
 * Each test first starts the app and runs InitSDK, then waits until the SDK both flags gateway
 * support and holds a live connection under the gateway's id. After that it drives channel methods
 * through DartSide and checks fields of the decoded replies. reply returns the whole envelope,
 * data its data object, and list its data array. The gateway and router live in static fields
 * shared by every test. Tests that change gateway lists therefore put each entry back, or leave it
 * in a state they check themselves.
 */
package com.pelterel.home5gbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talletia.dsp.iot.IoTService;
import com.talletia.dsp.iot.conn.DeviceConnection;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayProcess;
import standin.router.RouterStandIn;

/**
 * The plug-in's jobs over the Zlink2 path: the gateway stand-in runs in a process of its own on the
 * namespace's network, InitSDK discovers it, and each call goes from MainActivity's channel through
 * the SDK's Zlink2 branch over the CoAP bus to it. The router stand-in answers the calls that have
 * no Zlink2 branch. The gateway's state lives for the whole class, so each test undoes its sets.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginZlink2JobsTest {
    /**
     * The gateway process is started with this id, and connected() looks its connection up by the
     * same id, so the two must match.
     */
    private static final String GATEWAY_ID = "gw-plugin";

    /**
     * Started once in startStandIns and closed in stopStandIns, so every test talks to the same
     * gateway state.
     */
    private static GatewayProcess gateway;
    /**
     * Bound to loopback and loaded from the default state file; it answers the calls the gateway
     * branch does not take.
     */
    private static RouterStandIn router;
    /**
     * A new app per test, created in setUp.
     */
    private DartSide dart;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The id setting is passed as a key=value argument to the gateway process.
        gateway = GatewayProcess.start("gateway.id=" + GATEWAY_ID);
        router = new RouterStandIn("127.0.0.1", Paths.get(RouterStandIn.DEFAULT_STATE));
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        gateway.close();
        router.stop();
    }

    /** Starts the app and inits the SDK, which discovers the gateway and connects to it. */
    @Before
    public void setUp() throws Exception {
        dart = DartSide.start();
        // Code 0 only says InitSDK was accepted; discovery and connection finish later, hence the
        // wait on the next line.
        assertEquals(0, dart.reply("InitSDK", null).getIntValue("code"));
        // Polls for up to 30 s and fails with "no gateway" if the support flag or the connection
        // never appears.
        assertTrue("no gateway", DartSide.runUntil(() -> ZLink2DeviceControl.supportIot && connected(), 30000));
    }

    private static boolean connected() {
        // getConnection is checked for null because there may be no connection yet while discovery
        // is still running.
        DeviceConnection connection = IoTService.getInstance().getConnection(GATEWAY_ID);
        return connection != null && connection.isConnected();
    }

    /** Seconds since a gateway time stamp, as the SDK counts them. */
    private static long secondsSince(String time) throws Exception {
        // Reads the stamp in the JVM's default time zone and truncates toward zero: a gap of 90
        // 500 ms gives 90.
        return (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 1000;
    }

    @Test
    public void session() throws Exception {
        // loginRespone is 0 for the right password and 3 for a wrong one.
        assertEquals(0, dart.data("Login", "{\"password\":\"admin1234\"}").getIntValue("loginRespone"));
        // After a good login, polling reports is_Login true.
        assertTrue(dart.data("GetPollingData", null).getBooleanValue("is_Login"));
        // A wrong password after a good login still yields 3.
        assertEquals(3, dart.data("Login", "{\"password\":\"wrong-pass\"}").getIntValue("loginRespone"));

        // Logout carries no data object, so its envelope code is checked instead.
        assertEquals(0, dart.reply("Logout", null).getIntValue("code"));
        // After Logout, the same poll reports is_Login false, which closes the session this test
        // opened.
        assertFalse(dart.data("GetPollingData", null).getBooleanValue("is_Login"));
    }

    @Test
    public void device() throws Exception {
        // Basic and extended info are compared with the gateway's fixed answers, field by field.
        JSONObject basic = dart.data("GetDeviceBasicInfo", null);
        assertEquals("ZTE", basic.getString("deviceManeufacturer"));
        assertEquals("G5TS", basic.getString("deviceName"));

        JSONObject extend = dart.data("GetDeviceExtendInfo", null);
        assertEquals("861234050067890", extend.getString("imei"));
        assertEquals("460011234567890", extend.getString("simImsi"));
        assertEquals("G5TS_V1.0.0B02", extend.getString("firmwareVersion"));
        assertEquals("34:36:54:AA:10:02", extend.getString("hotspotMacAddress"));

        // Polling gives signal level 3, an up PPP link and no roaming.
        JSONObject polling = dart.data("GetPollingData", null);
        assertEquals(3, polling.getIntValue("signal"));
        assertTrue(polling.getBooleanValue("ppp_connected"));
        assertFalse(polling.getBooleanValue("is_roam"));

        // SIM status gives 3 PIN and 10 PUK tries left.
        JSONObject sim = dart.data("GetSimCardStatus", null);
        assertEquals(3, sim.getIntValue("leftInputPinTimes"));
        assertEquals(10, sim.getIntValue("leftInputPukTimes"));
        assertEquals("modem_init_complete", sim.getString("status"));
    }

    @Test
    public void parentalControl() throws Exception {
        // The whole serialized list is compared, so any extra entry or field fails the test.
        assertEquals("[{\"hostname\":\"kids-tablet\",\"macAddress\":\"AA:BB:CC:DD:EE:01\"}]", dart.list("GetChildGroupList", null).toString());
        // Adding a second device puts it at index 1, after the seeded one; removing it brings the
        // list back to one entry.
        dart.data("AddToChildren", "{\"mac\":\"AA:BB:CC:DD:EE:02\"}");
        assertEquals("living-room-tv", dart.list("GetChildGroupList", null).getJSONObject(1).getString("hostname"));
        dart.data("RemoveChildren", "{\"mac\":\"AA:BB:CC:DD:EE:02\"}");
        assertEquals(1, dart.list("GetChildGroupList", null).size());

        // %s takes the schedule entries. Each entry ends in a semicolon and follows the MAC and
        // its semicolon.
        String rule = "{\"mac\":\"AA:BB:CC:DD:EE:02\",\"rule\":\"AA:BB:CC:DD:EE:02;%s\"}";
        String mac = "{\"mac\":\"AA:BB:CC:DD:EE:02\"}";
        // Add, update and get use the same rule text, so the get must return exactly what was set.
        dart.data("AddLimitNetworkInfo", String.format(rule, "3+21:00,23:30,1;"));
        assertEquals("AA:BB:CC:DD:EE:02;3+21:00,23:30,1;", dart.data("GetLimitNetworkInfo", mac).getString("rule"));
        dart.data("UpdateLimitNetworkInfo", String.format(rule, "3+21:30,23:45,0;5+19:00,21:00,1;"));
        assertEquals("AA:BB:CC:DD:EE:02;3+21:30,23:45,0;5+19:00,21:00,1;", dart.data("GetLimitNetworkInfo", mac).getString("rule"));
        dart.data("DeleteLimitNetworkInfo", mac);
        // After the delete, the rule reads "0", not an empty string.
        assertEquals("0", dart.data("GetLimitNetworkInfo", mac).getString("rule"));
        // The seeded device's rule is still intact, so the add and delete touched only the second
        // MAC.
        assertEquals("AA:BB:CC:DD:EE:01;1+08:00,20:00,1;", dart.data("GetLimitNetworkInfo", "{\"mac\":\"AA:BB:CC:DD:EE:01\"}").getString("rule"));
    }

    @Test
    public void devicesOnTheNetwork() throws Exception {
        // Three connected devices come back in the gateway's order: tablet, TV, NAS.
        JSONArray connected = dart.list("GetCurrentlyConnectedDevicesInfo", null);
        assertEquals(3, connected.size());
        JSONObject tablet = connected.getJSONObject(0);
        assertEquals("AA:BB:CC:DD:EE:01", tablet.getString("macAddress"));
        // connectDuration is seconds since the gateway's connect stamp, worked out at call time.
        // The longs widen to doubles, and the 5 s delta absorbs the time between the reply and
        // this check.
        assertEquals(secondsSince("2026-12-13 07:30:00"), tablet.getLongValue("connectDuration"), 5);
        JSONObject tv = connected.getJSONObject(1);
        assertEquals("living-room-tv", tv.getString("hostname"));
        assertEquals(secondsSince("2026-12-12 18:45:00"), tv.getLongValue("connectDuration"), 5);
        JSONObject nas = connected.getJSONObject(2);
        assertEquals("nas", nas.getString("hostname"));
        // The NAS reports Wi-Fi band 3.
        assertEquals(3, nas.getIntValue("connectWiFiBand"));

        // Offline devices come as a separate list holding one entry.
        assertEquals("[{\"hostname\":\"old-phone\",\"macAddress\":\"AA:BB:CC:DD:EE:06\"}]", dart.list("GetOfflineDevicesInfo", null).toString());
    }

    @Test
    public void macFilter() throws Exception {
        dart.data("SetBlack", "{\"hostname\":\"tv\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"enable\":false}");
        JSONArray blocked = dart.list("GetGuestHotspotAccessLimitation", null);
        assertEquals("AA:BB:CC:DD:EE:05", blocked.getJSONObject(0).getString("macAddress"));
        assertEquals("tv", blocked.getJSONObject(1).getString("hostname"));

        dart.data("SetBlack", "{\"hostname\":\"tv\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"enable\":true}");
        // The list is back to just the seeded entry.
        assertEquals("[{\"hostname\":\"old-laptop\",\"macAddress\":\"AA:BB:CC:DD:EE:05\"}]", dart.list("GetGuestHotspotAccessLimitation", null).toString());

        // A device with no name as the only entry: the gateway holds its MAC and no names.
        dart.data("SetBlack", "{\"hostname\":\"old-laptop\",\"mac\":\"AA:BB:CC:DD:EE:05\",\"enable\":true}");
        // Trace: the seeded entry was removed just above, so the unnamed device is the only entry.
        // It comes back with an empty hostname.
        dart.data("SetBlack", "{\"hostname\":\"\",\"mac\":\"AA:BB:CC:DD:EE:07\",\"enable\":false}");
        assertEquals("[{\"hostname\":\"\",\"macAddress\":\"AA:BB:CC:DD:EE:07\"}]", dart.list("GetGuestHotspotAccessLimitation", null).toString());
        // Removes the unnamed device, then puts the seeded one back, restoring the starting list.
        dart.data("SetBlack", "{\"hostname\":\"\",\"mac\":\"AA:BB:CC:DD:EE:07\",\"enable\":true}");
        dart.data("SetBlack", "{\"hostname\":\"old-laptop\",\"mac\":\"AA:BB:CC:DD:EE:05\",\"enable\":false}");
    }

    /** Roaming and mobile data come from the router (no Zlink2 branch where the plug-in calls). */
    @Test
    public void mobileData() throws Exception {
        // Each reply's ok flag comes from the router, not from the gateway.
        assertTrue(dart.data("GetDataRoamSwitch", null).getBooleanValue("ok"));
        assertTrue(dart.data("GetMobileDataSwitch", null).getBooleanValue("ok"));
        assertTrue(dart.data("GetApnProfileInfo", null).getBooleanValue("ok"));
    }

    @Test
    public void signalQuality() throws Exception {
        // Start, progress and result are read in this order. The progress reads 4 and the result
        // 3, then the detect is cancelled.
        dart.data("StartSignalQualityDetect", null);
        assertEquals(4, dart.data("GetSignalQualityProcessInfo", null).getIntValue("signalQualityProgress"));
        assertEquals(3, dart.data("GetCurrentSignalQualityDetectResultInfo", null).getIntValue("signalQuality"));
        dart.data("CancelSignalQualityDetect", null);

        // A record is stored as date, location and quality joined by ($), followed by three empty
        // fields.
        dart.data("AddSignalQualityRecord", "{\"index\":\"2\",\"date\":\"1765650000\",\"location\":\"hall\",\"quality\":\"3\"}");
        JSONObject records = dart.data("GetSignalQualityRecordInfo", null);
        // Record 0 is seeded on the gateway; record 2 is the one just added.
        assertEquals("1765610000($)kitchen($)4($)($)($)", records.getString("signalDetectRecord0"));
        assertEquals("1765650000($)hall($)3($)($)($)", records.getString("signalDetectRecord2"));
        // a delete before the last record leaves the records after it whole for the next add
        dart.data("DeleteSignalQualityRecord", "{\"index\":\"1\"}");
        // Trace: deleting index 1 moved hall from slot 2 to slot 1, so this add lands in slot 2.
        dart.data("AddSignalQualityRecord", "{\"index\":\"1\",\"date\":\"1765620000\",\"location\":\"bedroom\",\"quality\":\"2\"}");
        records = dart.data("GetSignalQualityRecordInfo", null);
        assertEquals("1765650000($)hall($)3($)($)($)", records.getString("signalDetectRecord1"));
        assertEquals("1765620000($)bedroom($)2($)($)($)", records.getString("signalDetectRecord2"));
        dart.data("DeleteSignalQualityRecord", "{\"index\":\"1\"}");
        // size counts the keys of the reply object after the second delete at index 1.
        assertEquals(2, dart.data("GetSignalQualityRecordInfo", null).size());
    }

    @Test
    public void wifiRadio() throws Exception {
        // Scanning chip 0 gives three channels. Entry 1 is channel 6, flagged isMe, with the home
        // SSID.
        JSONArray channels = dart.list("ScanWifiChannel", "{\"chipIndex\":0}");
        assertEquals(3, channels.size());
        assertEquals(6, channels.getJSONObject(1).getIntValue("channel"));
        assertTrue(channels.getJSONObject(1).getBooleanValue("isMe"));
        assertEquals("Home-G5TS", channels.getJSONObject(1).getString("ssid"));

        // Two chips are reported, with 64 and 128 as their station limits.
        JSONArray chips = dart.list("GetChipCapabilityList", null);
        assertEquals(2, chips.size());
        assertEquals(64, chips.getJSONObject(0).getIntValue("maxStationNumber"));
        assertEquals(1, chips.getJSONObject(1).getIntValue("chipIndex"));
        assertEquals(128, chips.getJSONObject(1).getIntValue("maxStationNumber"));
    }
}
