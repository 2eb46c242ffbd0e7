/*
 * Packs its launch arguments into intent extras under fixed string keys. On a fresh create it
 * unpacks them into ShortVideoDetailFragment's factory, leaving a recreated screen's restored
 * fragment in place.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

/**
 * 短视频详情: hosts ShortVideoDetailFragment (the video pager) with what its caller passes.
 */
class ShortVideoDetailActivity : AppCompatActivity() {

    companion object Launcher {
        @JvmOverloads
        fun start(
            context: Context,
            newsId: String,
            playUrl: String?,
            viewPoint: ViewPointInfo?,
            clickComment: Boolean = false,
            source: String = "",
            sourceTag: String? = "",
            navigation: Boolean = false
        ) {
            // No new-task flag is added, so the context is expected to be an Activity.
            context.startActivity(Intent(context, ShortVideoDetailActivity::class.java)
                .putExtra("news_id", newsId)
                .putExtra("play_url", playUrl)
                .putExtra("viewPoint", viewPoint)
                .putExtra("clickComment", clickComment)
                .putExtra("source", source)
                .putExtra("sourceTag", sourceTag)
                .putExtra("navigation", navigation))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_video_detail)
        if (savedInstanceState == null) {
            // The factory takes sourceTag before source, the reverse of start's order; a null
            // sourceTag or a missing news id becomes the empty string.
            val fragment = ShortVideoDetailFragment.newInstance(
                intent.getStringExtra("news_id") ?: "",
                intent.getStringExtra("play_url"),
                intent.getParcelableExtra("viewPoint"),
                intent.getBooleanExtra("clickComment", false),
                intent.getStringExtra("sourceTag") ?: "",
                intent.getStringExtra("source") ?: ""
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.short_video_fragment_container, fragment)
                .commit()
        }
    }
}
