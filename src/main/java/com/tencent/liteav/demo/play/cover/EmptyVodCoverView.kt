/*
 * Cover with no content: it ignores background paths and keeps the base no-op play-button hooks,
 * so its cover drawable is the base snapshot of the view.
 */
package com.tencent.liteav.demo.play.cover

import android.content.Context
import android.util.AttributeSet

class EmptyVodCoverView : BaseCoverView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    override fun setBackground(path: String?) {
    }
}
