/*
 * Shows OptionalNewsAndNoticeFragment of type OPTIONAL_NEWS_AND_NOTICE as the whole page, placed
 * in android.R.id.content without a layout of its own.
 */
package com.soltetec.newstar.module.quote.optional.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.module.quote.optional.news.fragment.OptionalNewsAndNoticeFragment
import com.soltetec.newstar.module.quote.optional.news.fragment.OptionalNewsType

/**
 * The news and notices of the watchlist's stocks on a page of their own.
 */
class OptionalNewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the fragment manager restores the fragment itself, and
        // replacing it again would build a new one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, OptionalNewsAndNoticeFragment.newInstance(OptionalNewsType.OPTIONAL_NEWS_AND_NOTICE, "ZIXUAN", "optional_other"))
            .commit()
    }
}
