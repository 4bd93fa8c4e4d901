package com.fenlero.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google's text-to-speech service (the real one cannot be had here): a small HTTP
 * server on a loopback port that answers GoogleTTSAPI's two calls in the service's JSON shapes.
 * Every language has two voices, Standard-A and Standard-B; a synthesized text comes back as a
 * short silent WAV, and each request is kept (and printed) so one can see what was spoken with
 * which voice. The tests and tools/start run it and point the app's setting fenlero.tts.url at it.
 */
public final class GoogleTtsServer {
    private final Gson gson = new Gson();
    private final List<String> spoken = new ArrayList<>();
    private HttpServer server;

    /** Starts on the given loopback port (0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/voices", this::voices);
        server.createContext("/v1/text:synthesize", this::synthesize);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What was synthesized so far, each as "voice: text". */
    public synchronized List<String> spoken() {
        return new ArrayList<>(spoken);
    }

    private void voices(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // Without languageCode the real service lists the voices of every language; this stub
        // lists English ones only.
        String language = query != null && query.startsWith("languageCode=") ? query.substring("languageCode=".length()) : "en";
        String tag = language.contains("-") ? language : language + "-" + language.toUpperCase(Locale.ROOT);
        JsonArray voices = new JsonArray();
        for (String variant : new String[] {"A", "B"}) {
            JsonObject voice = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(tag);
            voice.add("languageCodes", codes);
            voice.addProperty("name", tag + "-Standard-" + variant);
            voices.add(voice);
        }
        JsonObject answer = new JsonObject();
        answer.add("voices", voices);
        send(exchange, answer);
    }

    private void synthesize(HttpExchange exchange) throws IOException {
        JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String text = request.getAsJsonObject("input").get("text").getAsString();
        String voice = request.getAsJsonObject("voice").get("name").getAsString();
        synchronized (this) {
            spoken.add(voice + ": " + text);
        }
        System.err.println("Google TTS stand-in: " + voice + ": " + text);
        JsonObject answer = new JsonObject();
        // The real service returns speech for the text in the requested audioConfig encoding; this
        // stub ignores audioConfig and always returns the same silent WAV.
        answer.addProperty("audioContent", Base64.getEncoder().encodeToString(silentWav()));
        send(exchange, answer);
    }

    /** A tenth of a second of silence, 16-bit mono at 8 kHz, with its WAV header (as LINEAR16 audio comes). */
    private static byte[] silentWav() {
        int samples = 800;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        wav.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    private void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
