/*
 * Runs a socket client against a server socket bound to loopback, then checks a packet matcher on
 * its own. The first test makes a full round trip: the client connects, sends a request that the
 * peer reads back as a packet, then the peer writes two packets that must arrive in order. Closing
 * the peer must lead to disconnect. The second test checks that matching depends on the second
 * packet field as well as the command.
 */
package net.valroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.transport.ConnectionConfig;
import net.transport.Packet;
import net.transport.Request;
import okio.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A socket client on the transport layer against a server on this machine: a request goes out as
 * a framed packet, and packets the server sends are decoded and routed to the client; the end of
 * the stream closes the client. A packet matcher takes the response its request waits for.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseClientTest {
    private ServerSocket server;

    @After
    public void tearDown() throws IOException {
        if (server != null) server.close();
    }

    @Test
    public void framedPacketsGoOutAndComeBackDecoded() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        final int port = server.getLocalPort();
        // Polling this queue with a timeout lets the test wait for delivered packets without
        // hanging forever.
        final BlockingQueue<Packet> received = new LinkedBlockingQueue<>();
        // Counted down once in disconnect, so the test can wait for the client to react to the end
        // of the stream.
        final CountDownLatch closed = new CountDownLatch(1);

        BaseClient client = new BaseClient(new ClientConfig(30, 4096) {
            @Override public String getClientName() { return "quote"; }
            @Override public int getBufferSize() { return 4096; }
            @Override public boolean isEnabled() { return true; }
        }) {
            @Override
            public void writePacket(OutputStream out, Packet packet) {
                try {
                    packet.writeTo(out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onPacketReceived(Packet packet) {
                received.add(packet);
            }

            @Override
            protected ConnectionConfig createConfig() {
                ConnectionConfig config = new ConnectionConfig("127.0.0.1", port, 5000);
                // Routes each incoming packet through the client's dispatcher. The assertions
                // below rely on it handing packets on to onPacketReceived.
                config.setPacketListener(packet -> getDispatcher().dispatch(packet));
                return config;
            }

            @Override
            public void disconnect() {
                super.disconnect();
                closed.countDown();
            }
        };

        client.connect();
        // The backlog lets connect complete before accept runs.
        Socket peer = server.accept();
        assertTrue(client.isConnected());

        client.getConnection().send(new Request(7, ByteString.encodeUtf8("=sh600000")).toPacket());
        Packet request = Packet.readFrom(peer.getInputStream());
        assertEquals(7, request.getCommand());
        assertEquals("=sh600000", request.getBody().utf8());

        new Packet(8, null, ByteString.encodeUtf8("sh600000,10.50")).writeTo(peer.getOutputStream());
        // The empty-bodied packet checks that an empty body still frames and decodes, and that it
        // arrives after packet 8.
        new Packet(9, null, ByteString.EMPTY).writeTo(peer.getOutputStream());
        Packet quote = received.poll(10, TimeUnit.SECONDS);
        assertEquals(8, quote.getCommand());
        assertEquals("sh600000,10.50", quote.getBody().utf8());
        assertEquals(9, received.poll(10, TimeUnit.SECONDS).getCommand());

        // Closing the peer ends the client's input stream, which must bring the client to
        // disconnect.
        peer.close();
        assertTrue(closed.await(10, TimeUnit.SECONDS));
        assertTrue(!client.isConnected());
    }

    @Test
    public void aPacketMatchesTheResponseItsRequestWaitsFor() {
        RequestContext request = new RequestContext();
        // This stored response is the template: command 8 with "sh600000".
        request.setResponse(new Packet(8, "sh600000", null));
        PacketMatcher matcher = new PacketMatcher(new SerialSignal(), request) {
            @Override
            public Packet process(Dispatcher dispatcher, Packet incomingPacket) {
                return incomingPacket;
            }
        };
        // A null dispatcher works here because matches is not given one to use. Same command and
        // field gives a match, while a different field fails even though the command is equal.
        assertTrue(matcher.matches(null, new Packet(8, "sh600000", null)));
        assertFalse(matcher.matches(null, new Packet(8, "sz000001", null)));
    }
}
