package com.fenlero.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real one cannot be had here): a small HTTP server on a
 * loopback port that serves the calls of ApiService for real, with its accounts kept in memory.
 * The tests and tools/start run it and point the app's setting fenlero.api.url at it.
 */
public final class BackendServer {
    private final Gson gson = new Gson();
    private final List<Account> accounts = new ArrayList<>();
    private HttpServer server;

    static final class Account {
        int userid;
        String name;
        String email;
        String password;
        String bio = "";
        int points;
    }

    /** Starts on the given loopback port (0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/register", exchange -> handle(exchange, this::register));
        server.createContext("/user/login", exchange -> handle(exchange, this::login));
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        server.stop(0);
    }

    interface Handler {
        JsonObject answer(JsonObject request);
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject answer;
        synchronized (this) {
            answer = handler.answer(request == null ? new JsonObject() : request);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject register(JsonObject request) {
        String name = text(request, "name");
        String password = text(request, "password");
        if (name.isBlank() || password.isBlank()) {
            return refusal("name_and_password_required");
        }
        for (Account account : accounts) {
            if (account.name.equalsIgnoreCase(name)) {
                return refusal("username_taken");
            }
            if (!account.email.isEmpty() && account.email.equalsIgnoreCase(text(request, "email"))) {
                return refusal("email_taken");
            }
        }
        Account account = new Account();
        account.userid = accounts.size() + 1;
        account.name = name;
        account.email = text(request, "email");
        account.password = password;
        accounts.add(account);
        return success(account);
    }

    private JsonObject login(JsonObject request) {
        String nameOrEmail = text(request, "name_or_email");
        for (Account account : accounts) {
            boolean same = account.name.equalsIgnoreCase(nameOrEmail)
                    || (!account.email.isEmpty() && account.email.equalsIgnoreCase(nameOrEmail));
            if (same) {
                return account.password.equals(text(request, "password")) ? success(account) : refusal("invalid_credentials");
            }
        }
        return refusal("invalid_credentials");
    }

    private JsonObject success(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", account.userid);
        user.addProperty("name", account.name);
        user.addProperty("bio", account.bio);
        user.addProperty("points", account.points);
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        answer.addProperty("msg", "ok");
        answer.addProperty("email", account.email);
        answer.add("user", user);
        return answer;
    }

    private static JsonObject refusal(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", true);
        answer.addProperty("msg", message);
        return answer;
    }

    private static String text(JsonObject request, String key) {
        return request.has(key) && !request.get(key).isJsonNull() ? request.get(key).getAsString().trim() : "";
    }
}
