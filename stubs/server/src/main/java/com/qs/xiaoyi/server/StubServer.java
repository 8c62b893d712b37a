// Stand-in for the two XiaoYi backends that cannot be had: the HTTP server (JDK httpserver) on port 8083.
package com.qs.xiaoyi.server;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the REST API (ApiService) and the .action API (XiaoYiApi) under /api/, and the stored files under /files/.
 * Tests call {@link #start()} once and {@link #reset()} before each case.
 */
public class StubServer {
    public static final int PORT = 8083;
    static final Gson GSON = new Gson();
    private static StubServer instance;

    private volatile Store store;
    private HttpServer http;

    private StubServer() { reset(); }

    /** Starts the server once on port 8083 (daemon threads) and returns it. */
    public static synchronized StubServer start() {
        if (instance != null) return instance;
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT + " is taken", e);
        }
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        s.http.start();
        return instance = s;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("XiaoYi stand-in server on http://127.0.0.1:" + PORT + "/api/ (teacher 13800138000 / 123456)");
        Thread.currentThread().join();
    }

    /** Drops all state (tokens, codes, edits) and seeds afresh. */
    public void reset() { Store s = new Store(); Seed.fill(s); store = s; }

    /** The state, for assertions. Lock on it while reading lists that the server may change. */
    public Store store() { return store; }

    /** The last SMS code sent to the mobile and not yet used, or null. */
    public String smsCode(String mobile) { synchronized (store) { Store.Sms s = store.sms.get(mobile); return s == null ? null : s.code; } }

    public void setLatestVersion(int code, String name, String note) {
        synchronized (store) { store.versionCode = code; store.versionName = name; store.releaseNote = note; }
    }

    /** A student hands in homework with the given image bytes (PNG); returns the student work id. */
    public int submitHomework(int homeworkId, int studentId, String topic, String content, byte[]... images) {
        synchronized (store) {
            List<String> paths = new ArrayList<>();
            for (byte[] b : images) paths.add(store.store("homework", "img.png", b));
            return store.submit(homeworkId, studentId, topic, content, paths).id;
        }
    }

    /** State of a student in lesson no. {@code lesson} of a class, in the REST codes (0 none, 1 checked in, 2 absent, 3 leave). */
    public int attendanceState(int classId, int lesson, int studentId) { return store.attendanceState(classId, lesson, studentId); }

    public boolean checkPassword(String mobile, String password) { return store.checkPassword(mobile, password); }

    // ---------- HTTP ----------
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Store s = store;
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] b; synchronized (s) { b = s.files.get(path.substring(1)); }
                if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, type(path), b); return;
            }
            Object answer;
            if (!path.startsWith("/api/")) answer = Req.env(404, "接口不存在", null);
            else {
                Req r = new Req(ex, path.substring(5), s);
                String first = r.path.split("/")[0];
                synchronized (s) {
                    answer = r.path.endsWith(".action") || first.equals("teacher") || first.equals("classAttendance")
                            ? ActionApi.handle(r) : RestApi.handle(r);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".mp4") ? "video/mp4"
                : p.endsWith(".wav") ? "audio/wav" : p.endsWith(".mp3") ? "audio/mpeg" : p.endsWith(".amr") ? "audio/amr" : "application/octet-stream";
    }

    /** One request: path below /api/, query and form values, multipart parts, JSON body. */
    static class Req {
        final String method, path, token;
        final Store store;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonObject json = new JsonObject();

        static class Part { String name, filename; byte[] data; }

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.method = ex.getRequestMethod(); this.path = path; this.store = store;
            this.token = ex.getRequestHeaders().getFirst("token");
            decode(ex.getRequestURI().getRawQuery());
            byte[] body = read(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) decode(new String(body, StandardCharsets.UTF_8));
            else if (ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else if (body.length > 0) {
                try { JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)); if (e.isJsonObject()) json = e.getAsJsonObject(); }
                catch (RuntimeException ignored) { }
            }
        }

        private void decode(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                try {
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                    params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
            }
        }

        private static final Pattern NAME = Pattern.compile("(?<!\\w)name\\s*=\\s*\"([^\"]*)\""),
                FILE = Pattern.compile("filename\\s*=\\s*\"([^\"]*)\"");

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    Part p = new Part(); Matcher m = NAME.matcher(head); p.name = m.find() ? m.group(1) : "";
                    Matcher f = FILE.matcher(head); p.filename = f.find() ? f.group(1) : null;
                    p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                    if (p.filename == null) params.computeIfAbsent(p.name, x -> new ArrayList<>()).add(new String(p.data, StandardCharsets.UTF_8));
                    else parts.add(p);
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) { for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer; return i; }
            return -1;
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream o = new ByteArrayOutputStream(); byte[] b = new byte[8192]; int n;
            while ((n = in.read(b)) > 0) o.write(b, 0, n);
            return o.toByteArray();
        }

        /** Query/form value, or null. */
        String p(String k) { List<String> v = params.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> all(String k) { List<String> v = params.get(k); return v == null ? new ArrayList<>() : v; }
        int i(String k, int def) { try { return Integer.parseInt(p(k).trim()); } catch (RuntimeException e) { return def; } }
        /** JSON body value as a string, or null. */
        String j(String k) { JsonElement e = json.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        int ji(String k, int def) { try { return (int) Double.parseDouble(j(k)); } catch (RuntimeException e) { return def; } }
        List<Integer> jints(String k) {
            List<Integer> r = new ArrayList<>(); JsonElement e = json.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.getAsInt());
            return r;
        }
        /** The teacher of the token header, or null. */
        Store.Teacher teacher() { return store.teacherByToken(token); }

        static Map<String, Object> env(int code, String msg, Object data) {
            Map<String, Object> m = new LinkedHashMap<>(); m.put("code", code); m.put("msg", msg); m.put("data", data); return m;
        }
    }

    /** A JSON object from alternating keys and values (null values are left out by Gson). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
