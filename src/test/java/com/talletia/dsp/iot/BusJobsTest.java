/*
 * Each test re-inits the IoTService singleton as a phone. It then discovers, connects or sends
 * through it and waits with DartSide.runUntil. Callbacks arrive on bus threads, so their results
 * land in concurrent maps, copy-on-write lists or atomic references. Three gateways live for the
 * whole class in static fields: one that publishes, one that does not, and one whose replies are
 * held back 4000 ms. Connect and disconnect codes seen here: 200 connected, 304 disconnected, 301
 * lost. Send failures seen: 303 timed out, 302 not connected.
 */
package com.talletia.dsp.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.pelterel.home5gbb.DartSide;
import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.callback.MulticastCallback;
import com.talletia.distbus.coap.callback.ResponseHandler;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.dsp.iot.callback.DeviceConnectCallback;
import com.talletia.dsp.iot.conn.ConnectionState;
import com.talletia.dsp.iot.conn.DeviceConnection;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import standin.gateway.GatewayProcess;

/**
 * The bus between this process (a phone) and gateway stand-ins in processes of their own, all on
 * the namespace's eth0: discovery, connection, messages, time-outs and losses.
 */
@RunWith(RobolectricTestRunner.class)
public class BusJobsTest {
    /**
     * A propertyGet on the DeviceInfo service. The reply carries ModelName, which the connection
     * test checks.
     */
    private static final String QUERY = "{\"services\":[{\"type\":\"propertyGet\",\"serviceName\":\"DeviceInfo\",\"params\":{}}]}";

    /**
     * One gateway per case discovery must tell apart. slow is closed inside a test to simulate a
     * lost gateway.
     */
    private static GatewayProcess published;
    private static GatewayProcess unpublished;
    private static GatewayProcess slow;

    /** Gateways first, so the published one holds the discover port 15683. */
    @BeforeClass
    public static void startGateways() throws Exception {
        // The profile JSON given here is read back from the discovered DeviceInfo.
        published = GatewayProcess.start("gateway.id=gw-published", "gateway.profile={\"room\":\"hall\"}");
        unpublished = GatewayProcess.start("gateway.id=gw-unpublished", "gateway.publish=false");
        // Its 4000 ms reply delay is what the time-out test relies on.
        slow = GatewayProcess.start("gateway.id=gw-slow", "gateway.replyDelayMillis=4000");
    }

    @AfterClass
    public static void stopGateways() throws Exception {
        // The null check lets the rest close when a start in startGateways threw before all three
        // were set.
        for (GatewayProcess gateway : new GatewayProcess[] {published, unpublished, slow}) {
            if (gateway != null) {
                gateway.close();
            }
        }
    }

    @Before
    public void startPhone() {
        // Runs before every test; IoTServiceTest shows a repeat init on a live service returns 101
        // rather than 100.
        IoTService.getInstance().init(RuntimeEnvironment.getApplication(), 4, "phone", "phone-1");
    }

    private static Map<String, DeviceInfo> discover() {
        // Concurrent because the discovery callback fills it from a bus thread while runUntil
        // reads it.
        Map<String, DeviceInfo> found = new ConcurrentHashMap<>();
        // Results may come in several batches; keying by deviceId makes repeats overwrite instead
        // of duplicate.
        IoTService.getInstance().discoveryService(devices -> devices.forEach(device -> found.put(device.deviceId, device)));
        // Waits up to 20 s for the two gateways that should answer. The map is returned even if
        // the wait times out, so callers' asserts catch a miss.
        DartSide.runUntil(() -> found.containsKey("gw-published") && found.containsKey("gw-slow"), 20000);
        return found;
    }

    /**
     * One list takes both connect results and disconnect codes, so tests can check their order,
     * such as [200, 304].
     */
    private static class Connection implements DeviceConnectCallback {
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        DeviceConnection connection;

        static Connection to(DeviceInfo device) {
            Connection callback = new Connection();
            callback.connection = IoTService.getInstance().connectDevice(device, null, callback);
            // Returns once the first code arrives; later codes keep being added to the same list.
            DartSide.runUntil(() -> !callback.codes.isEmpty(), 20000);
            return callback;
        }

        @Override
        public void onConnectResult(DeviceInfo deviceInfo, int code) {
            codes.add(code);
        }

        @Override
        public void onConnectionDisconnect(DeviceInfo deviceInfo, int code) {
            codes.add(code);
        }
    }

    /** Sends a message and waits for its reply: the reply, or "fail <code>". */
    private static String send(DeviceConnection connection, String message, long timeoutMillis) {
        // null means no answer yet. If runUntil times out, send returns null.
        AtomicReference<String> reply = new AtomicReference<>();
        connection.sendCmd(message, new ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                reply.set(response);
            }

            @Override
            public void onFail(int code) {
                reply.set("fail " + code);
            }
        });
        DartSide.runUntil(() -> reply.get() != null, timeoutMillis);
        return reply.get();
    }

    @Test
    public void discoveryReportsThePublishedGatewayWithItsProfile() {
        Map<String, DeviceInfo> found = discover();

        assertTrue(found.containsKey("gw-published"));
        assertFalse(found.containsKey("gw-unpublished"));
        assertEquals("hall", found.get("gw-published").profile.getString("room"));
        // The published gateway reports devType 3.
        assertEquals(3, found.get("gw-published").devType);
    }

    @Test
    public void anExtraDeviceIpIsFoundByUnicast() {
        // Adds an address that is then also sent a unicast copy of each multicast discover.
        IoTService.getInstance().setExtraDeviceIp("10.9.0.1", 1);
        Map<String, DeviceInfo> found = new ConcurrentHashMap<>();
        // a multicast group that nobody joined: only the unicast copy reaches the gateway
        CoapMgr.getInstance().sendMultiCast(new MulticastCallback() {
            @Override
            public void onMulticastResult(List<DeviceInfo> devices) {
                devices.forEach(device -> found.put(device.deviceId, device));
            }

            @Override
            public void onNetworkDisconnected() {
            }
        }, "239.255.0.99");

        // Only the unicast copy can have reached the published gateway, because no gateway joined
        // that group.
        assertTrue(DartSide.runUntil(() -> found.containsKey("gw-published"), 20000));
        // The slow gateway is not at the extra address, so it stays unseen.
        assertFalse(found.containsKey("gw-slow"));
    }

    @Test
    public void aConnectedGatewayAnswersMessagesUntilDisconnected() {
        Connection link = Connection.to(discover().get("gw-published"));
        // 200 is the successful connect result.
        assertEquals(List.of(200), link.codes);
        assertEquals(ConnectionState.CONNECTED, link.connection.getState());

        String reply = send(link.connection, QUERY, 20000);
        assertTrue(reply, reply.contains("\"ModelName\":\"G5TS\""));

        IoTService.getInstance().disconnectDevice("gw-published");
        // Checked right away without a wait, so the 304 callback has already run by the time
        // disconnectDevice returns.
        assertEquals(List.of(200, 304), link.codes);
    }

    @Test
    public void aReplyLaterThanTheTimeoutFailsAndALostGatewayIsReported() throws Exception {
        Connection link = Connection.to(discover().get("gw-slow"));
        assertEquals(List.of(200), link.codes);

        // After this the delayed reply misses the time-out, and sendCmd fails with 303.
        IoTService.getInstance().setResponseMessageTimeout(1);
        assertEquals("fail 303", send(link.connection, QUERY, 20000));

        // Killing the process makes the phone report 301, a lost connection, within 30 s.
        slow.close();
        assertTrue(DartSide.runUntil(() -> link.codes.contains(301), 30000));
        // The connection is no longer usable, so sendCmd fails at once with 302, the same code as
        // on a never-connected link.
        assertEquals("fail 302", send(link.connection, QUERY, 5000));
    }

    @Test
    public void bindWifiAndInitBindsTheProcessToTheWifiNetwork() {
        // bindWifiAndInit registers exactly one network callback with the ConnectivityManager.
        IoTService.getInstance().bindWifiAndInit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        Network wifi = ShadowNetwork.newInstance(7);

        // Simulates Wi-Fi coming up: firing onAvailable with network 7 makes the callback bind the
        // process to it.
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(wifi);

        assertEquals(wifi, connectivity.getBoundNetworkForProcess());
    }
}
