package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/** Stand-in for the app's server, over data.json; see the README. */
public final class StubServer {
    record Category(int id, String name, String pic) {}

    record Article(int id, int cid, int type, String title, String content) {}

    record User(int id, String phone, String email, String device) {}

    record Data(List<Category> categories, List<Article> articles, List<User> users) {}

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, User> tokens = new HashMap<>();
    private final HttpServer http;
    public volatile Headers lastHeaders;

    public StubServer(int port) throws IOException {
        data = gson.fromJson(Files.readString(Paths.get("stubs/server/data.json")), Data.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Headers headers = lastHeaders = exchange.getRequestHeaders();
        Map<String, Integer> query = new HashMap<>();
        Object body;
        int status = 200;
        try {
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                query.put(pair.split("=")[0], Integer.parseInt(pair.split("=")[1]));
            }
            switch (exchange.getRequestURI().getPath()) {
                case "/categories" -> body = Map.of("list", data.categories);
                case "/articles" -> body = data.articles.stream()
                        .filter(a -> a.cid == query.get("cid") && a.type == query.get("type"))
                        .skip((query.get("page") - 1) * 10L).limit(10).collect(Collectors.toList());
                case "/article" -> body = data.articles.stream().filter(a -> a.id == query.get("id")).findFirst().orElse(null);
                case "/user" -> {
                    body = data.users.stream().filter(u -> u.device.equals(headers.getFirst("androidId"))).findFirst().orElse(null);
                    if (body != null) {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, (User) body);
                        exchange.getResponseHeaders().set("authorization", token);
                    }
                }
                case "/cancel" -> {
                    User user = tokens.remove(headers.getFirst("Authorization"));
                    if (user != null) {
                        data.users.remove(user);
                        tokens.values().removeIf(user::equals);
                    }
                    status = user == null ? 401 : 200;
                    body = Map.of("code", user == null ? 401 : 0, "msg", user == null ? "not signed in" : "cancelled");
                }
                default -> body = null;
            }
        } catch (RuntimeException e) {
            status = 400;
            body = Map.of("code", 400, "msg", "bad query");
        }
        if (body == null) {
            status = 404;
            body = Map.of("code", 404, "msg", "not found");
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Listening on port " + new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port());
    }
}
