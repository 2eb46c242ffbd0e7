package com.nortevio.ngt.quotation.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quote socket against a server on this machine: on connect it sends its subscription list,
 * a new code sends the whole list again, a pushed line reaches the quotation listeners by its
 * code, and an unsubscribe resends the list after its one-second batching delay.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationSocketTest {
    private final BlockingQueue<String> serverGot = new LinkedBlockingQueue<>();
    /**
     * Released in onStart, because start() runs the server on another thread and returns at once.
     */
    private final CountDownLatch serverStarted = new CountDownLatch(1);
    private WebSocketServer server;
    private QuotationSocket socket;

    @After
    public void tearDown() throws Exception {
        if (socket != null) socket.disconnect();
        if (server != null) server.stop(1000);
    }

    @Test
    public void subscriptionListGoesOutAndPushedLinesReachListeners() throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back once the server has
        // started.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { serverStarted.countDown(); }

            @Override
            public void onMessage(WebSocket conn, String message) {
                serverGot.add(message);
                // Replies only when the text holds sh600000, so the quote line can only follow the
                // subscribe.
                if (message.contains("sh600000")) conn.send("sh600000=Bank,10.50,0.10,0.96,1000,10500");
            }
        };
        // Allows binding while an earlier socket on the address is still in TIME_WAIT.
        server.setReuseAddr(true);
        server.start();
        assertTrue(serverStarted.await(10, TimeUnit.SECONDS));

        socket = new QuotationSocket("ws://127.0.0.1:" + server.getPort());
        final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        socket.addListener(new QuotationListener() {
            @Override
            protected boolean acceptsMessage(SocketMessage message, String marketCode) {
                heard.add(marketCode + " " + message.content);
                // Records every message; what the false result tells the socket is not checked
                // here.
                return false;
            }
        });

        socket.connect();
        // The first text after connect is the list before any code is added.
        assertEquals("=tzymsg_status", serverGot.poll(10, TimeUnit.SECONDS));

        socket.subscribe("sh600000");
        // Adding a code sends the whole list again, the first entry followed by the new code.
        assertEquals("=tzymsg_status,sh600000", serverGot.poll(10, TimeUnit.SECONDS));
        // The pushed line reaches the listener whole, with sh600000 as its market code.
        assertEquals("sh600000 sh600000=Bank,10.50,0.10,0.96,1000,10500", heard.poll(10, TimeUnit.SECONDS));

        socket.unsubscribe("sh600000");
        // Nothing is sent within 300 ms of unsubscribing, since the resend waits on the main
        // looper.
        assertEquals(null, serverGot.poll(300, TimeUnit.MILLISECONDS));
        // The main looper only runs when driven here, so advancing its clock by one second runs
        // the delayed send, whose list no longer holds sh600000.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("=tzymsg_status", serverGot.poll(10, TimeUnit.SECONDS));
    }
}
