/*
 * Stand-in for the router (a device): a small HTTP server in the shape of the router's web server,
 * on port 80 of a given address. Its state starts from a JSON file (router-state.json beside this
 * file) and every answer comes from that state and the request:
 *   GET  /goform/goform_get_cmd_process?cmd=a,b,c  -> {"a":..,"b":..,"c":..} ("" for a key it has none of)
 *   POST /goform/goform_set_cmd_process goformId=LOGIN  -> checks the password the way the SDK encodes it
 *        for the state's WEB_ATTR_IF_SUPPORT_SHA256 (Base64; SHA-256 of it; or SHA-256 with the LD
 *        random), sets loginfo, answers {"result":"0"} or {"result":"3"}
 *   POST ... goformId=LOGOUT -> ends the session; the SD card's file commands (below) act on its
 *        folder; any other goformId stores the posted values (but goformId and AD) under their names
 *        and answers {"result":"success"}; CONNECT_NETWORK / DISCONNECT_NETWORK also set ppp_status
 *        to ppp_connected / ppp_disconnected; USSD_PROCESS also sets ussd_write_flag (16: answer
 *        ready, 13: cancelled)
 *   GET  /config.json -> the state's "config" object
 *   SD card: a folder (the setting router.sdcard, else a new temp dir) standing for /mmc2.
 *        HTTPSHARE_ENTERFOLD answers a page (10 a page, from indexPage 1) of path_SD_CARD's entries,
 *        GOFORM_HTTPSHARE_CHECK_FILE "exist" or "noexist"; HTTPSHARE_NEW, _FILE_RENAME and _DEL make,
 *        move and delete; a multipart POST /cgi-bin/ stores its file part under the part's filename
 *        (a path on the card); GET /mmc2/<path> gives a stored file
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RouterStandIn {
    public static final String DEFAULT_STATE = "stubs/standin/router/router-state.json";
    private static final List<String> SD_CARD_COMMANDS = List.of("HTTPSHARE_ENTERFOLD", "GOFORM_HTTPSHARE_CHECK_FILE",
            "HTTPSHARE_NEW", "HTTPSHARE_FILE_RENAME", "HTTPSHARE_DEL");

    private final HttpServer server;
    private final JSONObject state;
    private final List<Map<String, String>> setCommands = new ArrayList<>();
    private final Path sdCard;

    public RouterStandIn(String address, Path stateFile) throws IOException {
        state = JSON.parseObject(new String(Files.readAllBytes(stateFile), StandardCharsets.UTF_8), Feature.OrderedField);
        String sdCardSetting = System.getProperty("router.sdcard");
        sdCard = sdCardSetting != null ? Files.createDirectories(Paths.get(sdCardSetting)) : Files.createTempDirectory("sdcard");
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

    /** The folder that stands for the SD card. */
    public Path sdCard() {
        return sdCard;
    }

    /** The set commands received so far, each as its posted values. */
    public synchronized List<Map<String, String>> setCommands() {
        return new ArrayList<>(setCommands);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (path.startsWith("/mmc2/") && Files.isRegularFile(onCard(path))) {
            exchange.sendResponseHeaders(200, Files.size(onCard(path)));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(onCard(path), out);
            }
            return;
        }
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
            } else if (path.equals("/cgi-bin/")) {
                answer = upload(exchange);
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
        } else if (SD_CARD_COMMANDS.contains(goformId)) {
            return "{\"result\":" + sdCardCommand(goformId, request) + "}";
        } else {
            for (Map.Entry<String, String> entry : request.entrySet()) {
                if (!entry.getKey().equals("goformId") && !entry.getKey().equals("AD")) {
                    store(entry.getKey(), entry.getValue());
                }
            }
            if (goformId.equals("CONNECT_NETWORK") || goformId.equals("DISCONNECT_NETWORK")) {
                // dialling up or hanging up the mobile link changes its status at once
                state.put("ppp_status", goformId.equals("CONNECT_NETWORK") ? "ppp_connected" : "ppp_disconnected");
            }
            if (goformId.equals("USSD_PROCESS")) {
                // the network answers at once: ussd_data_info is ready (16), or the session is cancelled (13)
                state.put("ussd_write_flag", "ussd_cancel".equals(request.get("USSD_operator")) ? "13" : "16");
            }
            result = "success";
        }
        return "{\"result\":\"" + result + "\"}";
    }

    /** An HTTP share command done on the SD card folder, and its result. */
    private String sdCardCommand(String goformId, Map<String, String> request) {
        try {
            Path path = onCard(request.get("path_SD_CARD"));
            switch (goformId) {
                case "HTTPSHARE_ENTERFOLD":
                    List<Path> all;
                    try (Stream<Path> list = Files.list(path)) {
                        all = list.sorted().collect(Collectors.toList());
                    }
                    JSONObject page = new JSONObject(true);
                    page.put("totalRecord", all.size());
                    List<JSONObject> fileInfo = new ArrayList<>();
                    int first = (Integer.parseInt(request.get("indexPage")) - 1) * 10;
                    for (Path file : all.subList(Math.min(first, all.size()), Math.min(first + 10, all.size()))) {
                        JSONObject info = new JSONObject(true);
                        info.put("fileName", file.getFileName().toString());
                        info.put("attribute", Files.isDirectory(file) ? "document" : "file");
                        info.put("size", Files.size(file));
                        info.put("lastUpdateTime", Files.getLastModifiedTime(file).toMillis() / 1000);
                        fileInfo.add(info);
                    }
                    page.put("fileInfo", fileInfo);
                    return page.toJSONString();
                case "GOFORM_HTTPSHARE_CHECK_FILE":
                    return Files.exists(path) ? "\"exist\"" : "\"noexist\"";
                case "HTTPSHARE_NEW":
                    Files.createDirectories(path);
                    break;
                case "HTTPSHARE_FILE_RENAME":
                    Files.move(onCard(request.get("OLD_NAME_SD_CARD")), onCard(request.get("NEW_NAME_SD_CARD")));
                    break;
                case "HTTPSHARE_DEL":
                    Files.delete(path.resolve(request.get("name_SD_CARD").replaceFirst("^/+", "")));
                    break;
            }
            return "\"success\"";
        } catch (IOException | RuntimeException e) {
            return "\"failure\"";
        }
    }

    /** A multipart upload: its file part goes to the card under the part's filename. */
    private String upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, Math.max(headerEnd, 0)));
            if (fileName.find()) {
                Path file = onCard(new String(fileName.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                Files.createDirectories(file.getParent());
                Files.write(file, part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return "{\"result\":\"success\"}";
    }

    /** A path on the card (with or without its root /mmc2) in the folder. */
    private Path onCard(String path) {
        return sdCard.resolve(path.replaceFirst("^/mmc2", "").replaceFirst("^/+", ""));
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

    /** SHA-256 as upper-case hex, as the SDK sends its password hashes. */
    public static String sha256(String text) {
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
