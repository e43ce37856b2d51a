/*
 * Stand-in for the report server, which is unknown and unreachable: a small HTTP server on 127.0.0.1.
 * It accepts the app's POST of a monthly report (JSON), keeps each body it received (in memory and, when a
 * folder is given, as files report-N.json), and answers 200, or the status set with setStatus() or with
 * PUT /status (body: the code) to exercise the app's error path. GET /reports lists the received bodies.
 * The app's base URL is a setting (system property report.base.url, else the string report_base_url).
 * Run alone: java stubs/reportserver/ReportServer.java [port] [folder]
 */
package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class ReportServer {
    private final HttpServer server;
    private final File folder;
    private final List<String> received = new ArrayList<>();
    private volatile int status = 200;

    private ReportServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 picks a free one). */
    public static ReportServer start(int port, File folder) throws IOException {
        return new ReportServer(port, folder);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String method = ex.getRequestMethod();
        if (method.equals("PUT") && ex.getRequestURI().getPath().equals("/status")) {
            status = Integer.parseInt(body.trim());
            answer(ex, 204, "");
        } else if (method.equals("GET")) {
            answer(ex, 200, "[" + String.join(",", received()) + "]");
        } else if (method.equals("POST")) {
            synchronized (this) {
                received.add(body);
                if (folder != null) {
                    folder.mkdirs();
                    Files.write(new File(folder, "report-" + received.size() + ".json").toPath(), body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = status;
            answer(ex, code, code < 300 ? "{}" : "");
        } else {
            answer(ex, 405, "");
        }
    }

    private static void answer(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ReportServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? new File(args[1]) : null);
        System.out.println("Report server stand-in at " + s.baseUrl());
    }
}
