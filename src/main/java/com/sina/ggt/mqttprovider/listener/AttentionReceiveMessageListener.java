/*
 * Turns every attention message into a pointDeliver() call and ignores the message text.
 */
package com.sina.ggt.mqttprovider.listener;

import com.sina.ggt.mqttprovider.attention.AttentionMessageListener;

import java.lang.reflect.Type;

/**
 * An attention listener of the "point delivered" notice (a new viewpoint of a followed teacher):
 * any such message calls {@link #pointDeliver()}. The message is taken whole, as text; the type
 * is given here, as subclasses (anonymous ones too) do not name it.
 */
public class AttentionReceiveMessageListener extends AttentionMessageListener<String> {

    @Override
    protected Type getType() {
        return String.class;
    }

    @Override
    public void onMessage(String message) {
        pointDeliver();
    }

    /**
     * Empty hook: subclasses override it to act when a new viewpoint arrives.
     */
    public void pointDeliver() {
    }
}
