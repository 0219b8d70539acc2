/*
 * Runs a local HTTP server for the tests, plus a helper that waits on the main looper. The default
 * handler answers /wallpapers with a JSON array whose "view" URLs point back at the same server.
 * It answers each NAMES entry's PNG with a 16×16 image filled with that entry's COLOURS value.
 * start(handler) serves every path through any given handler, which replies with respond().
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Stand-in for the maker's content server, which can't be had: on 127.0.0.1, /wallpapers is the list
 * (a JSON array of {"view": URL}) and each URL a small solid-colour PNG. Also helpers for the tests.
 */
public class ContentServer {
    /**
     * NAMES and COLOURS pair by index, so NAMES[i] + ".png" is drawn in COLOURS[i]; both must keep
     * the same length and order, as the tests expect grid position i to show COLOURS[i].
     */
    public static final String[] NAMES = {"t-rex", "raptor", "dino"};
    public static final int[] COLOURS = {0xFFCC3333, 0xFF33AA33, 0xFF3366CC};

    public static HttpServer start() throws IOException {
        return start(new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
                String path = exchange.getRequestURI().getPath().substring(1);
                if (path.equals("wallpapers")) {
                    StringBuilder list = new StringBuilder();
                    for (String name : NAMES) {
                        list.append(list.length() == 0 ? "[" : ",").append("{\"view\":\"" + base + name + ".png\"}");
                    }
                    respond(exchange, 200, list.append("]").toString().getBytes("UTF-8"));
                    return;
                }
                // A path such as "/raptor.png" becomes "raptor", index 1, so COLOURS[1]; a name
                // not in NAMES gives index -1 and the array lookup throws.
                int colour = COLOURS[Arrays.asList(NAMES).indexOf(path.replace(".png", ""))];
                BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
                for (int i = 0; i < 16 * 16; i++) {
                    image.setRGB(i % 16, i / 16, colour);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                respond(exchange, 200, png.toByteArray());
            }
        });
    }

    public static HttpServer start(HttpHandler handler) throws IOException {
        // Port 0 takes a free port, which callers read back through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    public static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the main looper until done holds: work of other threads comes back through it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main looper, so results posted there by worker threads
            // land before done is checked; past 10 seconds the assertion below fails.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
