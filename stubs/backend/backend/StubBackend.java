/*
 * Stand-in for the merchant backend (every host of com.quarinex.common.net.host.ServerHost and
 * com.quarinex.component.function.net.host.AppServerHost). The real backend can't be had here; this
 * server answers the app's HTTP calls from files in a data folder and records what it was sent.
 * It holds no answers of its own. Built on OkHttp's MockWebServer.
 *
 * Data folder: the answer to "METHOD /a/b/c.do?x=1" is the file <folder>/METHOD/a/b/c.do.json
 * (query left out; the file is sent as it stands, as application/json), or else the file
 * <folder>/METHOD/a/b/c.do itself (content type from its name, e.g. an image). The path "/" is
 * <folder>/METHOD/index.json. No file: HTTP 404.
 * Record: every request (method, path, query, body) is kept in requests() and appended, one JSON
 * object a line, to the record file (system property app.backend.record, else
 * target/backend-requests.jsonl under the working folder).
 * One server a JVM: its port comes from app.backend.url when that is set before (as the tests' JVM
 * has it, so the app sends its hosts here from its first start). Robolectric loads this class once
 * per sandbox, so the server's data folder and record live in the JVM's system properties (as
 * java.* objects) and every copy of the class is a view of the same server.
 */
package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubBackend implements AutoCloseable {

    /** System property the app reads to send every host of ServerHost/AppServerHost here. */
    public static final String URL_PROPERTY = "app.backend.url";
    /** System property naming the record file. */
    public static final String RECORD_PROPERTY = "app.backend.record";
    /** System property RunApp sets from data=<folder>. */
    public static final String DATA_PROPERTY = "app.data";

    private static StubBackend shared;

    /** One request as the stand-in received it. */
    public static final class Received {
        public final String method;
        /** decoded path, e.g. "/retailApp-web/sysParam/queryParamsByKey.do" */
        public final String path;
        /** raw query without "?", or null */
        public final String query;
        /** body as UTF-8 text ("" when none) */
        public final String body;
        /** the HTTP status it was answered with */
        public final int status;

        Received(String method, String path, String query, String body, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " -> " + status;
        }
    }

    /** System properties holding the running server's requests (a List of String[5]) and data folder. */
    private static final String RECEIVED_KEY = "app.backend.received";
    private static final String DATA_DIR_KEY = "app.backend.dataDir";

    private final MockWebServer server;
    private final List<String[]> received;
    private final File recordFile;

    private StubBackend(MockWebServer server, List<String[]> received, File dataDir, File recordFile) {
        this.server = server;
        this.received = received;
        this.recordFile = recordFile;
        useData(dataDir);
    }

    /** Starts the stand-in on the port of app.backend.url (else a free port) of this machine, answering from dataDir. */
    public static StubBackend start(File dataDir) throws IOException {
        String record = System.getProperty(RECORD_PROPERTY);
        File recordFile = new File(record != null && !record.isEmpty() ? record : "target/backend-requests.jsonl");
        String url = System.getProperty(URL_PROPERTY);
        int port = url != null && !url.isEmpty() ? Math.max(URI.create(url).getPort(), 0) : 0;
        StubBackend backend = new StubBackend(new MockWebServer(), new CopyOnWriteArrayList<>(), dataDir,
                recordFile.getAbsoluteFile());
        backend.server.setDispatcher(backend.new FolderDispatcher());
        backend.server.start(InetAddress.getLoopbackAddress(), port);
        return backend;
    }

    /**
     * The app reads its hosts once per process, so a JVM gets one stand-in: the first call starts it
     * and sets app.backend.url; later calls (from any class loader) switch it to dataDir and clear its record.
     */
    @SuppressWarnings("unchecked")
    public static StubBackend shared(File dataDir) throws IOException {
        synchronized (System.getProperties()) {
            if (shared == null) {
                Object running = System.getProperties().get(RECEIVED_KEY);
                if (running instanceof List) {
                    shared = new StubBackend(null, (List<String[]>) running, dataDir, null);
                } else {
                    shared = start(dataDir);
                    System.setProperty(URL_PROPERTY, shared.url());
                    System.getProperties().put(RECEIVED_KEY, shared.received);
                }
            }
            shared.useData(dataDir);
            shared.clear();
            return shared;
        }
    }

    /** For the start command: with app.data set, starts the shared stand-in on that folder. */
    public static StubBackend startIfAsked() throws IOException {
        String data = System.getProperty(DATA_PROPERTY);
        if (data == null || data.isEmpty()) {
            return null;
        }
        StubBackend backend = shared(new File(data));
        System.out.println("backend stand-in: " + backend.url() + " answering from " + backend.dataDir()
                + ", record " + backend.recordFile);
        return backend;
    }

    /** Base URL, e.g. "http://localhost:40123/". */
    public String url() {
        return server != null ? server.url("/").toString() : System.getProperty(URL_PROPERTY);
    }

    public File dataDir() {
        return new File(System.getProperty(DATA_DIR_KEY));
    }

    public File recordFile() {
        return recordFile;
    }

    public void useData(File dataDir) {
        System.setProperty(DATA_DIR_KEY, dataDir.getAbsolutePath());
    }

    /** Every request received so far, oldest first. */
    public List<Received> requests() {
        List<Received> out = new ArrayList<>();
        for (String[] r : received) {
            out.add(new Received(r[0], r[1], r[2], r[3], Integer.parseInt(r[4])));
        }
        return out;
    }

    /** The requests received for this method and path. */
    public List<Received> requests(String method, String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : requests()) {
            if (r.method.equals(method) && r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    public void clear() {
        received.clear();
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.shutdown();
        }
    }

    private final class FolderDispatcher extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String method = request.getMethod();
            String path = url != null ? "/" + String.join("/", url.pathSegments()) : request.getPath();
            String query = url != null ? url.encodedQuery() : null;
            String body = request.getBody().readUtf8();

            MockResponse response;
            File file = answerFile(method, path);
            if (file == null) {
                response = new MockResponse().setResponseCode(404)
                        .setHeader("Content-Type", "text/plain; charset=utf-8")
                        .setBody("no answer in the data folder for " + method + " " + path);
            } else {
                try {
                    String type = file.getName().endsWith(".json") ? "application/json; charset=utf-8"
                            : URLConnection.guessContentTypeFromName(file.getName());
                    response = new MockResponse().setResponseCode(200)
                            .setHeader("Content-Type", type != null ? type : "application/octet-stream")
                            .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (IOException e) {
                    response = new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
            Received r = new Received(method, path, query, body, file == null ? 404 : 200);
            received.add(new String[] {method, path, query, body, String.valueOf(r.status)});
            record(r);
            return response;
        }
    }

    private File answerFile(String method, String path) {
        File base = new File(dataDir(), method);
        String rel = path.replaceAll("^/+", "");
        if (("/" + rel + "/").contains("/../")) {
            return null;
        }
        File json = new File(base, rel.isEmpty() ? "index.json" : rel + ".json");
        if (json.isFile()) {
            return json;
        }
        File plain = new File(base, rel);
        return !rel.isEmpty() && plain.isFile() ? plain : null;
    }

    private synchronized void record(Received r) {
        File parent = recordFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(recordFile, true), StandardCharsets.UTF_8)) {
            w.write("{\"method\":" + quote(r.method) + ",\"path\":" + quote(r.path) + ",\"query\":"
                    + (r.query == null ? "null" : quote(r.query)) + ",\"body\":" + quote(r.body)
                    + ",\"status\":" + r.status + "}\n");
        } catch (IOException e) {
            System.err.println("backend stand-in: can't write " + recordFile + ": " + e);
        }
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
