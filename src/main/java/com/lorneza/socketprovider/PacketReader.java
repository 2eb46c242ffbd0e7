/*
 * Runs a daemon thread that reads length-prefixed frames from the connection's DataInputStream,
 * parses each into a BaseProto.BaseMsg and hands it to connection.onReceived wrapped as a
 * SocketMessage. The start field is the loop's exit flag: start() clears it and launches a thread
 * unless one is still alive, and stop() sets it. Read or parse failures go to
 * connection.onReadError, followed by a one-second pause before the next attempt.
 */
package com.lorneza.socketprovider;

import com.lorneza.app.stock.protobuf.BaseProto;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

class PacketReader {
    private Thread thread;
    /**
     * True means readLoop should exit; it is checked only between messages, so a thread blocked in
     * readInt stays until data or an error arrives.
     */
    private boolean start;
    private static AtomicInteger threadCounter = new AtomicInteger();
    private byte[] buffer;
    private SocketConnection connection;

    public PacketReader(SocketConnection connection) {
        this.connection = connection;
    }

    void stop() {
        this.start = true;
    }

    void start() {
        this.start = false;
        // Keeping a live thread rather than starting a second one stops two readers from splitting
        // frames on the same stream.
        if (thread != null && thread.isAlive()) {
            SocketLog.logInfo("ReaderThread: " + thread.getName() + " is alive");
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                readLoop();
            }
        });

        thread.setPriority(Thread.MAX_PRIORITY);
        thread.setName("Packet write thread_" + threadCounter.incrementAndGet());
        thread.setDaemon(true);
        thread.start();

        SocketLog.logInfo("start readerThread: " + thread.getName());
    }


    private void readLoop() {
        while (!start) {
            try {
                // A null stream ends the loop outright, whereas an exception is retried after the
                // pause.
                if (connection.getInputStream() == null) break;
                BaseProto.BaseMsg receivedMsg = readMessage(connection.getInputStream());
                if (receivedMsg == null) {
                    SocketLog.logInfo("read----receivedMsg is null");
                    continue;
                }
                connection.onReceived(SocketMessage.wrap(receivedMsg, null));
            } catch (Throwable e) {
                try {
                    connection.onReadError(e);
                    SocketLog.logError(e);
                    // The pause keeps a lasting failure, such as a closed socket throwing on every
                    // read, from spinning the thread.
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * readInt is big-endian as DataInputStream defines it. Null is returned only when allocation
     * fails, and readLoop skips that message.
     */
    private BaseProto.BaseMsg readMessage(DataInputStream inputStream) throws IOException, OutOfMemoryError {
        try {
            // Each frame is a 4-byte length followed by the serialized message.
            int length = inputStream.readInt();
            if (length < 0) {
                throw new IOException("Invalid frame length: " + length);
            }
            buffer = readFrame(inputStream, length);
            return BaseProto.BaseMsg.parseFrom(buffer);
        } catch (OutOfMemoryError e) {
            SocketLog.logError(e);
        }

        return null;
    }

    private static byte[] readFrame(DataInputStream inputStream, int length) throws IOException {
        // Reads in blocks of at most 8192 bytes, so a large declared length does not allocate its
        // full size up front. A 20000-byte frame needs at least three reads: 8192, 8192 and 3616.
        // A length of 0 gives an empty array.
        byte[] block = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(block.length);
        int remaining = length;
        while (remaining > 0) {
            int n = inputStream.read(block, 0, Math.min(remaining, block.length));
            // The stream ended before the declared length was filled.
            if (n < 0) {
                throw new EOFException();
            }
            out.write(block, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }


}
