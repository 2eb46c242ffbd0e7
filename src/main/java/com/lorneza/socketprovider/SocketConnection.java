/*
 * Owns one TCP socket to a fixed host and port and implements the library's SocketClient for the
 * SocketManager. connect() opens the socket, reports progress through the manager and starts a
 * PacketReader. Outgoing messages are written as a 4-byte length followed by the protobuf bytes.
 * Incoming heartbeats are echoed back and re-arm an 80-second timeout on the main Looper. Other
 * incoming messages go to the manager. Socket or EOF errors on either side ask the manager to
 * close the connection as non-manual.
 */
package com.lorneza.socketprovider;

import android.os.Handler;
import android.os.Looper;

import com.nortevio.socket.core.Message2;
import com.nortevio.socket.core.SocketClient;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * Socket TCP连接
 */
public class SocketConnection implements SocketClient {
    private int port;
    private String host;
    private DataOutputStream outputStream;
    private DataInputStream inputStream;
    /**
     * Created in the constructor with this connection, started only after both streams exist, and
     * stopped on a read error.
     */
    private PacketReader heartbeatTimer;
    private Socket socket;

    private SocketManager manager;
    private boolean keepAlive = true;
    /**
     * Longest gap allowed between heartbeats before the connection is treated as dead.
     */
    private static long HEARTBEAT_TIMEOUT_MS = 80000;
    private Handler handler;
    /**
     * Fires on the main Looper when no heartbeat arrived in time. It runs onReadError on a new
     * thread, not the main thread, and the SocketException it builds makes onReadError stop the
     * reader and close the connection.
     */
    private Runnable heartbeatTimeoutTask = new Runnable() {
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SocketLog.logInfo("heartbeat Timeout");
                    onReadError(new SocketException("heartbeat Timeout > " + HEARTBEAT_TIMEOUT_MS));
                }
            }).start();
        }
    };

    public SocketConnection(SocketManager manager, String host, int port) {
        this.manager = manager;
        this.host = host;
        this.port = port;
        heartbeatTimer = new PacketReader(this);
    }

    /**
     * Cancels the pending timeout, echoes the heartbeat through the manager, then re-arms the
     * timeout. The handler exists only after connect(), so no timeout is armed before then.
     */
    private void onHeartbeat(final SocketMessage message) {
        if (handler != null) {
            handler.removeCallbacks(heartbeatTimeoutTask);
        }
        manager.sendMessage(message);
        if (handler != null) {
            handler.postDelayed(heartbeatTimeoutTask, HEARTBEAT_TIMEOUT_MS);
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public DataInputStream getInputStream() {
        return inputStream;
    }


    /**
     * Synchronized and guarded by the socket check, so only the first call on an instance opens
     * anything. After a failure the socket stays assigned, and SocketManager builds a new
     * SocketConnection for every retry.
     */
    public synchronized void connect() {
        try {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            if (socket == null) {
                socket = new Socket();
                socket.setTrafficClass(0x04);
                socket.setTcpNoDelay(true);
                // keepAlive is always true here, so a blocked read gives up after 90 seconds,
                // longer than the 80-second heartbeat timeout.
                socket.setSoTimeout(keepAlive ? 90 * 1000 : 30 * 1000);
                socket.setReceiveBufferSize(16 * 1024);
                socket.setSendBufferSize(8 * 1024);
                socket.setKeepAlive(keepAlive);

                // Ranks connection time highest, then latency, then bandwidth.
                socket.setPerformancePreferences(3, 2, 1);
                socket.setReuseAddress(false);

                SocketLog.logInfo(new StringBuilder().append("socket host: ").append(host).
                        append(", port: ").append(port).append(" connecting...").toString());
                // Listeners hear "connecting" before the blocking connect, which waits at most 30
                // seconds. notifyConnected sets the manager's state to connected only after both
                // streams are created.
                manager.notifyConnecting();
                socket.connect(new InetSocketAddress(host, port), 30 * 1000);
                inputStream = new DataInputStream(socket.getInputStream());
                outputStream = new DataOutputStream(socket.getOutputStream());
                manager.notifyConnected();
                heartbeatTimer.start();
            }
        } catch (Throwable e) {
            // Any failure, including an unresolved host or a timeout, is reported through
            // notifyError rather than thrown.
            SocketLog.logError(e);
            manager.notifyError();
        }
    }

    /**
     * socket is cleared only when close() succeeds. The timeout is removed so a closed connection
     * cannot later trigger onReadError.
     */
    synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
                socket = null;
                if (handler != null) {
                    handler.removeCallbacks(heartbeatTimeoutTask);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void send(Message2 packet) throws Exception {
        // Anything that is not a SocketMessage, or that builds a null BaseMsg, is silently
        // dropped.
        if (packet == null || !(packet instanceof SocketMessage)) {
            return;
        }
        SocketMessage message = ((SocketMessage) packet);
        BaseProto.BaseMsg baseMsg = ((SocketMessage) packet).buildMessage();
        if (baseMsg != null) {
            try {
                // Locks on the message, as Subscription.cancelRequest does. A send either sees
                // mode 2 and aborts, or marks mode 1 before a cancel can read it.
                synchronized (message) {
                    // 发送模式: 1 发送中, 2 已取消
                    if (message.getSendMode() == 2) {
                        SocketLog.logInfo("no send, because of request is canceled, reqId: " + message.getRequestId());
                        throw new RuntimeException("request is canceled; reqId: " + message.getRequestId());
                    } else {
                        message.setSendMode(1);
                    }
                    SocketLog.logInfo("send---" + baseMsg);

                    // Listeners are told before the bytes are written, so they hear about the send
                    // even if the write then fails.
                    manager.notifyPacketSent(message);
                    // Framing uses DataOutputStream.writeInt, a big-endian 4-byte length. For
                    // example, a 37-byte message goes out as 00 00 00 25 and then the 37 bytes.
                    outputStream.writeInt(baseMsg.getSerializedSize());
                    baseMsg.writeTo(outputStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A cancel's RuntimeException is rethrown but closes nothing, because only
                // SocketException and EOFException close the connection.
                onSendError(e);
                throw e;
            }
        }

    }

    void onReceived(Message2 packet) {
        if (packet == null || !(packet instanceof SocketMessage)) {
            return;
        }
        SocketMessage message = ((SocketMessage) packet);
        BaseProto.BaseMsg baseMsg = ((SocketMessage) packet).buildMessage();
        if (baseMsg != null) {
            SocketLog.logInfo("read----" + baseMsg);

            // Heartbeats are consumed here and never reach message listeners or callbacks.
            if (baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Heartbeat) {
                onHeartbeat(message);
            } else {
                manager.onMessageReceived(message);
            }
        }
    }

    void onSendError(Throwable e) {
        if (e instanceof SocketException || e instanceof EOFException) {
            manager.closeConnection(false);
        }
    }

    /**
     * Unlike onSendError, this also stops the reader, because the read side is the one that has
     * failed.
     */
    void onReadError(Throwable e) {
        if (e instanceof SocketException || e instanceof EOFException) {
            heartbeatTimer.stop();
            manager.closeConnection(false);
        }
    }
}
