/*
 * Subscribes a listener to a room's push topic. Each public method builds the topic from the room
 * id and period number, registers the topic and its event types on the listener, and subscribes
 * through the shared LiveConnectionManager. It then returns a LiveSubscription holding the topic
 * and listener, which the caller later unsubscribes.
 */
package com.soltetec.newstar.liveroom.message

import com.sina.ggt.mqttprovider.live.Event
import com.sina.ggt.mqttprovider.live.LiveConnectionManager
import com.sina.ggt.mqttprovider.live.LiveMessageListener
import com.sina.ggt.mqttprovider.live.LiveSubscription
import com.sina.ggt.mqttprovider.live.Topic

internal class LiveMessageSubscriptions {

    companion object {

        /**
         * Registers the message, user count, period dynamic and push info events, but not
         * ROOMINFO.
         */
        fun subscribeLive(
            roomId: String, periodNo: String, listener: LiveMessageListener<*>): LiveSubscription {
            val topic = Topic.getTopicClient(roomId, periodNo)

            listener.addTopics(topic)
            listener.addEvents(Event.MESSAGE, Event.USER_COUNT, Event.ROOM_PERIOD_DYNAMIC,
                Event.ROOMPUSHINFO)

            return subscribeTopic(listener, topic)
        }

        private fun subscribeTopic(
            listener: LiveMessageListener<*>, topic: String): LiveSubscription {
            val subscription = LiveSubscription()
            subscription.add(topic)
            subscription.setListener(listener)

            LiveConnectionManager.getInstance().subscribe(listener, topic)

            return subscription
        }

        /**
         * Uses the same topic as subscribeLive but only the ROOMINFO event. The presenter uses it
         * for live-state changes.
         */
        fun subscribeRoomInfo(roomId: String, periodNo: String,
            listener: LiveMessageListener<*>):
            LiveSubscription {
            val topic = Topic.getTopicClient(roomId, periodNo)

            listener.addTopics(topic)
            listener.addEvents(Event.ROOMINFO)

            return subscribeTopic(listener, topic)
        }

    }
}
