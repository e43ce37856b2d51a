/*
 * Stand-in for the translation server, which is unknown and unreachable: a small HTTP server on 127.0.0.1.
 * It serves the translation files of a folder (JSON in the shape app.translation.TranslationApiResponse reads)
 * at /<file name>, answering HEAD and GET with the file's time as Last-Modified, which the app compares with
 * the date it stored. PUT /<file name> replaces a file (a newer translation release).
 * The app's base URL is a setting (system property translation.base.url, else the string translation_base_url).
 * Run alone: java stubs/translationserver/TranslationServer.java [port] folder
 */
package translationserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class TranslationServer {
    private final HttpServer server;
    private final File folder;

    private TranslationServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 picks a free one), serving the files of folder. */
    public static TranslationServer start(int port, File folder) throws IOException {
        return new TranslationServer(port, folder);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File file = new File(folder, name);
        String method = ex.getRequestMethod();
        if (method.equals("PUT") && !name.isEmpty()) {
            folder.mkdirs();
            Files.write(file.toPath(), ex.getRequestBody().readAllBytes());
            answer(ex, 204, null, false);
        } else if (!method.equals("GET") && !method.equals("HEAD")) {
            answer(ex, 405, null, false);
        } else if (name.isEmpty() || !file.isFile()) {
            answer(ex, 404, null, false);
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
                    .format(Instant.ofEpochMilli(file.lastModified()).atOffset(ZoneOffset.UTC)));
            answer(ex, 200, Files.readAllBytes(file.toPath()), method.equals("HEAD"));
        }
    }

    private static void answer(HttpExchange ex, int code, byte[] body, boolean head) throws IOException {
        if (body == null || head) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[0]) : 8091;
        TranslationServer server = start(port, new File(args[args.length - 1]));
        System.out.println("Translation server at " + server.baseUrl());
    }
}
