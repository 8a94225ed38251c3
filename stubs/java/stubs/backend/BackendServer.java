// Replacement for the app's server (http://app.example/api/ and the image hosts), for runs and tests on
// this machine: the HTTP side and the routing. Clients reach it through the JVM's http.proxyHost and
// http.proxyPort, so requests carry absolute URIs; only the path counts, the host is ignored.
// Paths under /api/ are API calls (form-urlencoded or multipart POSTs, one GET), any path holding /img/
// answers one placeholder PNG. Every API answer is HTTP 200 with a JSON body, but for the calls that
// failWith names: a test's way to see the app meet a server error.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private final byte[] png;
    private volatile String failing; // API paths starting with this are answered HTTP 500, no body

    private BackendServer(int port) throws IOException {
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
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Answers each API call whose path (after /api/) starts with the given one with HTTP 500 and no body; "" for all, null for none. */
    public void failWith(String apiPath) {
        failing = apiPath;
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on 127.0.0.1:" + server.getPort());
        // The server's dispatcher thread is not a daemon: the process runs until it is killed.
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.contains("/img/")) {
                send(ex, "image/png", png);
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
