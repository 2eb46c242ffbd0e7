/*
 * Hosts one TeacherListFragment whose sort the two tab views switch. mSortType keeps the chosen
 * sort and mirrors it in the tabs' selected states. onCreate reuses a fragment the manager
 * restored, or adds a new one synchronously, before handing that same fragment to the tab
 * listeners.
 */
package com.soltetec.newstar.module.home.teacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * 推荐博主: the teachers by popularity (sort 1) or as recommended (sort 2) in a TeacherListFragment;
 * the two tabs switch its sort (PopularityTabClickListener, RecommendTabClickListener), the back
 * button closes the page. Opened with the sort to show first ("type") and the entrance.
 */
class TeacherRecommendActivity : AppCompatActivity() {

    /**
     * Assigning 1 selects the popularity tab; any other value, e.g. 2, selects the recommend tab.
     * The setter looks up views, so it may only be assigned after setContentView.
     */
    var mSortType: Int = 1
        set(value) {
            field = value
            findViewById<View>(R.id.tv_popularity).isSelected = value == 1
            findViewById<View>(R.id.tv_recommend).isSelected = value != 1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_recommend)
        // A missing extra falls back to 1, the popularity sort.
        val sortType = intent.getIntExtra(EXTRA_TYPE, 1)
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container) as? TeacherListFragment
            ?: TeacherListFragment.newInstance(sortType).also {
                // commitNow runs the transaction synchronously, so the fragment is attached before
                // the listeners below receive it.
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, it).commitNow()
            }
        // Assigned after the fragment is in place, so the tabs' highlight matches the sort the
        // page opens with.
        mSortType = sortType
        findViewById<View>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.tv_popularity).setOnClickListener(PopularityTabClickListener(this, fragment))
        findViewById<View>(R.id.tv_recommend).setOnClickListener(RecommendTabClickListener(this, fragment))
    }

    companion object Launcher {
        const val EXTRA_TYPE = "type"
        const val EXTRA_ENTRANCE = "entrance"

        @JvmStatic
        fun start(context: Context?, type: Int, entrance: String?) {
            // A null context does nothing.
            context ?: return
            context.startActivity(Intent(context, TeacherRecommendActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ENTRANCE, entrance))
        }

        /**
         * Behaves exactly like start, under another name.
         */
        @JvmStatic
        fun launch(context: Context?, type: Int, entrance: String?) = start(context, type, entrance)
    }
}
