/*
 * Drives AppUpdater against a local HttpServer that answers 404 and checks that its listener hears
 * one failure and nothing after it. A second test opens UpdateActivity with an UpdateAppResult
 * extra, clicks the prompt's update control and expects the activity to finish.
 */
package com.nortevio.updateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update download: a package the server does not have (404) ends in onFailure, not in silence;
 * the prompt's update button hands the package to the download and closes the prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    @Test
    public void aMissingPackageIsReportedAsAFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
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
            // poll waits up to ten seconds for the first outcome, so a listener that never fires
            // yields null and fails the assertion instead of hanging.
            assertEquals("failure", outcome.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        // This is checked after the server stops, so a success or a second failure arriving after
        // the first failure would still be in the queue.
        assertTrue(outcome.isEmpty());
    }

    @Test
    public void tappingUpdateOnThePromptClosesIt() {
        UpdateAppResult result = new UpdateAppResult();
        result.description = "http://127.0.0.1:1/app.apk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("update_result", result);
        UpdateActivity prompt = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0);
        // The third child of the layout's root is taken as the update button, and performClick
        // runs its listener synchronously.
        root.getChildAt(2).performClick();
        assertTrue(prompt.isFinishing());
    }
}
