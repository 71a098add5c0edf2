/*
 * Stand-in for the app maker's status/version server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the app's Api path (main/Api.kt) with a JSON body and a status code.
 * Runs and tests point RetrofitClient at it with the system property bestprice.server.url.
 */
package statusserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StatusServer {
    public static final String PATH =
            "/mobileweb/appsmartdirect/bestprice/serverweb/services/datajson/status_and_version_Android.json";
    /** The answer kept beside this file: an active server and current_version "1.0". */
    public static final String KEPT_ANSWER = "stubs/statusserver/status_and_version_Android.json";

    private final HttpServer server;

    public StatusServer(int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Serves the kept answer file. */
    public static StatusServer kept() throws IOException {
        return new StatusServer(200, Files.readString(Path.of(KEPT_ANSWER)));
    }

    /** The base URL that RetrofitClient takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
