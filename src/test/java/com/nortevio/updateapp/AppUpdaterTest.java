/*
 * Starts a loopback HTTP server that answers every path with 404 and no body, then points
 * AppUpdater at it with a temp target file and a listener that puts each outcome into a queue. The
 * test waits for exactly one failure report and then checks that nothing else followed it.
 */
package com.nortevio.updateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The update download: a package the server does not have (404) ends in onFailure, not in silence.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    @Test
    public void aMissingPackageIsReportedAsAFailure() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 404 status with no body at all.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The listener may be called on a thread other than the test's, so outcomes pass through a
        // blocking queue.
        final BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        try {
            AppUpdater updater = new AppUpdater();
            updater.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            updater.setFile(File.createTempFile("update", ".apk"));
            updater.setListener(new AppUpdater.UpdateListener() {
                @Override public void onProgress(long progress, long total) { }
                @Override public void onFailure() { outcome.add("failure"); }
                @Override public void onSuccess() { outcome.add("success"); }
            });
            updater.start();
            // poll returns null after 10 seconds, so an updater that never reports fails here
            // instead of hanging.
            assertEquals("failure", outcome.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        // The queue is still empty after the server stops, so no second outcome, such as a success
        // after the failure, had arrived by then.
        assertTrue(outcome.isEmpty());
    }
}
