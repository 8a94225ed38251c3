// Replacement for the app's server (https://app.example/api/ and the http image hosts), for runs and tests
// on this machine: the HTTP side and the routing. Clients reach it through the JVM's proxy settings:
// http requests go to http.proxyHost/http.proxyPort and carry absolute URIs; https requests open a
// tunnel (CONNECT) at https.proxyHost/https.proxyPort to the HTTPS side, whose key and certificate for
// app.example the build makes (pom.xml) and the tests' JVM trusts. Only the path counts, not the host.
// Paths under /api/ are API calls (form-urlencoded or multipart POSTs, one GET), served on the HTTPS side
// only (plain http gets 403); any path holding /img/ answers one placeholder PNG. Every API answer is
// HTTP 200 with a JSON body, but for the calls that failWith names: a test's way to see the app meet a
// server error.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    /** One API endpoint: takes the request's form values, answers a JSON object. */
    interface Route {
        Map<String, Object> handle(Req req);
    }

    /** A request's form values (text parts of a multipart body too) and file parts. */
    static class Req {
        final Map<String, String> form = new HashMap<>();
        final Map<String, String> files = new HashMap<>(); // part name -> file name
        String tail = ""; // the path after the route, e.g. the user id of user/cek_booking/{id}

        String f(String key) {
            return form.get(key);
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static final char[] KEY_PASSWORD = "backend-replacement".toCharArray();

    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnels;
    private final ExecutorService pool;
    private final ExecutorService relays;
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private final byte[] png;
    private volatile String failing; // API paths starting with this are answered HTTP 500, no body

    private BackendServer(int port, int tunnelPort) throws IOException {
        png = readAll(BackendServer.class.getResourceAsStream("placeholder.png"));
        AccountApi.register(routes, store);
        BookingApi.register(routes, store);
        WalletApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.setExecutor(pool);
        https.createContext("/", this::serve);
        https.start();
        tunnels = new ServerSocket(tunnelPort, 50, InetAddress.getLoopbackAddress());
        relays = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-replacement-tunnel");
            t.setDaemon(true);
            return t;
        });
        relays.execute(this::acceptTunnels);
    }

    /** Starts the server on 127.0.0.1, its http proxy on port and its https proxy on the next one; port 0 takes free ports. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, port == 0 ? 0 : port + 1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Where https.proxyPort points: the port that opens tunnels to the HTTPS side. */
    public int getTunnelPort() {
        return tunnels.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnels.close();
        } catch (IOException ignored) {
            // already closed
        }
        relays.shutdownNow();
        pool.shutdownNow();
    }

    /** Answers each API call whose path (after /api/) starts with the given one with HTTP 500 and no body; "" for all, null for none. */
    public void failWith(String apiPath) {
        failing = apiPath;
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on 127.0.0.1:" + server.getPort()
                + " (http proxy) and 127.0.0.1:" + server.getTunnelPort() + " (https proxy)");
        // The server's dispatcher thread is not a daemon: the process runs until it is killed.
    }

    /** The key and certificate for app.example that the build puts beside this class. */
    private static SSLContext tls() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, KEY_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void acceptTunnels() {
        while (!tunnels.isClosed()) {
            try {
                Socket client = tunnels.accept();
                relays.execute(() -> tunnel(client));
            } catch (IOException e) {
                return; // closed by stop()
            }
        }
    }

    /** Reads the CONNECT request's head, answers 200, then passes the bytes both ways to the HTTPS side. */
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            for (int last4 = 0, b; last4 != 0x0d0a0d0a; last4 = last4 << 8 | b) {
                if ((b = in.read()) < 0) {
                    throw new IOException("no CONNECT request");
                }
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            Socket side = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            relays.execute(() -> relay(side, client));
            relay(client, side);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Copies until either side ends, then closes both. */
    private static void relay(Socket from, Socket to) {
        try (Socket a = from; Socket b = to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // the other side closed
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.contains("/img/")) {
                send(ex, "image/png", png);
                return;
            }
            if (!(ex instanceof HttpsExchange) && path.contains("/api/")) {
                ex.sendResponseHeaders(403, -1); // the API, with its passwords and tokens, is served over TLS only
                return;
            }
            String fail = failing;
            if (fail != null && path.contains("/api/" + fail)) {
                ex.sendResponseHeaders(500, -1);
                return;
            }
            Req req = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), req);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            send(ex, "application/json; charset=utf-8", answer(path, req).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The JSON answer, made under the store's lock (the answer may hold live records). */
    private String answer(String path, Req req) {
        int api = path.indexOf("/api/");
        String key = api < 0 ? "" : path.substring(api + 5);
        String rest = key;
        while (!routes.containsKey(key) && key.contains("/")) {
            key = key.substring(0, key.lastIndexOf('/'));
        }
        Route route = routes.get(key);
        if (route == null) {
            return GSON.toJson(Store.fail("Alamat tidak dikenal: " + path));
        }
        req.tail = rest.length() > key.length() ? rest.substring(key.length() + 1) : "";
        try {
            synchronized (store) {
                return GSON.toJson(route.handle(req));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return GSON.toJson(Store.fail("Kesalahan server: " + e));
        }
    }

    private static void parseForm(String text, Req req) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                req.form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits the body at the boundary; each byte maps to one char in ISO-8859-1, so nothing is lost. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = FILE_NAME.matcher(head);
            if (file.find()) {
                req.files.put(name.group(1), file.group(1));
            } else {
                req.form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
