// A stand-in for the app's servers (user, master, statistics and cloud token/upload hosts) and the
// Baidu translate API, which can't be had here; written from the app's callers (Api.java, the
// models and what the presenters read). One in-process HTTP server on 127.0.0.1: the app's OkHttp
// client sends every request to it (System property api.server), so it tells requests apart by
// path only. Its state lives in memory while it runs. Translation is a plain stand-in: each line
// comes back marked with the target language.
package com.renlalio.magnifier.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlalio.magnifier.app.util.PayloadEncryptor;
import com.renlalio.magnifier.mvp.presenter.textTranslatePresenter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Map<String, Object>> accounts = new HashMap<>(); // by phone
    private final Map<String, String> codes = new HashMap<>();                 // phone -> last code
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> collections = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();                 // upload key -> bytes
    private final Map<String, Integer> counts = new HashMap<>();               // last path segment -> calls
    private int nextId = 1;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer api = new ApiServer(http);
            http.createContext("/", api::handle);
            http.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Calls of the path ending in name, e.g. "lasttime.aspx". */
    public synchronized int count(String name) {
        return counts.getOrDefault(name, 0);
    }

    public synchronized boolean hasAccount(String phone) {
        return accounts.containsKey(phone);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<Map<String, Object>> collections(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : collections) {
            if (c.get("userId") != null && c.get("userId").equals(userId)) list.add(c);
        }
        return list;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            counts.merge(path.substring(path.lastIndexOf('/') + 1), 1, Integer::sum);
            switch (path) {
                case "/UserCreate/Create.aspx": { // login and registration
                    JsonObject b = json(new String(body, UTF_8));
                    String phone = str(b, "User_Phone");
                    String state = accounts.containsKey(phone) ? "Account Exist" : "SUCCESS";
                    Map<String, Object> account = accounts.computeIfAbsent(phone, p -> map("id", String.valueOf(nextId++),
                            "userName", str(b, "User_Name"), "userIcon", str(b, "imgurl"), "day", 1));
                    Map<String, Object> answer = new LinkedHashMap<>(account);
                    answer.putAll(map("code", "200", "CreateState", state, "Message", state));
                    reply(ex, 200, answer);
                    break;
                }
                case "/UserLogin/login.aspx": { // countDay: one more day for the account
                    Map<String, Object> account = accounts.get(q.get("acount"));
                    if (account == null) {
                        reply(ex, 200, map("code", "404", "resultState", "FAIL", "Message", "Account Not Exist"));
                        break;
                    }
                    account.put("day", (Integer) account.get("day") + 1);
                    Map<String, Object> answer = new LinkedHashMap<>(account);
                    answer.putAll(map("code", "200", "resultState", "SUCCESS"));
                    reply(ex, 200, answer);
                    break;
                }
                case "/LogOffUser/ExitLogin.aspx":
                    reply(ex, 200, map("code", "200", "resultState", "SUCCESS", "Message", "Exit"));
                    break;
                case "/LogOffUser/LogOff.aspx": { // cancel account
                    boolean removed = accounts.remove(str(json(new String(body, UTF_8)), "User_Phone")) != null;
                    reply(ex, 200, removed ? map("code", "200", "resultState", "SUCCESS", "Message", "LogOff")
                            : map("code", "404", "resultState", "FAIL", "Message", "Account Not Exist"));
                    break;
                }
                case "/MobileRing/MagnifierSendmsg": { // body: PayloadEncryptor.encrypt({"appname","mobile"})
                    String mobile = str(json(PayloadEncryptor.decrypt(new String(body, UTF_8))), "mobile");
                    String code = String.format("%06d", random.nextInt(1000000));
                    codes.put(mobile, code);
                    reply(ex, 200, map("code", "200", "msg", "发送成功", "yzm", code));
                    break;
                }
                case "/Download/AddFeedback":
                    feedbacks.add(fields(body));
                    reply(ex, 200, map("code", "200", "resultState", "SUCCESS", "Message", "OK"));
                    break;
                case "/Magnifier/AddCollect": {
                    Map<String, Object> b = fields(body);
                    collections.add(map("id", nextId++, "userId", b.get("userId"), "imgUrl", b.get("imgUrl"),
                            "words", b.get("words"), "addtime", b.get("addtime")));
                    reply(ex, 200, map("code", "200", "msg", "ok"));
                    break;
                }
                case "/Magnifier/GetUserCollect": { // an empty collection is an HTTP error: the caller's onError
                    List<Map<String, Object>> list = collections(q.get("userid"));
                    reply(ex, list.isEmpty() ? 404 : 200, map("code", list.isEmpty() ? "404" : "200", "msg", "ok", "data", list));
                    break;
                }
                case "/Magnifier/DeleteCollect": // an unknown id is an HTTP error: the caller's onError
                    if (collections.removeIf(c -> String.valueOf(c.get("id")).equals(q.get("id")))) {
                        reply(ex, 200, map("code", "200", "msg", "ok"));
                    } else {
                        reply(ex, 404, map("code", "404", "msg", "not found"));
                    }
                    break;
                case "/upload/UploadToken": {
                    String token = UUID.randomUUID().toString();
                    tokens.add(token);
                    reply(ex, 200, map("code", "200", "msg", "ok", "token", token));
                    break;
                }
                case "/UserLogin/lasttime.aspx":
                case "/API/DownLoad_Open.aspx":
                case "/API/Insert_Activation.aspx":
                case "/API/GetAPPCount.aspx":
                    reply(ex, 200, map("code", "200", "msg", "ok"));
                    break;
                case "/api/trans/vip/translate":
                    translate(ex, q);
                    break;
                default:
                    if (path.equals("/") && ex.getRequestMethod().equals("POST")) {
                        upload(ex, body);
                    } else if (files.containsKey(path.substring(1))) {
                        send(ex, 200, "image/jpeg", files.get(path.substring(1)));
                    } else {
                        reply(ex, 404, map("code", "404", "msg", "not found"));
                    }
            }
        } catch (Exception e) {
            reply(ex, 500, map("code", "500", "msg", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** Multipart parts token, key, file: keeps the file under key, served back at GET "/" + key. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        if (parts.get("token") == null || !tokens.contains(new String(parts.get("token"), UTF_8))) {
            reply(ex, 401, map("error", "bad token"));
            return;
        }
        String key = new String(parts.get("key"), UTF_8);
        files.put(key, parts.get("file"));
        reply(ex, 200, map("key", key, "hash", md5(parts.get("file"))));
    }

    /** Baidu's sign: md5(appid + q + salt + key), with the app's own id and key. */
    private void translate(HttpExchange ex, Map<String, String> q) throws IOException {
        String text = q.get("q");
        String sign = md5((textTranslatePresenter.APP_ID + text + q.get("salt") + textTranslatePresenter.SECURITY_KEY).getBytes(UTF_8));
        if (!textTranslatePresenter.APP_ID.equals(q.get("appid")) || !sign.equals(q.get("sign"))) {
            reply(ex, 200, map("error_code", "54001", "error_msg", "Invalid Sign"));
            return;
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (String line : text.split("\r?\n")) {
            result.add(map("src", line, "dst", "[" + q.get("to") + "] " + line));
        }
        // Echoes the request's from, while Baidu answers with the language it detected when from
        // is auto.
        reply(ex, 200, map("from", q.get("from"), "to", q.get("to"), "trans_result", result));
    }

    private void reply(HttpExchange ex, int status, Object answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A JSON object body as a map of its fields' strings. */
    private static Map<String, Object> fields(byte[] body) {
        JsonObject o = json(new String(body, UTF_8));
        Map<String, Object> map = new LinkedHashMap<>();
        for (String name : o.keySet()) map.put(name, str(o, name));
        return map;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int at = part.indexOf("name=\"");
            if (head < 0 || at < 0 || at > head) continue;
            String name = part.substring(at + 6, part.indexOf('"', at + 6));
            parts.put(name, part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
        }
        return parts;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
