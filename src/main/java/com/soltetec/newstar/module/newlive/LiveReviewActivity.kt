/*
 * Reads the room number and live flag from its intent and hands them to the list fragment, which
 * it places in the container only on first creation. After recreation the restored fragment is
 * kept.
 */
package com.soltetec.newstar.module.newlive

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * A room's previous programmes: hosts LiveReviewListFragment for the room its caller gives; the
 * back arrow closes it.
 */
class LiveReviewActivity : AppCompatActivity() {

    companion object {
        const val KEY_ROOM_NO = "room_no"
        const val KEY_ROOM_LIVING = "room_living"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_review)
        findViewById<android.view.View>(R.id.iv_live_review_back).setOnClickListener(BackClickListener(this))
        if (savedInstanceState == null) {
            // A missing room number becomes an empty string, and a missing flag reads as live
            // (true).
            val fragment = LiveReviewListFragment.newInstance(intent.getStringExtra(KEY_ROOM_NO) ?: "",
                    intent.getBooleanExtra(KEY_ROOM_LIVING, true))
            supportFragmentManager.beginTransaction().replace(R.id.fl_live_review_container, fragment).commit()
        }
    }
}
