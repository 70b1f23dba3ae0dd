/*
 * Helpers for the device state the tests rely on: a started main screen with its pages built, a
 * missing network, a file of a chosen size on external storage, and a local HTTP server at the
 * app's base URL. waitFor pairs with code that works on background threads, such as fetches
 * against FileServer, by alternating sleeps with main-looper idles.
 */
package com.qualeza.sanzijing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import zsz.com.commonlib.dao.FileDownLoad;

/** What the tests share: the main screen as the app starts it, background work, a file server. */
class TestSupport {
    /** MainActivity started as Android starts it, after the delay that builds its pages. */
    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pages are built by a delayed post, so one second of looper time must run before any test
        // looks at tiles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    static GridView page(MainActivity activity, int index) {
        // The index is the child order inside scrollLayouts. An index past the last page gives
        // null from getChildAt.
        return (GridView) ((android.view.ViewGroup) activity.findViewById(R.id.scrollLayouts)).getChildAt(index);
    }

    static void networkOff(Context context) {
        // With a null active network, the app's connectivity checks through this context see no
        // network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A file of this length in download/sanzijing/ on external storage, as a download leaves it. */
    static void downloaded(String name, long length) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "download/sanzijing/" + name);
        // The result of mkdirs is not checked. If the folder cannot be made, RandomAccessFile
        // throws instead.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing content. Only the length matters
            // for the checks the tests make.
            out.setLength(length);
        }
    }

    /** Lets background threads and the main looper run until done, for at most 10 seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms cap the wait at 10 seconds. On timeout it returns silently, so the
        // caller must check the result again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling runs whatever background threads have posted to the main looper since the
            // last round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Serves the files put in {@code files}, by path, at FileDownLoad.BASEURL on this machine. */
    static class FileServer {
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final AtomicInteger requests = new AtomicInteger();
        private final HttpServer server;

        FileServer() throws IOException {
            // The port comes from BASEURL. If the URL has no port, getPort gives -1 and
            // InetSocketAddress throws. A backlog of 0 means the system default.
            server = HttpServer.create(new InetSocketAddress("localhost", URI.create(FileDownLoad.BASEURL).getPort()), 0);
            server.createContext("/", exchange -> {
                // Lookup uses the path only, so any query string is ignored. A missing path gets a
                // 404 with no body, since -1 means no body is sent.
                byte[] body = files.get(exchange.getRequestURI().getPath());
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
                // The counter is bumped after the exchange closes and also counts 404s, so a test
                // can waitFor on it once its request is answered.
                requests.incrementAndGet();
            });
            server.start();
        }

        void stop() {
            // A delay of 0 stops at once without waiting for open exchanges to finish.
            server.stop(0);
        }
    }
}
