package com.lorneza.socketprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorneza.app.stock.protobuf.BaseProto.BaseBody;
import com.lorneza.app.stock.protobuf.BaseProto.BaseHead;
import com.lorneza.app.stock.protobuf.BaseProto.BaseMsg;
import com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID;
import com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.auth.AuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The lorneza quote socket against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    @Test
    public void dynaRequestFramedAndAnswerDecodedIntoQuotation() throws Exception {
        // Port 0 lets the system pick a free port and backlog 1 allows one pending connection;
        // try-with-resources closes the server even if an assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            SocketManager manager = SocketManager.getInstance();
            // The endpoint is set before auth starts, so the open triggered by auth knows where to
            // connect.
            manager.connect("127.0.0.1", server.getLocalPort());
            // With a token cached, auth opens the socket without asking the HTTP service.
            Context context = RuntimeEnvironment.getApplication();
            AuthManager.saveToken(context, "token");
            AuthManager.init(context, "key", "secret", false, null);
            // Blocks until the manager's socket connects to this server.
            Socket peer = server.accept();
            peer.setSoTimeout(5000);
            // The manager reports connected from its own thread, so this polls every 20 ms for up
            // to about 2 s before asserting.
            for (int i = 0; i < 100 && !manager.isConnected(); i++) Thread.sleep(20);
            assertTrue(manager.isConnected());

            Stock stock = new Stock();
            stock.symbol = "600000";
            stock.market = "sh";
            final CountDownLatch answered = new CountDownLatch(1);
            final AtomicReference<DynaQuotation> result = new AtomicReference<>();
            // The callback records the result and releases the latch, since it runs on another
            // thread.
            QuoteRequestFactory.requestDyna(stock, true, false, new MainThreadCallback<DynaQuotation>() {
                @Override
                protected void onResult(DynaQuotation data) {
                    result.set(data);
                    answered.countDown();
                }
            });

            // Frames are a 4-byte length and a BaseMsg; the auth request comes first on connect.
            DataInputStream in = new DataInputStream(peer.getInputStream());
            BaseMsg request;
            do {
                // readInt reads the 4-byte big-endian length; readFully then waits for the whole
                // frame before parsing.
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                request = BaseMsg.parseFrom(frame);
            } while (request.getHead().getMsgID() != EnumMsgID.Msg_Quotation_ReqDyna);
            Service.RequestDyna dyna = Service.RequestDyna.parseFrom(request.getBody().getMsgData());
            // The request must carry the stock's code and market as the manager gets them from the
            // Stock, and subscribe (SubOn).
            assertEquals(stock.getCode(), dyna.getInstrument());
            assertEquals(stock.getMarket(), dyna.getMarket());
            assertEquals(Service.SubType.SubOn, dyna.getSub());

            // One Dyna entry with last price 10.5, volume 100 and amount 1500.
            Service.ResponseDyna response = Service.ResponseDyna.newBuilder()
                    .setResult(Service.ServiceError.ErrServiceOK)
                    .setSub(Service.SubType.SubOn)
                    .addDynaData(Dyna.newBuilder().setLastPrice(10.5).setVolume(100).setAmount(1500))
                    .build();
            // The head reuses the request's reqID and carries the Dyna response message id, so
            // this frame answers that request.
            BaseMsg answer = BaseMsg.newBuilder()
                    .setHead(BaseHead.newBuilder().setReqID(request.getHead().getReqID())
                            .setMsgID(EnumMsgID.Msg_Quotation_RspDyna))
                    .setBody(BaseBody.newBuilder().setMsgData(response.toByteString()))
                    .build();
            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            // Framed the same way the requests are: 4-byte length, then the serialized BaseMsg.
            out.writeInt(answer.getSerializedSize());
            answer.writeTo(out);
            out.flush();

            // Waits up to 5 s for the callback; without this the result could still be empty.
            assertTrue(answered.await(5, TimeUnit.SECONDS));
            assertEquals(10.5, result.get().lastPrice, 0);
            // avg is 15.0, the amount 1500 divided by the volume 100.
            assertEquals(15.0, result.get().avg, 0);
            // The app's quote push handler takes the answer on the same background pool: let it finish here.
            CountDownLatch handled = new CountDownLatch(1);
            manager.postBackground(handled::countDown);
            assertTrue(handled.await(5, TimeUnit.SECONDS));
            manager.disconnect();
            peer.close();
        }
    }

    /**
     * A fresh SocketManager instead of the singleton, so no endpoint or auth is set yet.
     */
    @Test
    public void anOpenWithoutEndpointDoesNotBlockTheNextOpen() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after 5 s with an exception instead of hanging the test if no
            // connection comes.
            server.setSoTimeout(5000);
            SocketManager manager = new SocketManager();
            // Called before any endpoint exists; it must not leave the manager unable to open
            // later.
            manager.openConnection();
            manager.connect("127.0.0.1", server.getLocalPort());
            // With the endpoint now set, this open must reach the server.
            manager.openConnection();
            try (Socket peer = server.accept()) {
                assertTrue(peer.isConnected());
            }
            manager.disconnect();
        }
    }
}
