/*
 * Inflates the popular live room loading layout into itself when constructed, so it can be placed
 * directly in XML.
 */
package com.soltetec.newstar.liveroom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class PopularLiveRoomLoadingView : ConstraintLayout {

    /**
     * Only the XML constructor exists, so creating this view in code requires an AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLoadingLayout(context)
    }

    private fun inflateLoadingLayout(context: Context) {
        val layoutInflater = LayoutInflater.from(context)

        layoutInflater.inflate(R.layout.view_popular_live_room_loading, this)
    }
}
