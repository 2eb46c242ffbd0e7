/*
 * Each test starts a java_websocket server on a free loopback port, waits for its onStart, and
 * then drives a WebSocketManager<Message2> against it. What the server receives, and what the
 * manager's listeners report, is passed to the test thread through blocking queues and latches
 * filled on socket threads. The first test covers a request sent before connection, a pushed frame
 * and a manual disconnect. The second covers a reconnect while already connected.
 */
package com.nortevio.websocket.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nortevio.io.Message2;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quote websocket against a server on this machine: a request sent while connecting goes out
 * once the connection is up, pushed quote frames reach the message listeners as text messages,
 * and a manual disconnect is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {
    /**
     * Texts the server received, in arrival order; JUnit makes a new instance per test, so each
     * test starts with it empty.
     */
    private final BlockingQueue<String> serverGot = new LinkedBlockingQueue<>();
    /**
     * WebSocketServer.start() returns before the server is listening, so the tests wait for this
     * latch, counted down in onStart, before they connect.
     */
    private final CountDownLatch serverStarted = new CountDownLatch(1);
    /**
     * Kept in a field so that tearDown stops it even when an assertion in the test fails.
     */
    private WebSocketServer server;

    @After
    public void tearDown() throws Exception {
        // The null check covers a test that fails before it creates a server; stop waits up to
        // 1000 ms for the close.
        if (server != null) server.stop(1000);
    }

    @Test
    public void requestGoesOutOnConnectAndPushedQuotesReachListeners() throws Exception {
        // Port 0 gives a free port, which getPort returns once the server has started.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { serverStarted.countDown(); }

            @Override
            public void onMessage(WebSocket conn, String message) {
                serverGot.add(message);
                // Every text received is answered with one quote frame, so the single request
                // yields exactly one push.
                conn.send("var hq_str_sh600000=\"Bank,10.50\";");
            }
        };
        // Lets the address be bound again while an earlier socket on it is still closing.
        server.setReuseAddr(true);
        server.start();
        // await returns false on timeout, which fails the test instead of blocking it.
        assertTrue(serverStarted.await(10, TimeUnit.SECONDS));

        WebSocketManager<Message2> manager = new WebSocketManager<>("ws://127.0.0.1:" + server.getPort());
        final BlockingQueue<Message2> pushed = new LinkedBlockingQueue<>();
        final CountDownLatch disconnected = new CountDownLatch(1);
        // A one-element array lets the anonymous listener store a result; the test reads it only
        // after the latch, and countDown before await makes the written value visible.
        final boolean[] manual = new boolean[1];
        manager.addMessageListener(new MessageListener2<Message2>() {
            @Override
            public void onMessage(Message2 message) {
                pushed.add(message);
            }
        });
        manager.addConnectionListener(new ConnectionListener2() {
            @Override public void onConnecting() { }
            @Override public void onReconnecting(int count) { }
            @Override public void onConnected() { }
            @Override public void onError() { }

            @Override
            public void onDisconnected(boolean isManual) {
                manual[0] = isManual;
                disconnected.countDown();
            }
        });

        manager.connect();
        // Sent right after connect() without waiting for onConnected, so it may have to be held
        // until the connection is up.
        manager.sendMessage(new TextMessage("=sh600000"));

        assertEquals("=sh600000", serverGot.poll(10, TimeUnit.SECONDS));
        // On timeout poll gives null, and getData below then throws, which still fails the test.
        Message2 quote = pushed.poll(10, TimeUnit.SECONDS);
        assertEquals("var hq_str_sh600000=\"Bank,10.50\";", quote.getData());
        assertEquals(3, quote.getType());

        // A disconnect asked for by the client must reach onDisconnected once, with isManual true.
        manager.disconnect();
        assertTrue(disconnected.await(10, TimeUnit.SECONDS));
        assertTrue(manual[0]);
    }

    @Test
    public void reconnectClosesTheOldSocketAndKeepsTheNewOneWithoutADisconnect() throws Exception {
        // The server records the handle of each connection that opens or closes, so the closed one
        // can be compared by identity with the first.
        final BlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
        final BlockingQueue<WebSocket> closed = new LinkedBlockingQueue<>();
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { opened.add(conn); }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { closed.add(conn); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { serverStarted.countDown(); }
            @Override public void onMessage(WebSocket conn, String message) { serverGot.add(message); }
        };
        server.setReuseAddr(true);
        server.start();
        assertTrue(serverStarted.await(10, TimeUnit.SECONDS));

        WebSocketManager<Message2> manager = new WebSocketManager<>("ws://127.0.0.1:" + server.getPort());
        final BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        final AtomicInteger disconnects = new AtomicInteger();
        manager.addConnectionListener(new ConnectionListener2() {
            @Override public void onConnecting() { }
            @Override public void onReconnecting(int count) { }
            @Override public void onConnected() { connected.add(true); }
            @Override public void onError() { }
            @Override public void onDisconnected(boolean isManual) { disconnects.incrementAndGet(); }
        });

        manager.connect();
        // Server-side handle of the first connection, compared at the close below.
        WebSocket first = opened.poll(10, TimeUnit.SECONDS);
        // Also waits for the client's onConnected, so reconnect is called from the connected
        // state.
        assertNotNull(connected.poll(10, TimeUnit.SECONDS));

        // reconnect is allowed while connected: the first socket is closed, not left running
        manager.reconnect();
        // assertSame requires that the socket closed is the very first connection, not the new
        // one.
        assertSame(first, closed.poll(10, TimeUnit.SECONDS));
        assertNotNull(opened.poll(10, TimeUnit.SECONDS));
        assertNotNull(connected.poll(10, TimeUnit.SECONDS));
        // Gives a late onDisconnected from the old socket's close time to arrive before the count
        // is checked.
        Thread.sleep(500);

        // the old socket's close is not reported, and the new connection still carries requests
        assertEquals(0, disconnects.get());
        // Reaches the server only if the manager now writes to the new socket rather than the
        // closed one.
        manager.sendMessage(new TextMessage("=sh600000"));
        assertEquals("=sh600000", serverGot.poll(10, TimeUnit.SECONDS));
        // This disconnect is not asserted; tearDown stops the server afterwards.
        manager.disconnect();
    }
}
