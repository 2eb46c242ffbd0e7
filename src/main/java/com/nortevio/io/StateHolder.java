/*
 * Wraps one Message2 and adds the dispatcher's bookkeeping around it: a resend count and a timeout
 * flag. Label, state, busy and ready are read live from the message each time, never cached.
 */
package com.nortevio.io;

/**
 * One message on its way through the dispatcher. Its label is the message id (an answer carries
 * the id of its request); its state is the message type; its index counts the resends; dirty
 * marks a package already handed back on timeout.
 */
class StateHolder {
    private final Message2 message;
    /**
     * Starts at 0 for a new package.
     */
    private int index;
    private boolean dirty;

    StateHolder(Message2 message) {
        this.message = message;
    }

    String getLabel() {
        return message.getId();
    }

    int getState() {
        return message.getType();
    }

    /** Only a message with an id can be answered, so only it waits for an answer. */
    boolean isBusy() {
        return message.getId() != null;
    }

    /** Whether there is something to send again. */
    boolean isReady() {
        return message.getData() != null;
    }

    int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    boolean isDirty() {
        return dirty;
    }

    void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Returns the wrapped message itself, which is the object the socket client is given to write.
     */
    Message2 getHelper() {
        return message;
    }
}
