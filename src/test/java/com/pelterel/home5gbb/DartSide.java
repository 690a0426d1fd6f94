package com.pelterel.home5gbb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The host's part for the tests and the console: puts the device on a Wi-Fi network whose gateway
 * is the router stand-in, starts MainActivity, and plays the Dart side of the plug-in's channel.
 */
public class DartSide {
    public static final String CHANNEL = "qudong.router.admin.client.component.zte";
    private static final long REPLY_TIMEOUT_MILLIS = 60000;

    private final MainActivity activity;

    private DartSide(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Joins the Wi-Fi network (gateway: the router.address setting, own address: wifi.address)
     * and starts the app.
     */
    public static DartSide start() throws Exception {
        joinWifi();
        // The Wi-Fi state is set before the activity starts, so the app sees it from its first
        // query.
        return new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Puts the device on the Wi-Fi network of the settings router.address and wifi.address. */
    public static void joinWifi() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = new DhcpInfo();
        // WifiManager keeps addresses as ints, hence the conversion.
        dhcpInfo.gateway = toInt(System.getProperty("router.address", "127.0.0.1"));
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(System.getProperty("wifi.address", "10.9.0.1")));
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
    }

    /**
     * Runs the main looper, its clock keeping pace with real time as on a device, until the
     * condition holds or the time is up.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long last = System.currentTimeMillis();
        long deadline = last + timeoutMillis;
        // The condition is checked before each step, so one already true returns without running
        // the looper.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            long now = System.currentTimeMillis();
            // Advances the looper clock by the real time since the last step, so delayed posts
            // fire when they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            try {
                // A short sleep between steps keeps the loop from spinning.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up at once.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Checked once more, so a condition met on the last step still counts.
        return condition.getAsBoolean();
    }

    /** An address as WifiManager keeps it: the first byte in the lowest bits. */
    private static int toInt(String address) throws Exception {
        byte[] bytes = InetAddress.getByName(address).getAddress();
        // Bytes a.b.c.d give d<<24 | c<<16 | b<<8 | a: bytes 1, 2, 3, 4 give 0x04030201.
        return (bytes[0] & 0xff) | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Sends one call into the channel and runs the main looper until its reply comes: the value
     * given to success, "error: ..." or "notImplemented".
     */
    public Object call(String method, Object arguments) {
        // Written by the result callbacks, which run on this thread while the looper is idled
        // below.
        AtomicReference<Object> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().invokeMethod(CHANNEL,
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        // A null result becomes "null", so a non-null reference always means a
                        // reply arrived.
                        reply.set(result == null ? "null" : result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.set("error: " + errorCode + " " + errorMessage);
                    }

                    @Override
                    public void notImplemented() {
                        reply.set("notImplemented");
                    }
                });
        runUntil(() -> reply.get() != null, REPLY_TIMEOUT_MILLIS);
        // After REPLY_TIMEOUT_MILLIS without an answer, the string "no reply".
        return reply.get() == null ? "no reply" : reply.get();
    }

    /** Arguments given as JSON text, as the Dart side's codec would hand them over. */
    public Object call(String method, String jsonArguments) throws Exception {
        // A null or empty text sends null arguments; otherwise it must be a JSON object, or
        // JSONException is thrown.
        return call(method, jsonArguments == null || jsonArguments.isEmpty() ? null : toJava(new JSONObject(jsonArguments)));
    }

    /** The plug-in's reply, {"code":..,"data":"..","message":".."}, as JSON. */
    public com.alibaba.fastjson.JSONObject reply(String method, String jsonArguments) throws Exception {
        // Casts the reply to String, so "no reply" or an error reply fails to parse here.
        return JSON.parseObject((String) call(method, jsonArguments));
    }

    /** The data of a reply that must have code 0, as a JSON object. */
    public com.alibaba.fastjson.JSONObject data(String method, String jsonArguments) throws Exception {
        return JSON.parseObject(successfulData(method, jsonArguments));
    }

    /** The data of a reply that must have code 0, as a JSON array. */
    public com.alibaba.fastjson.JSONArray list(String method, String jsonArguments) throws Exception {
        return JSON.parseArray(successfulData(method, jsonArguments));
    }

    private String successfulData(String method, String jsonArguments) throws Exception {
        com.alibaba.fastjson.JSONObject reply = reply(method, jsonArguments);
        // The assertion message carries the method and the whole reply.
        assertEquals(method + " " + reply, 0, reply.getIntValue("code"));
        return reply.getString("data");
    }

    /**
     * Converts to HashMap, ArrayList and plain values, the types the channel's standard codec
     * encodes.
     */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes a real null; other scalars pass through unchanged.
        return json == JSONObject.NULL ? null : json;
    }
}
