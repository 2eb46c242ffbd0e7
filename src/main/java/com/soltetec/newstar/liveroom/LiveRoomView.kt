/*
 * Marker interface for the live room view; it adds nothing to ViewCallback.
 */
package com.soltetec.newstar.liveroom

import com.nortevio.mvp.framework.callback.ViewCallback

interface LiveRoomView : ViewCallback
