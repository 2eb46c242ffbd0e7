/*
 * Stateful presenter tying a LiveRoomView to LiveChatModel, adding no behaviour.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.liveroom.LiveRoomView

class LiveChatPresenter(view: LiveRoomView) : StatefulPresenter<LiveChatModel, LiveRoomView>(LiveChatModel(), view) {
}
