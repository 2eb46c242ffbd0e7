/*
 * Loading indicator that only inflates a fixed layout into itself, from either constructor.
 * Percent updates and the only-loading switch are ignored, so it looks the same whatever progress
 * the player reports.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

/**
 * 业务层 加载 动画
 */
open class LivingRoomNetLoading : BaseNetLoading {
    constructor(context: Context) : super(context) {
        // 1个布局，一般写小loading动画
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.living_room_widget_loading_view, this, true)
    }

    override fun updateLoadingPercent(percent: Int) {

    }

    override fun setOnlyLoading() {
    }
}
