/*
 * Builds live-room subscriptions over the shared LiveConnectionManager. Each static method derives
 * one topic from liveId and roomId and registers that topic and its events on the listener. It
 * then subscribes the listener to the topic and returns a LiveSubscription that pairs the topic
 * with the listener. The client topic carries comment, delete, mute, user-count and period-dynamic
 * events, and the script topic carries only script events.
 */
package com.soltetec.newstar.module.newlive.support.subscription;

import com.sina.ggt.mqttprovider.live.Event;
import com.sina.ggt.mqttprovider.live.LiveConnectionManager;
import com.sina.ggt.mqttprovider.live.LiveMessageListener;
import com.sina.ggt.mqttprovider.live.LiveSubscription;
import com.sina.ggt.mqttprovider.live.Topic;

public class LiveTopicSubscriber {

    /**
     * 订阅客户端
     */
    public static LiveSubscription subscribeClientTopic(String liveId, String roomId, LiveMessageListener liveMessageListener) {
        String topic = Topic.getTopicClient(liveId, roomId);   //Topic(主题)
        liveMessageListener.addTopics(topic);
        // ROOMINFO is not in this list, even though the message listener has a branch for it.
        liveMessageListener.addEvents(Event.MESSAGE, Event.DELETE, Event.DELINTERACT, Event.USER_COUNT, Event.ROOM_PERIOD_DYNAMIC);  //需要监听的事件

        //订阅记录(liveSubscription)
        LiveSubscription liveSubscription = new LiveSubscription();
        liveSubscription.add(topic);
        liveSubscription.setListener(liveMessageListener);
        // Runs after the listener has been given its topic and events, so those filters are
        // already set when the subscription is made.
        LiveConnectionManager.getInstance().subscribe(liveMessageListener, topic);
        return liveSubscription;
    }

    /**
     * 订阅讲稿
     */
    public static LiveSubscription subscribeScriptTopic(String liveId, String roomId,LiveMessageListener liveMessageListener) {
        // The topic comes from the "script" channel name plus the same live and room ids as the
        // client topic.
        String topic = Topic.getTopicClientInfo("script",liveId, roomId);   //Topic(主题)
        liveMessageListener.addTopics(topic);
        liveMessageListener.addEvents(Event.SCRIPT);  //需要监听的事件(讲稿)

        //订阅记录(liveSubscription)
        LiveSubscription liveSubscription = new LiveSubscription();
        liveSubscription.add(topic);
        liveSubscription.setListener(liveMessageListener);
        LiveConnectionManager.getInstance().subscribe(liveMessageListener, topic);
        return liveSubscription;
    }
}
