/*
 * Base class for typed attention message handlers: a listener declares topics and events, and for
 * each message it checks the topic and the message's "cmd" against them. It then hands onMessage
 * either the whole JSON text when T is String, or the "data" field parsed by Gson into T. Errors
 * are printed and swallowed.
 */
package com.sina.ggt.mqttprovider.attention;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class AttentionMessageListener<T> {
    private String[] topics, events;

    /**
     * Replaces the current topics rather than appending to them; addEvents does the same.
     */
    public final void addTopics(String... topics) {
        this.topics = topics;
    }

    public final void addEvents(String... events) {
        this.events = events;
    }

    /**
     * Reads T from the direct superclass, so a subclass must extend this class with a concrete
     * type argument, as in new AttentionMessageListener<Foo>(){}, which gives Foo; otherwise the
     * cast fails.
     */
    protected Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass())    //自动获取返回的 数据类型
                .getActualTypeArguments()[0];
    }

    protected boolean shouldProcess(String topic, JSONObject message) {
        try {
            boolean topicMatch = false, eventMatch = false;
            // With no topics set, nothing is processed. Example: topics {"t1"} and events
            // {"update"} accept a t1 message whose cmd is "update" and drop any other cmd; if
            // events were never set the loop throws and the result is false.
            if (topics != null && topics.length > 0) {
                for (String inputTopic : topics) {
                    if (inputTopic.equals(topic)) {
                        topicMatch = true;
                        break;
                    }
                }
                if (!topicMatch) return false;

                String cmd = message.getString("cmd");
                for (String inputEvent : events) {
                    if (inputEvent.equals(cmd)) {
                        eventMatch = true;
                        break;
                    }
                }
                return eventMatch;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    protected void onMessageReceived(String topic, JSONObject message) {
        if (shouldProcess(topic, message)) {
            try {
                Type mType = getType();
                if (mType == String.class) {
                    onMessage(
                            (T) (message instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(message) : message.toString()));
                } else {
                    Gson mGson = new Gson();
                    String data = message.get("data").toString();
                    onMessage(!(mGson instanceof Gson) ? mGson.fromJson(data, mType)
                            : NBSGsonInstrumentation.fromJson(mGson, data, mType));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public abstract void onMessage(T message);
}
