/*
 * Stand-in for the app's backend server, used for running and testing the app here.
 * A small HTTP server (JDK com.sun.net.httpserver + fastjson) on 127.0.0.1 that answers the
 * app's API calls from in-memory state seeded from stubs/server/stubserver/seed.json, serves the
 * web pages opened in the app's browser, uploaded files, generated images and the update file.
 * The port comes from base_url in res/xml/system_config.xml (paths relative to the working
 * directory, i.e. the project root).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The stand-in backend server. Start with {@link #start()}, stop with {@link #stop()}. */
public final class StubServer {
    static final String CONFIG_PATH = "res/xml/system_config.xml";
    static final String SEED_PATH = "stubs/server/stubserver/seed.json";
    private static final String NOT_FOUND = "<p>内容不存在或已删除。</p>";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final int port;
    private volatile boolean verbose;

    private StubServer(int port, String seedText) throws IOException {
        this.port = port;
        this.store = new Store(seedText, "http://127.0.0.1:" + port + "/");
        this.api = new Api(store);
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port of base_url in res/xml/system_config.xml, seeded from seed.json. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer(configuredPort(),
                    new String(Files.readAllBytes(new File(SEED_PATH).toPath()), StandardCharsets.UTF_8));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start (run from the project root): " + e, e);
        }
    }

    /** Stops the server and its threads. */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return port;
    }

    /** Base URL the server answers on, e.g. "http://127.0.0.1:8377/". */
    public String baseUrl() {
        return store.base;
    }

    /**
     * The last SMS code issued for a phone by trade/user/sms/c, or null. This is the same code
     * the server prints on its console (standing in for the text message the user would read);
     * tests use it instead of reading the console.
     */
    public String smsCodeFor(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Sets how the latest version is offered: "1" suggested, "2" forced (as the operators would). */
    public void setUpgradeRules(String rules) {
        synchronized (store) {
            store.version.put("upgradeRules", rules);
        }
    }

    /** The feedback texts received so far, oldest first (what the operators would read). */
    public List<String> feedbackTexts() {
        List<String> texts = new ArrayList<>();
        synchronized (store) {
            for (JSONObject f : store.feedback) texts.add(f.getString("content"));
        }
        return texts;
    }

    /** Starts the server and blocks; every request is logged on the console. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        s.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stub-server] listening on " + s.baseUrl() + " (seeded user 13800000000 / Abc12345)");
        Thread.currentThread().join();
    }

    /** Port of the http base_url in the app's config XML (80 when the URL has none). */
    static int configuredPort() throws IOException {
        try {
            Element http = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(CONFIG_PATH)).getElementsByTagName("http").item(0);
            URL url = new URL(http.getAttribute("base_url"));
            return url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot read base_url from " + CONFIG_PATH + ": " + e, e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            // A request target such as "//app/x" must not be read as an authority, so use the raw text.
            String raw = uri.getScheme() != null ? uri.getRawPath() : uri.toString().split("\\?")[0];
            String path = URLDecoder.decode(raw, "UTF-8").replaceAll("^/+", "");
            Map<String, String> query = query(uri.getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod();
            if (verbose) System.out.println("[stub-server] " + method + " /" + path);
            if ("POST".equals(method)) {
                JSONObject envelope;
                synchronized (store) {
                    if (path.equals("pms/common/upload")) {
                        envelope = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    } else {
                        JSONObject q;
                        try {
                            String text = new String(body, StandardCharsets.UTF_8).trim();
                            q = text.isEmpty() ? null : JSON.parseObject(text);
                        } catch (JSONException e) {
                            sendJson(ex, 200, Api.envelope("400", "请求格式错误", null));
                            return;
                        }
                        envelope = api.call(path, q == null ? new JSONObject() : q, ex.getRequestHeaders().getFirst("token"));
                    }
                }
                if (envelope != null) {
                    sendJson(ex, 200, envelope);
                    return;
                }
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                if (serveGet(ex, path, query)) return;
            }
            sendJson(ex, 404, Api.envelope("404", "接口不存在: /" + path, null));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 200, Api.envelope("500", "服务器内部错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, JSONObject envelope) throws IOException {
        send(ex, status, "application/json; charset=UTF-8",
                JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return out;
    }

    // ---------------------------------------------------------------- GET resources

    private boolean serveGet(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.startsWith("img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png(colour(path), 48, 32));
            return true;
        }
        byte[] file;
        synchronized (store) {
            file = store.files.get(path);
        }
        if (file != null) {
            send(ex, 200, mimeType(path), file);
            return true;
        }
        if (path.startsWith("download/") && path.equals("download/" + store.version.getString("file"))) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + store.version.getString("file") + "\"");
            send(ex, 200, "application/vnd.android.package-archive", apk());
            return true;
        }
        String html;
        synchronized (store) {
            html = page(path, query);
        }
        if (html == null) return false;
        send(ex, html.contains(NOT_FOUND) ? 404 : 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** HTML for the web pages the app opens (news and notice details, fixed pages), or null. */
    private String page(String path, Map<String, String> query) {
        String id = query.get("id");
        if (path.equals("newsDetails") || path.equals("noticeDetails")) {
            boolean news = path.equals("newsDetails");
            for (JSONObject row : news ? store.news : store.notices) {
                if (row.getString(news ? "newsId" : "publicityId").equals(id)) {
                    String body = row.getString("content") != null ? row.getString("content")
                            : "<p>" + esc(row.getString("title")) + "。</p><p>详情请咨询遵义市农村产权交易中心，电话 0851-28888888。</p>";
                    return html(row.getString("title"), Store.fmt(row.getLong("pubMs")), body);
                }
            }
            return html("未找到", null, NOT_FOUND);
        }
        JSONObject fixed = store.pages.getJSONObject(path);
        return fixed == null ? null : html(fixed.getString("title"), null, fixed.getString("html"));
    }

    private static String html(String title, String date, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;padding:12px;line-height:1.6}.d{color:#888}</style></head><body>"
                + "<h3>" + esc(title) + "</h3>" + (date == null ? "" : "<p class=\"d\">" + date + "</p>") + body
                + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String mimeType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** A colour picked from the image name, so different images look different. */
    private static int colour(String name) {
        int[] palette = {0x4CAF50, 0x2196F3, 0xFF9800, 0x9C27B0, 0x009688, 0xF44336, 0x795548, 0x607D8B};
        return palette[(name.hashCode() & 0x7fffffff) % palette.length];
    }

    /** A valid solid-colour RGB PNG built by hand (signature, IHDR, IDAT, IEND). */
    static byte[] png(int rgb, int width, int height) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(0); // filter type "none"
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit depth, truecolour, deflate, no filter, no interlace
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 137, 'P', 'N', 'G', '\r', '\n', 26, '\n'});
        chunk(d, "IHDR", header.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** The "update package": a tiny zip naming the version (stands in for a real APK). */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stand-in update package " + store.version.getString("versionName") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- upload

    /** Stores every multipart part named "files" and answers with FileUploadBean. */
    private JSONObject upload(String contentType, byte[] body) {
        List<JSONObject> urls = new ArrayList<>();
        int failures = 0;
        for (Part part : multipart(contentType, body)) {
            if (!"files".equals(part.name)) continue;
            String original = part.filename == null || part.filename.isEmpty() ? "file" : part.filename;
            if (part.data.length == 0) {
                failures++;
                urls.add(Api.obj("originalName", original, "success", false, "message", "文件为空"));
            } else {
                String url = "upload/" + store.newId() + "/" + original.replaceAll("[^A-Za-z0-9._-]", "_");
                store.files.put(url, part.data);
                urls.add(Api.obj("originalName", original, "success", true, "message", "上传成功", "url", url));
            }
        }
        if (urls.isEmpty()) return Api.envelope("1", "未收到上传文件", null);
        boolean failed = failures == urls.size();
        return Api.envelope(failed ? "1" : "0", failed ? "上传失败" : "上传成功", Api.obj("base", store.base,
                "urls", urls, "successCount", urls.size() - failures, "failureCount", failures));
    }

    private static final class Part {
        String name, filename;
        byte[] data;
    }

    /** Splits a multipart/form-data body into parts (name, filename, bytes). */
    static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps bytes 1:1 to chars, so indexes in the string are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int headerEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, start);
            if (headerEnd < 0 || next < 0 || headerEnd > next) break;
            Part p = new Part();
            for (String line : all.substring(start, headerEnd).split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                p.name = param(line, "name");
                String fn = param(line, "filename");
                p.filename = fn == null ? null : new String(fn.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            p.data = all.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
            pos = next + 2;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }
}
