package com.soltetec.newstar.module.godeye.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The risk stocks screen; the navigation router may pass the page "type" to open.
 */
class GodEyeActivity : AppCompatActivity() {

    var type = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        val title = TextView(this)
        title.setText(R.string.tabselect_god_eye_title)
        setContentView(title)
    }
}
