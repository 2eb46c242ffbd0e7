/*
 * Starts with the topic code as an intent extra. On a first creation only, it places a
 * TopicDetailFragment built from that code into fragment_container.
 */
package com.soltetec.newstar.module.home.topicdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * 专题详情: hosts TopicDetailFragment for the topic's code (extra "subject_code", as the router
 * passes it).
 */
class TopicDetailActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, subjectCode: String?) {
            // The code may be null here; onCreate turns a missing value into an empty string.
            context.startActivity(Intent(context, TopicDetailActivity::class.java).putExtra("subject_code", subjectCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_detail)
        // Skipped after a recreation, when the fragment manager restores the earlier fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, TopicDetailFragment.newInstance(intent.getStringExtra("subject_code") ?: ""))
                .commit()
        }
    }
}
