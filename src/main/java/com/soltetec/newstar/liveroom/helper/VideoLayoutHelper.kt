/*
 * Resizes a TXCloudVideoView inside a FrameLayout parent. It either scales the view from the
 * screen height and two aspect ratios, or restores fixed pixel sizes. Both methods change the
 * existing layout params, write them back and return the same view for chaining.
 */
package com.soltetec.newstar.liveroom.helper

import android.view.Gravity
import android.widget.FrameLayout
import com.tencent.rtmp.ui.TXCloudVideoView

object VideoLayoutHelper {

    /**
     * 设置播放内容比例
     *
     * @param mTXCloudVideoView TXCloudVideoView
     */
    fun setAspectLayout(
            mTXCloudVideoView: TXCloudVideoView,
            videoWidth: Int,
            videoHeight: Int,
            strictVideoWidth: Float,
            strictVideoHeight: Float,
            screenHeight: Int,
            screenWidth: Int
    ): TXCloudVideoView {
        // The cast requires the view's parent to be a FrameLayout.
        val layoutParams = mTXCloudVideoView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        // E.g. screenHeight 1080 with a strict 16x9 ratio gives 607, and a 1280x720 video then
        // gets width 1079. A zero videoHeight makes the width ratio infinite.
        layoutParams.height = (screenHeight * (strictVideoHeight * 1.0 / strictVideoWidth)).toInt()
        layoutParams.width = (layoutParams.height * (videoWidth * 1.0 / videoHeight)).toInt()
        // Assigning the params back makes the view request a new layout.
        mTXCloudVideoView.layoutParams = layoutParams
        return mTXCloudVideoView
    }

    /**
     * 恢复播放内容原始比例
     *
     * @param mTXCloudVideoView     TXCloudVideoView
     * @param libraryVideoWidth     对应库里标注的视频宽度
     * @param libraryVideoHeight    对应库里标注的视频高度
     * @return TXCloudVideoView
     */
    fun setFixedLayout(mTXCloudVideoView: TXCloudVideoView, libraryVideoWidth: Int, libraryVideoHeight: Int): TXCloudVideoView {
        val layoutParams = mTXCloudVideoView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        layoutParams.height = libraryVideoHeight
        layoutParams.width = libraryVideoWidth
        mTXCloudVideoView.layoutParams = layoutParams
        return mTXCloudVideoView
    }
}
