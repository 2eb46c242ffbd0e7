/*
 * Runs the contract quote client against a ServerSocket on the loopback address that stands in for
 * the quote server. Requests are read off the socket as a four-byte big-endian length followed by
 * a serialized BaseMsg, and answers are written back in the same framing, carrying the request's
 * reqID. Answers are observed through a listener on the ContractMessageCenter singleton that fills
 * a thread-safe list. The waits alternate short sleeps with idling Robolectric's main looper, so
 * anything posted there runs. One test checks the signal fetch gives on connecting, and another
 * checks that a length prefix split across two writes is still read whole.
 */
package com.nortevio.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseBody;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseHead;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;
import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;
import com.nortevio.quotation.QuoteRequestOptions.QuoteRequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.observers.TestObserver;
import quote.DynaOuterClass.Dyna;
import quote.Service;
import socket.client.ClientConfig;

/** The contract quote socket against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class QuoteClientTest {

    @Test
    public void dynaRequestFramedAndAnswerReachesListenersAndCache() throws Exception {
        // Registered before connecting, so no delivery can be missed.
        List<QuoteRequestParams> received = listenForQuotes();

        // Port 0 lets the system pick a free port, and a backlog of 1 suffices for the single
        // client. Try-with-resources closes the listening socket even when an assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            QuoteClient client = new QuoteClient(null, new ClientConfig("127.0.0.1", server.getLocalPort()));
            client.connect();
            Socket peer = server.accept();
            // Bounds each blocking read in readRequest to five seconds, so a client that never
            // writes fails the test instead of hanging it.
            peer.setSoTimeout(5000);

            // Subscribes (SubOn) to the dynamic quote of one contract; the trailing zeros and
            // nulls are left empty for this request.
            client.sendRequest(QuoteType.DYNA_DATA, "list", Service.SubType.SubOn,
                    Collections.singletonList(new ContractInfo("黄金", "Au(T+D)", "SGE")), null, 0, 0, null);

            // Only one frame is read, so the dyna request must be the first thing the client
            // writes after connecting.
            BaseMsg request = readRequest(peer);
            assertEquals(EnumMsgID.Msg_Quotation_ReqDyna, request.getHead().getMsgID());
            Service.RequestDyna dyna = Service.RequestDyna.parseFrom(request.getBody().getMsgData());
            assertEquals("Au(T+D)", dyna.getInstrument());
            assertEquals("SGE", dyna.getMarket());
            assertEquals(Service.SubType.SubOn, dyna.getSub());

            Dyna quote = Dyna.newBuilder().setLastPrice(452.5).build();
            // Echoes the request's reqID so the client can pair this answer with its pending
            // request; Msg_Quotation_RspDyna marks it as a dyna answer.
            BaseMsg answer = BaseMsg.newBuilder()
                    .setHead(BaseHead.newBuilder().setReqID(request.getHead().getReqID())
                            .setMsgID(EnumMsgID.Msg_Quotation_RspDyna))
                    .setBody(BaseBody.newBuilder().setMsgData(
                            Service.ResponseDyna.newBuilder().addDynaData(quote).build().toByteString()))
                    .build();
            // Uses the client's framing: writeInt emits the length big-endian, then the message
            // bytes follow with no other delimiter.
            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            out.writeInt(answer.getSerializedSize());
            answer.writeTo(out);
            out.flush();

            // Gives up after 250 rounds of 20 ms, about five seconds; the assertFalse below then
            // reports that nothing arrived.
            awaitQuote(received);
            assertFalse(received.isEmpty());
            QuoteRequestParams params = received.get(0);
            assertEquals(QuoteType.DYNA_DATA, params.type);
            // The listener gets the market under the name SSGE, not the SGE that was sent, and the
            // same name keys the snapshot cache below.
            assertEquals("SSGE", params.name);
            assertEquals("Au(T+D)", params.detail);
            assertEquals(452.5, ((List<Dyna>) params.payload).get(0).getLastPrice(), 0);
            // assertSame requires the cache to hold the very Dyna object that was delivered, not
            // an equal one.
            assertSame(((List<Dyna>) params.payload).get(0), SnapshotCache.getDyna("SSGE", "Au(T+D)"));

            client.disconnect();
            peer.close();
        }
    }

    @Test
    public void fetchReportsTheConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            QuoteClient client = new QuoteClient(null, new ClientConfig("127.0.0.1", server.getLocalPort()));
            // fetch(0) must emit one QuoteResult and complete once connected. The server never
            // calls accept, which works because the system completes the TCP handshake into the
            // backlog.
            TestObserver<QuoteResult> connected = client.fetch(0).test();
            // Polls for up to about five seconds, idling the main looper each round so work the
            // client posts there can run.
            for (int i = 0; i < 250 && !connected.isTerminated(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            connected.assertValueCount(1).assertComplete();
            client.disconnect();
        }
    }

    @Test
    public void answerWhoseLengthArrivesInTwoPartsIsRead() throws Exception {
        List<QuoteRequestParams> received = listenForQuotes();

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            QuoteClient client = new QuoteClient(null, new ClientConfig("127.0.0.1", server.getLocalPort()));
            client.connect();
            Socket peer = server.accept();
            peer.setSoTimeout(5000);
            client.sendRequest(QuoteType.DYNA_DATA, "split", Service.SubType.SubOn,
                    Collections.singletonList(new ContractInfo("白银", "Ag(T+D)", "SGE")), null, 0, 0, null);
            BaseMsg request = readRequest(peer);

            BaseMsg answer = BaseMsg.newBuilder()
                    .setHead(BaseHead.newBuilder().setReqID(request.getHead().getReqID())
                            .setMsgID(EnumMsgID.Msg_Quotation_RspDyna))
                    .setBody(BaseBody.newBuilder().setMsgData(Service.ResponseDyna.newBuilder()
                            .addDynaData(Dyna.newBuilder().setLastPrice(5600)).build().toByteString()))
                    .build();
            // Splits the prefix across two writes 200 ms apart. For a 40-byte message the bytes
            // are 00 00 00 28, so 00 00 goes first and 00 28 follows with the body. The client
            // must keep reading until all four length bytes are in.
            byte[] length = ByteBuffer.allocate(4).putInt(answer.getSerializedSize()).array();
            OutputStream out = peer.getOutputStream();
            out.write(length, 0, 2);
            out.flush();
            // The pause makes it likely that the client's first read sees only half the prefix.
            Thread.sleep(200);
            out.write(length, 2, 2);
            answer.writeTo(out);
            out.flush();

            awaitQuote(received);
            assertFalse(received.isEmpty());
            assertEquals(5600, ((List<Dyna>) received.get(0).payload).get(0).getLastPrice(), 0);

            client.disconnect();
            peer.close();
        }
    }

    /**
     * Adds a listener to the process-wide ContractMessageCenter and returns the list it fills. The
     * list is copy-on-write because the callback may add to it while the test thread reads it. The
     * listener is never removed, so listeners from earlier tests stay registered.
     */
    private static List<QuoteRequestParams> listenForQuotes() {
        final List<QuoteRequestParams> received = new CopyOnWriteArrayList<>();
        ContractMessageCenter.getInstance().addListener(new ContractMessageCenter.QuoteListener() {
            @Override public void onMessage(QuoteRequestParams params) {
                received.add(params);
            }

            @Override public void onSnapshotUpdated(String name, String detail, QuoteSnapshot snapshot) {
            }
        });
        return received;
    }

    /** A frame is a 4-byte big-endian length and the BaseMsg. */
    private static BaseMsg readRequest(Socket peer) throws Exception {
        DataInputStream in = new DataInputStream(peer.getInputStream());
        // readInt takes the big-endian length, and readFully blocks until the whole frame is in,
        // however the client split its writes.
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        return BaseMsg.parseFrom(frame);
    }

    /**
     * Returns quietly on timeout and leaves the failure to the caller's next assertion.
     */
    private static void awaitQuote(List<QuoteRequestParams> received) throws Exception {
        for (int i = 0; i < 250 && received.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
