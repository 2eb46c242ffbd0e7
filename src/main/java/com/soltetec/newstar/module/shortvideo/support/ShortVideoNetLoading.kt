package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import com.soltetec.newstar.liveroom.support.widget.LivingRoomNetLoading

/**
 * Short-video loading indicator that reuses the live-room loading view unchanged.
 */
class ShortVideoNetLoading(context: Context) : LivingRoomNetLoading(context)
