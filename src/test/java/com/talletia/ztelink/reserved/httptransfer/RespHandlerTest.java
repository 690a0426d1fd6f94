package com.talletia.ztelink.reserved.httptransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.loopj.android.http.RequestParams;
import com.pelterel.home5gbb.DartSide;
import com.sun.net.httpserver.HttpServer;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.ahal.base.HttpApiDevice;
import com.talletia.ztelink.reserved.ahal.bean.CalibrateUnit;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedWirelessDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.DataSwitchState;
import com.talletia.ztelink.reserved.ahal.bean.StationItem;
import com.talletia.ztelink.reserved.utils.SHAUtil;
import com.talletia.ztelink.reserved.utils.WifiManagerUtil;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router's web API as the SDK speaks it: queries built from a bean, replies parsed by
 * RespHandler, and the failures it reports. A small server on 127.0.0.1:80 answers with a given
 * body and keeps the query it got.
 */
@RunWith(RobolectricTestRunner.class)
public class RespHandlerTest {
    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread; replyBody is volatile for the
     * same crossing.
     */
    private final AtomicReference<String> lastQuery = new AtomicReference<>();
    private volatile String replyBody = "";

    @Before
    public void setUp() throws Exception {
        // A backlog of 0 lets the system pick its default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
        server.createContext("/", exchange -> {
            // A request with no query would throw here, since getRawQuery returns null; every
            // request in these tests carries one.
            lastQuery.set(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8));
            byte[] body = replyBody.getBytes(StandardCharsets.UTF_8);
            // Giving the exact length sends a fixed-length body. An empty replyBody gives 0, which
            // HttpServer treats as chunked, and the body is then simply empty.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The SDK keeps the first WifiManager it is handed; each test has an application of its own.
        Field wifiManager = WifiManagerUtil.class.getDeclaredField("_wifiManager");
        wifiManager.setAccessible(true);
        // The field is static, so the instance argument is null. Clearing it makes the SDK take
        // this test's WifiManager, whose DHCP info is set next.
        wifiManager.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        setGateway(context, 0x0100007f); // 127.0.0.1
        HttpHelper.getInstance().init(context);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void setGateway(Context context, int gateway) {
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.gateway = gateway;
        // Robolectric's shadow sets the DHCP info that the SDK reads the gateway from.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);
    }

    private static <T> T await(AtomicReference<T> reference) {
        // Runs until a handler fills the reference or the limit passes; if it is still empty, null
        // is returned and the assert fails.
        DartSide.runUntil(() -> reference.get() != null, 10000);
        return reference.get();
    }

    private static CallbackInterface failureInto(AtomicReference<Integer> code) {
        return new CallbackInterface() {
            @Override
            public void operateFailure(int errorCode) {
                // Only the failure code is kept; a success leaves the reference empty, so await
                // gives up.
                code.set(errorCode);
            }

            @Override
            public void operateSuccess(Object obj) {
            }
        };
    }

    @Test
    public void aBeanQueryAsksForItsFieldsAndTheReplyIsParsedIntoIt() {
        replyBody = "{\"calibration_data_unit\":\"MB\",\"calibration_time_unit\":\"hour\"}";
        AtomicReference<CalibrateUnit> received = new AtomicReference<>();

        // The bean's two fields are asked for as one comma list with multi_data=1, and the reply's
        // keys are filled into the matching fields.
        HttpApiDevice.getInstance().getCalibrateUnit(new RespHandler<CalibrateUnit>() {
            @Override
            public void onSuccess(CalibrateUnit data) {
                received.set(data);
            }
        });

        CalibrateUnit unit = await(received);
        assertNotNull(unit);
        assertEquals("MB", unit.getCalibration_data_unit());
        assertEquals("hour", unit.getCalibration_time_unit());
        assertEquals("cmd=calibration_data_unit,calibration_time_unit&multi_data=1", lastQuery.get());
    }

    @Test
    public void aStringHandlerGetsTheSingleValue() {
        replyBody = "{\"web_api_version\":\"2\"}";
        AtomicReference<String> received = new AtomicReference<>();

        // A String handler is given the single value under web_api_version, not the whole object.
        HttpApiDevice.getInstance().getWebApiVersion(new RespHandler<String>() {
            @Override
            public void onSuccess(String data) {
                received.set(data);
            }
        });

        assertEquals("2", await(received));
        assertEquals("cmd=web_api_version", lastQuery.get());
    }

    @Test
    public void aBodyThatDoesNotParseIsADataProblem() {
        replyBody = "<html>not json</html>";
        AtomicReference<Integer> failure = new AtomicReference<>();

        // A body that is not JSON goes to the failure callback as -4, never to onSuccess.
        HttpApiDevice.getInstance().getCalibrateUnit(new RespHandler<CalibrateUnit>(failureInto(failure)) {
            @Override
            public void onSuccess(CalibrateUnit data) {
            }
        });

        assertEquals(Integer.valueOf(-4), await(failure));
    }

    @Test
    public void noGatewayMeansTheSdkCanNotTalkToIt() {
        // Set after HttpHelper.init and still seen by the request, which fails with -11.
        setGateway(RuntimeEnvironment.getApplication(), 0);
        AtomicReference<Integer> failure = new AtomicReference<>();
        RequestParams params = new RequestParams();
        params.add("cmd", "web_api_version");

        // Calls HttpHelper directly with hand-built params instead of going through HttpApiDevice.
        HttpHelper.getInstance().sendRequest(HttpHelper.GET_CMD, params, new RespHandler<String>(failureInto(failure)) {
            @Override
            public void onSuccess(String data) {
            }
        });

        assertEquals(Integer.valueOf(-11), await(failure));
    }

    @Test
    public void sha256IsLowerCaseHex() {
        // The expected digest is 64 lowercase hex characters, two for each byte of the 32-byte
        // SHA-256 result.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHAUtil.sha256Encrypt("abc"));
    }

    @Test
    public void dataParseFillsAListOfStations() {
        // Each object in station_list becomes a StationItem, and a missing ip_addr in the second
        // entry does not stop parsing.
        ConnectedWirelessDeviceList list = (ConnectedWirelessDeviceList) DataParse.string2Object(
                "{\"station_list\":[{\"mac_addr\":\"aa:bb:cc:dd:ee:01\",\"hostname\":\"phone\",\"ip_addr\":\"192.168.0.10\"},"
                        + "{\"mac_addr\":\"aa:bb:cc:dd:ee:02\",\"hostname\":\"tv\"}]}",
                ConnectedWirelessDeviceList.class);

        assertEquals(2, list.getStation_list().size());
        StationItem first = list.getStation_list().get(0);
        assertEquals("aa:bb:cc:dd:ee:01", first.getMac_addr());
        assertEquals("phone", first.getHostname());
        assertEquals("192.168.0.10", first.getIp_addr());
        assertEquals("tv", list.getStation_list().get(1).getHostname());
    }

    @Test
    public void dataParseFillsAFieldWhoseSetterTakesAnInt() {
        DataSwitchState state = (DataSwitchState) DataParse.string2Object("{\"data_switch_state\":\"2\"}", DataSwitchState.class);
        // The string 2 in the JSON is converted for the int setter and comes out equal to
        // DATA_SWITCH_TERMINAL_CONNECT.
        assertEquals(DataSwitchState.DATA_SWITCH_TERMINAL_CONNECT, state.getData_switch_state());
    }
}
