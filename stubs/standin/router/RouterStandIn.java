/*
 * Stand-in for the router (a device): a small HTTP server in the shape of the router's web server,
 * on port 80 of a given address. Its state starts from a JSON file (router-state.json beside this
 * file) and every answer comes from that state and the request:
 *   GET  /goform/goform_get_cmd_process?cmd=a,b,c  -> {"a":..,"b":..,"c":..} ("" for a key it has none of)
 *   POST /goform/goform_set_cmd_process goformId=LOGIN  -> checks the password the way the SDK encodes it
 *        for the state's WEB_ATTR_IF_SUPPORT_SHA256 (Base64; SHA-256 of it; or SHA-256 with the LD
 *        random), sets loginfo, answers {"result":"0"} or {"result":"3"}
 *   POST ... goformId=LOGOUT -> ends the session; any other goformId stores the posted values (but
 *        goformId and AD) under their names and answers {"result":"success"}
 *   GET  /config.json -> the state's "config" object
 *   GET  any path in the state's "files" object (e.g. a QR code image) -> its Base64-decoded bytes
 * Start: ./run.sh standin.router.RouterStandIn [address] [state file]
 */
package standin.router;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RouterStandIn {
    public static final String DEFAULT_STATE = "stubs/standin/router/router-state.json";

    private final HttpServer server;
    private final JSONObject state;
    private final List<Map<String, String>> setCommands = new ArrayList<>();

    public RouterStandIn(String address, Path stateFile) throws IOException {
        state = JSON.parseObject(new String(Files.readAllBytes(stateFile), StandardCharsets.UTF_8), Feature.OrderedField);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(address), 80), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        String address = args.length > 0 ? args[0] : "127.0.0.1";
        Path stateFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_STATE);
        new RouterStandIn(address, stateFile);
        System.out.println("router stand-in on http://" + address + ":80/, state " + stateFile);
    }

    public void stop() {
        server.stop(0);
    }

    /** The state as it is now. */
    public synchronized JSONObject state() {
        return (JSONObject) state.clone();
    }

    /** The set commands received so far, each as its posted values. */
    public synchronized List<Map<String, String>> setCommands() {
        return new ArrayList<>(setCommands);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer;
        byte[] file = null;
        synchronized (this) {
            JSONObject files = state.getJSONObject("files");
            if (files != null && files.containsKey(path)) {
                file = Base64.getDecoder().decode(files.getString(path));
                answer = "";
            } else if (path.equals("/goform/goform_get_cmd_process")) {
                answer = query(parseForm(exchange.getRequestURI().getRawQuery()));
            } else if (path.equals("/goform/goform_set_cmd_process")) {
                answer = set(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (path.equals("/config.json")) {
                answer = JSON.toJSONString(state.getJSONObject("config"));
            } else {
                answer = null;
            }
        }
        byte[] body = file != null ? file : answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? URLConnection.guessContentTypeFromName(path) : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String query(Map<String, String> request) {
        JSONObject answer = new JSONObject(true);
        String cmd = request.getOrDefault("cmd", "");
        for (String key : cmd.split(",")) {
            if (!key.isEmpty()) {
                Object value = state.get(key);
                if (value instanceof JSONObject) {
                    // a structured key answers with its fields
                    answer.putAll((JSONObject) value);
                } else {
                    answer.put(key, value == null ? "" : value);
                }
            }
        }
        return JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue);
    }

    private String set(Map<String, String> request) {
        setCommands.add(request);
        String goformId = request.getOrDefault("goformId", "");
        String result;
        if (goformId.equals("LOGIN")) {
            boolean right = encodedPassword().equals(request.get("password"));
            state.put("loginfo", right ? "ok" : "");
            result = right ? "0" : "3";
        } else if (goformId.equals("LOGOUT")) {
            state.put("loginfo", "");
            result = "success";
        } else {
            for (Map.Entry<String, String> entry : request.entrySet()) {
                if (!entry.getKey().equals("goformId") && !entry.getKey().equals("AD")) {
                    store(entry.getKey(), entry.getValue());
                }
            }
            result = "success";
        }
        return "{\"result\":\"" + result + "\"}";
    }

    /** A value goes under its name: at the top, and in each structured key that has that name. */
    private void store(String name, String value) {
        boolean stored = false;
        for (Object structured : state.values()) {
            if (structured instanceof JSONObject && ((JSONObject) structured).containsKey(name)) {
                ((JSONObject) structured).put(name, value);
                stored = true;
            }
        }
        if (!stored || state.containsKey(name)) {
            state.put(name, value);
        }
    }

    /** The password as the SDK sends it for this router's settings. */
    private String encodedPassword() {
        String password = state.getString("admin_password");
        String type = state.getJSONObject("config").getString("WEB_ATTR_IF_SUPPORT_SHA256");
        if ("2".equals(type)) {
            return sha256(sha256(password) + state.getString("LD"));
        }
        String base64 = Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
        return "1".equals(type) ? sha256(base64) : base64;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> values = new LinkedHashMap<>();
        if (form == null) {
            return values;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
