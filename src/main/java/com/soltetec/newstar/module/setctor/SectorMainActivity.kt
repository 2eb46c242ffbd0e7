package com.soltetec.newstar.module.setctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The sector screen: opens the sector of the id it is given (the navigation router passes the
 * same "sectorId" extra).
 */
class SectorMainActivity : AppCompatActivity() {

    companion object {
        const val KEY_SECTOR_ID = "sectorId"

        @JvmStatic
        fun start(context: Context, sectorId: String?) {
            context.startActivity(Intent(context, SectorMainActivity::class.java).putExtra(KEY_SECTOR_ID, sectorId))
        }
    }

    var sectorId: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectorId = intent.getStringExtra(KEY_SECTOR_ID) ?: ""
        val title = TextView(this)
        title.text = sectorId
        setContentView(title)
    }
}
