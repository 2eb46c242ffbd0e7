/*
 * Base class that filters each message by topic and cmd in shouldProcess, then converts it and
 * passes it to onMessage. Subclasses must call addTopics and addEvents before any message gets
 * through.
 */
package com.sina.ggt.mqttprovider.live;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * A listener of live messages: it takes the messages of its topics whose "cmd" is one of its
 * events, and hands on their "data" as T (a String listener gets the whole message).
 */
public abstract class LiveMessageListener<T> {
    private String[] topics, events;

    /**
     * This replaces rather than appends: addTopics("a") followed by addTopics("b") leaves only b.
     */
    public final void addTopics(String... topics) {
        this.topics = topics;
    }

    public final void addEvents(String... events) {
        this.events = events;
    }

    /**
     * Reads T from the direct superclass, so a class extending LiveMessageListener<NewLiveComment>
     * gets NewLiveComment. A class that is one level further down, or raw, must override this
     * method.
     */
    protected Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected boolean shouldProcess(String topic, JSONObject message) {
        // Until both filters are set, every message is refused.
        if (topics == null || events == null) return false;
        boolean topicMatch = false;
        for (String inputTopic : topics) {
            if (inputTopic.equals(topic)) {
                topicMatch = true;
                break;
            }
        }
        if (!topicMatch) return false;
        // A message without cmd is read as empty and matches none of the Event values.
        String cmd = message.optString("cmd");
        for (String inputEvent : events) {
            if (inputEvent.equals(cmd)) return true;
        }
        return false;
    }

    protected void onMessageReceived(String topic, JSONObject message) {
        if (shouldProcess(topic, message)) {
            try {
                Type type = getType();
                // A String listener receives the whole message text. Any other type is parsed from
                // the data field with a new Gson each time.
                if (type == String.class) {
                    onMessage((T) message.toString());
                } else {
                    onMessage(new Gson().<T>fromJson(message.get("data").toString(), type));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public abstract void onMessage(T message);
}
