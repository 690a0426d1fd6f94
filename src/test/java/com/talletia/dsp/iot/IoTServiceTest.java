/*
 * These tests need no gateway. One walks IoTService through init, publish, unpublish and deInit,
 * checking the return codes and the discover server on eth0. The other feeds
 * DeviceConnection.sendCmd input that fails each of its checks in turn: state, peer service, then
 * message text. Each of those checks reports through onFail and returns false.
 */
package com.talletia.dsp.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talletia.distbus.coap.InfoManager;
import com.talletia.distbus.coap.callback.ResponseHandler;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.distbus.coap.model.ServiceInfo;
import com.talletia.distbus.coap.server.DiscoverServer;
import com.talletia.dsp.iot.callback.DeviceConnectCallback;
import com.talletia.dsp.iot.conn.DeviceConnection;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.californium.core.CoapClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IoTServiceTest {

    @Test
    public void initStartsTheBusOnEth0UntilDeInit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IoTService service = IoTService.getInstance();

        // 100 is a first init.
        assertEquals(100, service.init(context, 4, "phone", "phone-id"));

        String eth0Ip = null;
        // The last IPv4 address on eth0 wins if it has several.
        for (InetAddress address : Collections.list(NetworkInterface.getByName("eth0").getInetAddresses())) {
            if (address instanceof Inet4Address) {
                eth0Ip = address.getHostAddress();
            }
        }
        // The bus picks up eth0's address as its own.
        assertEquals(eth0Ip, InfoManager.getInstance().getTempIp());
        CoapClient client = new CoapClient("coap://" + eth0Ip + ":" + DiscoverServer.getDiscoverPort());
        // A CoAP ping to eth0 on the discover port proves the server is listening there.
        assertTrue("the discover server answers on eth0", client.ping(2000));
        client.shutdown();

        // A second init without deInit returns 101.
        assertEquals(101, service.init(context, 4, "phone", "phone-id"));

        // Publishing adds the IoT service UUID to InfoManager's publish list; unPublishService
        // removes it.
        service.publishService(message -> "{}");
        assertTrue(publishes(Constants.IOT_SERVICE_UUID));
        service.unPublishService();
        assertFalse(publishes(Constants.IOT_SERVICE_UUID));

        service.deInit();
        // deInit resets the service, so the next init counts as a first one again and returns 100.
        assertEquals(100, service.init(context, 4, "phone", "phone-id"));
    }

    private static boolean publishes(String uuid) {
        for (ServiceInfo serviceInfo : InfoManager.getInstance().getPublishServices()) {
            // Null slots in the publish list are skipped.
            if (serviceInfo != null && uuid.equals(serviceInfo.serviceUUid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sendCmdChecksStateServiceAndJson() {
        // A peer with only an id and no service list.
        DeviceInfo peer = new DeviceInfo();
        peer.deviceId = "peer";
        DeviceConnection connection = new DeviceConnection(peer, new NoOpConnectCallback());
        List<Integer> failures = new ArrayList<>();
        ResponseHandler handler = new ResponseHandler() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFail(int code) {
                failures.add(code);
            }
        };

        // Not connected yet, so the call fails with 302.
        assertFalse(connection.sendCmd("{\"a\":1}", handler));

        // connectResult(200) marks the link connected, but the peer still lacks the IoT service,
        // so the next call fails with 305.
        connection.connectResult(200);
        assertFalse(connection.sendCmd("{\"a\":1}", handler));

        ServiceInfo iot = new ServiceInfo();
        iot.serviceName = Constants.IOT_SERVICE_NAME;
        iot.serviceUUid = Constants.IOT_SERVICE_UUID;
        peer.serviceList = new ServiceInfo[] {iot};
        // With the service listed, the array text is refused with 306.
        assertFalse(connection.sendCmd("[1]", handler));

        // One failure per call, in the order the checks were hit.
        assertEquals(List.of(302, 305, 306), failures);
    }

    private static class NoOpConnectCallback implements DeviceConnectCallback {
        @Override
        public void onConnectResult(DeviceInfo deviceInfo, int code) {
        }

        @Override
        public void onConnectionDisconnect(DeviceInfo deviceInfo, int code) {
        }
    }
}
