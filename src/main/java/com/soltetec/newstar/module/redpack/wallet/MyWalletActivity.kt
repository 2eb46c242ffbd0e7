package com.soltetec.newstar.module.redpack.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.soltetec.newstar.R

/**
 * The wallet screen: its title over a page that the wallet's parts fill with replaceFragment
 * (the reward history for the bonus id it was opened with).
 */
class MyWalletActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_BONUS_ID = "bonus_id"

        @JvmStatic
        fun start(context: Context, source: String, bonusId: String) {
            val intent = Intent(context, MyWalletActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_BONUS_ID, bonusId)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(this)
        title.setText(R.string.tabme_my_wallet)
        root.addView(title)
        container = FrameLayout(this)
        container.id = View.generateViewId()
        root.addView(container, LinearLayout.LayoutParams(-1, -1))
        setContentView(root)
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitAllowingStateLoss()
    }
}
