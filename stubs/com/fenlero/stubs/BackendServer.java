package com.fenlero.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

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
        String joined;
        int avatarSize;
        int points;
    }

    /** Starts on the given loopback port (0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/register", exchange -> handle(exchange, this::register));
        server.createContext("/user/login", exchange -> handle(exchange, this::login));
        server.createContext("/user/update", exchange -> handle(exchange, this::update));
        server.createContext("/user/avatar", exchange -> handle(exchange, this::avatar));
        server.createContext("/user/ranking", exchange -> handle(exchange, this::userRanking));
        server.createContext("/user/top", exchange -> handle(exchange, this::topRanking));
        server.createContext("/session/init", exchange -> handle(exchange, this::initSession));
        server.createContext("/session/pause", exchange -> handle(exchange, this::pauseOrContinueSession));
        server.createContext("/session/referral", exchange -> handle(exchange, this::referralSession));
        server.createContext("/image", this::image);
        server.createContext("/coupon/redeem", exchange -> handle(exchange, this::redeemCoupon));
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The picture of a text: a small generated PNG of one colour, which the text picks; no text, no picture (404). */
    private void image(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String text = query != null && query.startsWith("text=") ? URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8) : "";
        if (text.isEmpty()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(new Color(text.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png.toByteArray());
        }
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
        String taken = taken(null, name, text(request, "email"));
        if (taken != null) {
            return refusal(taken);
        }
        Account account = new Account();
        account.userid = accounts.size() + 1;
        account.name = name;
        account.email = text(request, "email");
        account.password = password;
        account.joined = LocalDate.now().toString();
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

    /** Changes the given fields of an account; a name or email another account has is refused. */
    private JsonObject update(JsonObject request) {
        Account account = account(request);
        if (account == null) {
            return refusal("unknown_user");
        }
        String name = request.has("name") ? text(request, "name") : account.name;
        String email = request.has("email") ? text(request, "email") : account.email;
        if (name.isBlank()) {
            return refusal("name_and_password_required");
        }
        String taken = taken(account, name, email);
        if (taken != null) {
            return refusal(taken);
        }
        account.name = name;
        account.email = email;
        if (request.has("bio")) {
            account.bio = text(request, "bio");
        }
        if (!text(request, "password").isEmpty()) {
            account.password = text(request, "password");
        }
        return success(account);
    }

    private JsonObject avatar(JsonObject request) {
        Account account = account(request);
        if (account == null) {
            return refusal("unknown_user");
        }
        try {
            account.avatarSize = Base64.getDecoder().decode(text(request, "avatar")).length;
        } catch (IllegalArgumentException e) {
            return refusal("invalid_image");
        }
        return success(account);
    }

    /** All accounts by points, most first; equal points keep the order of joining. */
    private List<Account> ranked() {
        List<Account> ranked = new ArrayList<>(accounts);
        ranked.sort((a, b) -> b.points != a.points ? Integer.compare(b.points, a.points) : Integer.compare(a.userid, b.userid));
        return ranked;
    }

    /** The account's row with up to two rows above and below it. */
    private JsonObject userRanking(JsonObject request) {
        Account account = account(request);
        if (account == null) {
            return refusal("unknown_user");
        }
        List<Account> ranked = ranked();
        int at = ranked.indexOf(account);
        return ranking(ranked, Math.max(0, at - 2), Math.min(ranked.size(), at + 3));
    }

    private JsonObject topRanking(JsonObject request) {
        List<Account> ranked = ranked();
        return ranking(ranked, 0, Math.min(ranked.size(), TOP_SIZE));
    }

    private static final int TOP_SIZE = 50;
    private static final int POINTS_PER_LEVEL = 100;

    private static JsonObject ranking(List<Account> ranked, int from, int to) {
        JsonArray users = new JsonArray();
        for (int i = from; i < to; i++) {
            Account account = ranked.get(i);
            JsonObject user = new JsonObject();
            user.addProperty("userid", account.userid);
            user.addProperty("name", account.name);
            user.addProperty("points", account.points);
            user.addProperty("rank", i + 1);
            user.addProperty("level", account.points / POINTS_PER_LEVEL + 1);
            user.addProperty("pro", false);
            users.add(user);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        answer.addProperty("msg", "ok");
        answer.add("users", users);
        return answer;
    }

    /** A new session for a learning language; each gets the next id. */
    private JsonObject initSession(JsonObject request) {
        if (text(request, "learning_lang").isEmpty()) {
            return refusal("learning_lang_required");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", ++sessions);
        JsonArray resources = new JsonArray();
        for (String[] resource : RESOURCES) {
            if (resource[1].equals(text(request, "learning_lang"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(resource[0]));
                item.addProperty("dest_link", resource[2]);
                item.addProperty("title", resource[3]);
                resources.add(item);
            }
        }
        answer.add("recommendedresources", resources);
        return answer;
    }

    /** A started session paused (state "0") or continued (state "1"). */
    private JsonObject pauseOrContinueSession(JsonObject request) {
        String id = text(request, "session_id");
        int session = id.matches("[0-9]{1,9}") ? Integer.parseInt(id) : 0;
        if (session < 1 || session > sessions) {
            return refusal("session_unknown");
        }
        if ("0".equals(text(request, "state"))) {
            paused.add(session);
        } else {
            paused.remove(session);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        return answer;
    }

    /** Whether a session is paused. */
    public synchronized boolean isPaused(int session) {
        return paused.contains(session);
    }

    /** The referral code a started session came with. */
    private JsonObject referralSession(JsonObject request) {
        String id = text(request, "session_id");
        int session = id.matches("[0-9]{1,9}") ? Integer.parseInt(id) : 0;
        if (session < 1 || session > sessions) {
            return refusal("session_unknown");
        }
        referrals.put(session, text(request, "referral_code"));
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        return answer;
    }

    private int sessions;
    private final java.util.Map<Integer, String> referrals = new java.util.HashMap<>();
    private final java.util.Set<Integer> paused = new java.util.HashSet<>();

    /** The pages recommended to learners of a language: id, language, address, title. */
    private static final String[][] RESOURCES = {
        {"1", "en", "https://www.vocab.example/resources/en/first-steps", "First steps in English"},
        {"2", "de", "https://www.vocab.example/resources/de/artikel", "German articles: der, die, das"},
        {"3", "es", "https://www.vocab.example/resources/es/saludos", "Spanish greetings"},
    };

    /** The coupon codes this backend holds, with the coins each gives. */
    private final java.util.Map<String, Integer> coupons = new java.util.HashMap<>(java.util.Map.of("WELCOME50", 50, "FENLERO100", 100));

    /** The codes each user has redeemed; a code gives its coins once per user. */
    private final java.util.Map<Integer, java.util.Set<String>> redeemed = new java.util.HashMap<>();

    /** The coins of a held code the user has not redeemed yet; 0 for any other code. */
    private JsonObject redeemCoupon(JsonObject request) {
        Account account = account(request);
        if (account == null) {
            return refusal("unknown_user");
        }
        String code = text(request, "code").toUpperCase(java.util.Locale.ROOT);
        Integer coins = coupons.get(code);
        boolean fresh = coins != null && redeemed.computeIfAbsent(account.userid, id -> new java.util.HashSet<>()).add(code);
        JsonObject answer = new JsonObject();
        answer.addProperty("error", !fresh);
        answer.addProperty("msg", fresh ? "ok" : "invalid_coupon");
        answer.addProperty("coins", fresh ? coins : 0);
        return answer;
    }

    private Account account(JsonObject request) {
        for (Account account : accounts) {
            if (String.valueOf(account.userid).equals(text(request, "userid"))) {
                return account;
            }
        }
        return null;
    }

    /** The refusal for a name or email that an account other than self has, or null. */
    private String taken(Account self, String name, String email) {
        for (Account other : accounts) {
            if (other == self) {
                continue;
            }
            if (other.name.equalsIgnoreCase(name)) {
                return "username_taken";
            }
            if (!email.isEmpty() && other.email.equalsIgnoreCase(email)) {
                return "email_taken";
            }
        }
        return null;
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
        answer.addProperty("joined", account.joined);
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
