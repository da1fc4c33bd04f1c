/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server (JDK only) with
 * every endpoint the app's services call. Users and their state are kept in memory, loaded from a
 * data file (stubs/server-data.json), where "{server}" stands for its own address ("//127.0.0.1:port"),
 * and it serves the goods' pictures (/img/...) as plain solid placeholders. Start it with `main` on a loopback port, or in-process with
 * `start` (tests).
 */
package com.by.yuquan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {
    public static final String DATA_FILE = "stubs/server-data.json";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One endpoint: answers the data of a code 0 reply, or throws Refusal for an error reply. */
    public interface Route {
        Object handle(Request request);
    }

    /** An error reply {code, msg}. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A code 0 reply with a message of its own. */
    public static class Done {
        final String msg;
        final Object data;

        public Done(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    public class Request {
        public final Map<String, String> form;
        public final String token;

        Request(Map<String, String> form, String token) {
            this.form = form;
            this.token = token;
        }

        public String get(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }

        /** The user of the request's token; refuses with 401 when there is none. */
        public JsonObject user() {
            JsonObject user = userOfToken(token);
            if (user == null) {
                throw new Refusal(401, "请先登录");
            }
            return user;
        }
    }

    public final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final HttpServer server;

    private StubServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        LoginRoutes.register(this);
        MyRoutes.register(this);
        ProfitRoutes.register(this);
        GoodsRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Serves the data file on a loopback port (0: any free one). */
    public static StubServer start(int port, String dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer stub = start(port, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("stand-in server at " + stub.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    // ---- state shared by the routes ----

    public JsonObject findUser(String key, String value) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has(key) && value.equals(user.get(key).getAsString())) {
                return user;
            }
        }
        return null;
    }

    public JsonObject userOfToken(String token) {
        Long uid = token == null ? null : tokens.get(token);
        return uid == null ? null : findUser("uid", String.valueOf(uid));
    }

    /** A new session token for the user. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("uid").getAsLong());
        return token;
    }

    public void endSessions(JsonObject user) {
        tokens.values().removeIf(uid -> uid == user.get("uid").getAsLong());
    }

    /** Makes and keeps a six-digit code of type for mobile (the SMS the real server would send). */
    public String newCode(String mobile, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(type + ":" + mobile, code);
        System.out.println("stand-in server: code " + code + " for " + mobile + " (" + type + ")");
        return code;
    }

    /** The code last sent to mobile for type, or null. */
    public String lastCode(String mobile, String type) {
        return codes.get(type + ":" + mobile);
    }

    /** Checks and uses up the code of type for mobile. */
    public void useCode(String mobile, String type, String code) {
        if (code.isEmpty() || !code.equals(codes.get(type + ":" + mobile))) {
            throw new Refusal(1, "验证码错误");
        }
        codes.remove(type + ":" + mobile);
    }

    /** The user as the app sees it: the stored profile without password and nested state. */
    public JsonObject userInfo(JsonObject user, String token) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("income");
        info.remove("balance");
        info.remove("profit");
        info.remove("exchanges");
        if (token != null) {
            info.addProperty("token", token);
        }
        return info;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/img/")) {
            byte[] png = picture(exchange.getRequestURI().getPath().hashCode());
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        JsonObject reply = new JsonObject();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/v\\d+/\\d+", "");
        Route route = routes.get(path);
        int status = 200;
        if (route == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no such endpoint: " + path);
        } else {
            try {
                Request request = new Request(parseForm(exchange), exchange.getRequestHeaders().getFirst("token"));
                Object result;
                synchronized (this) {
                    result = route.handle(request);
                }
                reply.addProperty("code", 0);
                reply.addProperty("msg", result instanceof Done ? ((Done) result).msg : "success");
                reply.add("data", GSON.toJsonTree(result instanceof Done ? ((Done) result).data : result));
            } catch (Refusal refusal) {
                reply.addProperty("code", refusal.code);
                reply.addProperty("msg", refusal.getMessage());
            }
        }
        byte[] body = reply.toString().replace("{server}", "//127.0.0.1:" + server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64 x 64 PNG of one solid colour picked by seed. */
    private static byte[] picture(int seed) throws IOException {
        int size = 64;
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) (seed >> 16);
            row[2 + x * 3] = (byte) (seed >> 8);
            row[3 + x * 3] = (byte) seed;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(row);
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed)) {
            raw.writeTo(out);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = buffer.toString("UTF-8");
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
