package com.soltetec.newstar.module.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * The stock search screen, opened with the source that opened it: a search box with the keyboard
 * up.
 */
class SearchActivity : AppCompatActivity() {

    companion object {
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun buildIntent(context: Context?, source: String?): Intent {
            return Intent(context, SearchActivity::class.java).putExtra(KEY_SOURCE, source)
        }

        @JvmStatic
        fun newIntent(context: Context?, source: String?): Intent = buildIntent(context, source)

        @JvmStatic
        fun createIntent(context: Context?, source: String?): Intent = buildIntent(context, source)
    }

    var source: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra(KEY_SOURCE) ?: ""
        val searchBox = EditText(this)
        searchBox.setSingleLine()
        setContentView(searchBox)
        searchBox.requestFocus()
    }
}
