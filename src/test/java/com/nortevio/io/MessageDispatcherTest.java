/*
 * Checks that MessageDispatcher hands a message back to its callback when the listener's write
 * throws. message builds an anonymous Message2 with a fixed id, type and data. The test wires a
 * recording callback and an always-failing SocketClient, starts the dispatcher, resends and then
 * sends one type-2 message, and expects that same object delivered.
 */
package com.nortevio.io;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Messages through the dispatcher of a client that has no retry task. */
@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    private static Message2 message(final String id, final int type, final String data) {
        return new Message2() {
            @Override public String getId() { return id; }
            @Override public int getType() { return type; }
            @Override public String getData() { return data; }
        };
    }

    @Test
    public void typeTwoMessageIsResentAndHandedBackWhenItsWriteFails() throws Exception {
        final LinkedBlockingQueue<Message2> delivered = new LinkedBlockingQueue<>();
        MessageDispatcher dispatcher = new MessageDispatcher();
        dispatcher.setCallback(new MessageSender<Message2>() {
            @Override public void deliver(Message2 message) {
                delivered.add(message);
            }
        });
        dispatcher.setListener(new SocketClient() {
            // Always throws IOException, so every write the dispatcher attempts fails.
            @Override public void onPackage(Message2 message) throws Exception {
                throw new IOException("socket closed");
            }
        });
        dispatcher.start();

        Message2 order = message("7", 2, "buy");
        // resend is called before send, for the same message.
        dispatcher.resend(order);
        dispatcher.send(order);

        // assertSame requires the very object sent, and poll waits up to five seconds because
        // delivery may come from another thread.
        assertSame(order, delivered.poll(5, TimeUnit.SECONDS));
        dispatcher.stop();
    }
}
