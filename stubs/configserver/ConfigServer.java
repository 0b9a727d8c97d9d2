// Stand-in for the app's remote config and feedback API (not a real service): serves
// supported_pages.json, domain/allow-list and domain/block-list from the files in data/ and keeps
// each body POSTed to feedback/ as a file in data/feedback/. The app reaches it through the
// api_base_url setting (res/values/di.xml).
// Start: java stubs/configserver/ConfigServer.java [port] [dataDir]   (defaults 8765 and stubs/configserver/data, from the project root)
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    public final HttpServer server;
    public final Path dataDir;

    public ConfigServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        serveFile("/supported_pages.json", "supported_pages.json");
        serveFile("/domain/allow-list", "allow-list.json");
        serveFile("/domain/block-list", "block-list.json");
        server.createContext("/feedback/", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "{}");
                return;
            }
            Path dir = dataDir.resolve("feedback");
            Files.createDirectories(dir);
            Files.write(dir.resolve(System.currentTimeMillis() + "-" + System.nanoTime() + ".json"), exchange.getRequestBody().readAllBytes());
            reply(exchange, 200, "{\"status\":true}");
        });
    }

    private void serveFile(String path, String file) {
        server.createContext(path, exchange -> reply(exchange, 200, Files.readString(dataDir.resolve(file))));
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "configserver", "data");
        new ConfigServer(port, data).start();
        System.out.println("config server on http://localhost:" + port + "/ data " + data.toAbsolutePath());
    }
}
