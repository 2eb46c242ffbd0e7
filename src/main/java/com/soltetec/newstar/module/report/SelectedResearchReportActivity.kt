/*
 * Shows ResearchReportFragment in the shared report container, adding it only on a fresh create so
 * a recreated screen keeps the restored one.
 */
package com.soltetec.newstar.module.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * 研报精选 (route /reportChoice): hosts ResearchReportFragment.
 */
class SelectedResearchReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_research_report_detail)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.report2_fragment_container, ResearchReportFragment())
                .commit()
        }
    }
}
