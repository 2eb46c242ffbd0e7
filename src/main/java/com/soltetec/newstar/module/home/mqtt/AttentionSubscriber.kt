/*
 * Builds message subscriptions for the home follow feed: one latest topic per user and one shared
 * red-packet topic. Each public method registers its topic and event on the listener. It then
 * calls subscribeTopic, which records both in an AttentionSubscription and subscribes through the
 * shared connection manager.
 */
package com.soltetec.newstar.module.home.mqtt

import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.mqttprovider.attention.AttentionConnectionManager
import com.sina.ggt.mqttprovider.attention.AttentionMessageListener
import com.sina.ggt.mqttprovider.attention.AttentionSubscription
import com.sina.ggt.mqttprovider.live.Event
import com.sina.ggt.mqttprovider.live.Topic

class AttentionSubscriber {
    companion object SubscriptionFactory {

        fun subscribeLatest(listener: AttentionMessageListener<*>): AttentionSubscription {
            // The topic is keyed by the current user's username, so each user gets their own
            // latest topic.
            val userId = UserHelper.getInstance().user.username
            val topic = Topic.getLatestTopic(userId)
            listener.addTopics(topic)
            listener.addEvents(Event.POINT_DELIVER)
            return subscribeTopic(listener, topic)
        }

        fun subscribeRedPacket(listener: AttentionMessageListener<*>): AttentionSubscription {
            val topic = Topic.getRedPackageTopic()
            listener.addTopics(topic)
            listener.addEvents(Event.BONUS_NOTICE)
            return subscribeTopic(listener, topic)
        }

        /**
         * The returned subscription holds the topic and the listener for the caller.
         */
        private fun subscribeTopic(listener: AttentionMessageListener<*>, topic: String): AttentionSubscription {
            val subscription = AttentionSubscription()
            subscription.add(topic)
            subscription.setListener(listener)
            AttentionConnectionManager.getInstance().subscribe(listener, topic)
            return subscription
        }
    }
}
