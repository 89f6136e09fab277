/*
 * Stand-in for the pages backend, which can't be had here: a small JDK-only HTTP server on this
 * machine that serves the pages kept as files in stubs/pages/{appId}/{type}/{pageId}.json, read at
 * each request.
 *   GET /v1/apps/{appId}/pages/{pageId}  that page's JSON
 *   GET /v1/apps/{appId}/pages?type=T    a JSON array of the app's pages of type T
 * An unknown app or page answers 404.
 * Run from the repository root: java stubs/PagesBackend.java [port]  (0 takes a free port; it
 * prints the one it listens on)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PagesBackend {
    static final Path PAGES = Path.of("stubs", "pages");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/apps/", PagesBackend::handle);
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    static void handle(HttpExchange exchange) throws IOException {
        // "", "v1", "apps", appId, "pages"[, pageId]
        String[] path = exchange.getRequestURI().getPath().split("/");
        String query = exchange.getRequestURI().getQuery();
        Path app = path.length >= 5 && path[4].equals("pages") ? PAGES.resolve(path[3]) : null;
        String body = null;
        if (app != null && Files.isDirectory(app)) {
            if (path.length == 6) {
                body = page(app, path[5]);
            } else if (path.length == 5 && query != null && query.startsWith("type=")) {
                body = pagesOfType(app.resolve(query.substring("type=".length())));
            }
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static String page(Path app, String pageId) throws IOException {
        try (Stream<Path> types = Files.list(app)) {
            Path file = types.map(type -> type.resolve(pageId + ".json")).filter(Files::isRegularFile).findFirst().orElse(null);
            return file == null ? null : Files.readString(file);
        }
    }

    static String pagesOfType(Path type) throws IOException {
        if (!Files.isDirectory(type)) return "[]";
        try (Stream<Path> files = Files.list(type)) {
            return files.sorted().map(PagesBackend::read).collect(Collectors.joining(",", "[", "]"));
        }
    }

    static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
