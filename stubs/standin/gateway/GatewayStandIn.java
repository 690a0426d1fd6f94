/*
 * Stand-in for the type-3 gateway (a device) of the Zlink2 path: it runs the project's own
 * IoTService as a gateway (devType 3), publishes the IoT service and answers the Zlink2 commands,
 * {"services":[{"type":..,"serviceName":..,"subType":..,"params":{..}}]}, from a JSON state
 * (gateway-state.json beside this file): one object of properties per service.
 *   propertyGet  -> the service's properties (params, the list of names asked for, are not read)
 *   propertySet  -> the posted params are stored in the service's properties; params with an
 *                   "Instance" go into the entry of a list that has that Instance (WiFi-SSID's
 *                   main2g); PatrentControl's "rules" replace the group of rules of their ChildId
 *                   in PatrentControlAbility (PatrentControlNumber: the number of groups)
 *   method       -> DeviceUsers loginGet / login / logout: the LD random and the password check
 *                   (the password as the SDK hashes it with LD); a subType "get..." / "...Get"
 *                   answers the service's properties (APN getAutoApn / getManuApn, YouthDevice
 *                   YouthDevListGet); YouthDevice YouthAddProtectedDev / YouthDelProtectedDev add
 *                   or remove the StaMac in YouthDeviceAbility (HostName from DeviceHost's Host);
 *                   PatrentControl delPatrentControl removes the MAC's group of rules; other
 *                   methods are stored like a set, under the service's "<subType>" key
 * Each answer is {"services":[{"serviceName":..,"subType":..,"params":{..}}],"status":{"errCode":0,"errMsg":"ok"}}.
 * It runs inside an Android host: src/test/java/standin/gateway/GatewayHost starts it under
 * Robolectric (./run.sh standin.gateway.GatewayHost).
 */
package standin.gateway;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.talletia.dsp.iot.IoTService;
import com.talletia.dsp.iot.callback.ReceiveMsgCB;

import standin.router.RouterStandIn;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class GatewayStandIn implements ReceiveMsgCB {
    public static final String DEFAULT_STATE = "stubs/standin/gateway/gateway-state.json";

    private final JSONObject state;
    private final long replyDelayMillis;

    public GatewayStandIn(Path stateFile, long replyDelayMillis) throws IOException {
        state = JSON.parseObject(new String(Files.readAllBytes(stateFile), StandardCharsets.UTF_8), Feature.OrderedField);
        this.replyDelayMillis = replyDelayMillis;
    }

    /**
     * Starts the bus as a gateway with this device id; publishes the IoT service unless told not
     * to, so that phones discover it. Gives the code of IoTService.init.
     */
    public int start(Context context, String deviceId, boolean publish, String profile) {
        IoTService iotService = IoTService.getInstance();
        int code = iotService.init(context, 3, "gateway-stand-in", deviceId);
        if (profile != null) {
            iotService.setDeviceProfile(profile);
        }
        if (publish) {
            iotService.publishService(this);
        }
        return code;
    }

    @Override
    public String onReceive(String message) {
        if (replyDelayMillis > 0) {
            try {
                Thread.sleep(replyDelayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        JSONArray answers = new JSONArray();
        synchronized (this) {
            JSONArray services = JSON.parseObject(message).getJSONArray("services");
            for (int i = 0; services != null && i < services.size(); i++) {
                answers.add(answer(services.getJSONObject(i)));
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("services", answers);
        reply.put("status", JSON.parseObject("{\"errCode\":0,\"errMsg\":\"ok\"}"));
        return reply.toJSONString();
    }

    private JSONObject answer(JSONObject request) {
        String serviceName = request.getString("serviceName");
        String subType = request.getString("subType");
        Object given = request.get("params");
        JSONObject params = given instanceof JSONObject ? (JSONObject) given : new JSONObject();
        JSONObject properties = state.getJSONObject(serviceName);
        if (properties == null) {
            properties = new JSONObject(true);
            state.put(serviceName, properties);
        }
        JSONObject answerParams;
        switch (request.getString("type")) {
            case "propertyGet":
                answerParams = properties;
                break;
            case "propertySet":
                set(properties, params);
                answerParams = params;
                break;
            default:
                answerParams = method(serviceName, subType, params, properties);
                break;
        }
        JSONObject answer = new JSONObject(true);
        answer.put("serviceName", serviceName);
        if (subType != null) {
            answer.put("subType", subType);
        }
        answer.put("params", answerParams);
        return answer;
    }

    private JSONObject method(String serviceName, String subType, JSONObject params, JSONObject properties) {
        JSONObject answer = new JSONObject(true);
        if ("DeviceUsers".equals(serviceName) && "loginGet".equals(subType)) {
            answer.put("LD", properties.getString("LD"));
        } else if ("DeviceUsers".equals(serviceName) && "login".equals(subType)) {
            String expected = RouterStandIn.sha256(RouterStandIn.sha256(properties.getString("AdminPassword")) + properties.getString("LD"));
            boolean right = expected.equals(params.getString("UserPassword"));
            properties.put("LoggedIn", right);
            answer.put("result", right ? "0" : "3");
        } else if ("DeviceUsers".equals(serviceName) && "logout".equals(subType)) {
            properties.put("LoggedIn", false);
            answer.put("result", "0");
        } else if (subType.startsWith("get") || subType.endsWith("Get")) {
            answer.putAll(properties);
        } else if ("YouthAddProtectedDev".equals(subType) || "YouthDelProtectedDev".equals(subType)) {
            String mac = params.getString("StaMac");
            JSONArray devices = properties.getJSONArray("YouthDeviceAbility");
            devices.removeIf(device -> mac.equalsIgnoreCase(((JSONObject) device).getString("StaMac")));
            if ("YouthAddProtectedDev".equals(subType)) {
                JSONObject device = new JSONObject(true);
                device.put("HostName", hostName(mac));
                device.put("StaMac", mac);
                devices.add(device);
            }
            properties.put("YouthDeviceNumber", devices.size());
            answer.putAll(params);
        } else if ("delPatrentControl".equals(subType)) {
            removeRules(properties, params.getString("MAC"));
            answer.putAll(params);
        } else {
            properties.put(subType, params);
            answer.putAll(params);
        }
        return answer;
    }

    private void set(JSONObject properties, JSONObject params) {
        JSONArray rules = params.getJSONArray("rules");
        if (rules != null) {
            if (!rules.isEmpty()) {
                removeRules(properties, rules.getJSONObject(0).getString("ChildId"));
                properties.getJSONArray("PatrentControlAbility").add(rules);
                properties.put("PatrentControlNumber", properties.getJSONArray("PatrentControlAbility").size());
            }
            return;
        }
        Object instance = params.get("Instance");
        for (Object value : instance == null ? new JSONArray() : properties.values()) {
            for (Object entry : value instanceof JSONArray ? (JSONArray) value : new JSONArray()) {
                if (entry instanceof JSONObject && instance.equals(((JSONObject) entry).get("Instance"))) {
                    ((JSONObject) entry).putAll(params);
                    return;
                }
            }
        }
        properties.putAll(params);
    }

    private static void removeRules(JSONObject properties, String childId) {
        JSONArray groups = properties.getJSONArray("PatrentControlAbility");
        groups.removeIf(group -> childId.equalsIgnoreCase(((JSONArray) group).getJSONObject(0).getString("ChildId")));
        properties.put("PatrentControlNumber", groups.size());
    }

    private String hostName(String mac) {
        for (Object host : state.getJSONObject("DeviceHost").getJSONArray("Host")) {
            if (mac.equalsIgnoreCase(((JSONObject) host).getString("MAC"))) {
                return ((JSONObject) host).getString("HostName");
            }
        }
        return "";
    }
}
