// Stand-in for the company's server, whose code we don't have: a small HTTP server on this
// machine that serves the app's three families of calls (serverUrl + "/api/..." for Retrofit and
// URLConstants, "/xcx/<key>?handle=..." and "/yxc/<path>") from in-memory data seeded from
// seed.json. It also stands in for the SMS gateway: codes it "sends" are written to its log.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;

public class StubServer {

    public static final int DEFAULT_PORT = 8089;
    /** The member of a route's reply that holds a list to send bare, without the envelope. */
    static final String BARE_LIST = "bareList";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    private ServerData data;

    /**
     * Starts on the port (0 = any free port) with fresh data from seed.json and returns the port
     * it is bound to. Listens on the loopback address only.
     */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started on " + url());
        }
        data = ServerData.load();
        Router router = new Router(data, this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> handle(router, exchange));
        http.start();
        log("stand-in server listening on " + url());
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            log("stand-in server stopped");
        }
    }

    /** "http://127.0.0.1:<port>", the value for the app's serverUrl setting. */
    public synchronized String url() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Every line logged so far (requests and events such as SMS codes), oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Replaces the clock the server reads (e.g. to let an SMS code expire in a test). */
    public synchronized void setClock(Clock clock) {
        if (data == null) {
            throw new IllegalStateException("not started");
        }
        data.setClock(clock);
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[stub-server] " + line);
    }

    private void handle(Router router, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            // a published file: the stand-in holds no real package or document, only its name; a
            // course video is an MP4 that holds only its length (its header), which players read; an
            // uploaded file is served as it was uploaded
            log("GET " + path);
            String name = path.substring("/files/".length());
            Integer seconds = data.videoSeconds(name);
            byte[] file = data.uploads.containsKey(name) ? data.uploads.get(name) : seconds != null ? mp4(seconds * 1000L)
                    : ("stand-in server's file " + name + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        if (path.startsWith("/static/")) {
            // the app's art that the server publishes (e.g. the store check's tiles): a plain
            // picture, which the app decodes as it would the real one
            log("GET " + path);
            java.awt.image.BufferedImage art = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D paint = art.createGraphics();
            paint.setColor(new java.awt.Color(0xE8F1FF));
            paint.fillRect(0, 0, 96, 96);
            paint.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(art, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
            return;
        }
        JsonObject reply;
        try {
            Request request = new Request(exchange);
            log(request.method + " " + request.path + (request.query.isEmpty() ? "" : "?" + request.query));
            reply = router.route(request);
        } catch (RuntimeException e) {
            log("error on " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + ": " + e);
            reply = Router.fail(500, "服务器内部错误: " + e.getMessage());
        }
        // a reply that is a bare list, as some of the YXC calls give, comes under BARE_LIST
        byte[] body = GSON.toJson(reply.has(BARE_LIST) ? reply.get(BARE_LIST) : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An MP4 with no frames: its file type box and a movie header giving its length, in ms. */
    static byte[] mp4(long durationMs) {
        ByteBuffer mp4 = ByteBuffer.allocate(24 + 8 + 108);
        mp4.putInt(24).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0) // version 0, no flags
                .putInt(0).putInt(0).putInt(1000).putInt((int) durationMs) // times, timescale 1/1000 s, duration
                .putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]) // rate 1.0, volume 1.0
                .putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0) // unit matrix
                .putInt(0).putInt(0).putInt(0x40000000).put(new byte[24]).putInt(1); // next track id
        return mp4.array();
    }

    /** Runs the server on port args[0] (default 8089) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StubServer().start(port);
        Thread.currentThread().join();
    }
}
