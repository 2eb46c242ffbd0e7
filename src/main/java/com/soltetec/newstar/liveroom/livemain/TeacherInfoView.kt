/*
 * Marker view contract for the anchor header; it adds no callbacks.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.callback.ViewCallback

interface TeacherInfoView : ViewCallback {
}
