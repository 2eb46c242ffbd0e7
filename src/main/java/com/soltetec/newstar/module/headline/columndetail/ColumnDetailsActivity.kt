/*
 * Starts and hosts one column's page. start puts the column, the source and the name into extras,
 * and does nothing when the context is null. onCreate reads them back and hands the column to
 * ColumnDetailsFragment inside a container built in code.
 */
package com.soltetec.newstar.module.headline.columndetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo

/**
 * A column's page, opened with the column (extra "column_code", as the router passes it), the
 * source and the column's name: it hosts the column's ColumnDetailsFragment.
 */
class ColumnDetailsActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, column: TianCaiColumnInfo, source: String?, name: String?) {
            context ?: return
            val intent = Intent(context, ColumnDetailsActivity::class.java)
                .putExtra("column_code", column)
                .putExtra("source", source)
                .putExtra("column_name", name)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, a blank TianCaiColumnInfo is used, so the fragment never
        // receives null.
        val column = intent.getParcelableExtra<TianCaiColumnInfo>("column_code") ?: TianCaiColumnInfo()
        // A name passed by the caller wins; otherwise the title falls back to the column's own
        // name.
        title = intent.getStringExtra("column_name") ?: column.name
        // The transaction needs a view id. This one is computed from a framework constant, so it
        // stays the same each time the activity is recreated.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // After recreation the restored fragment is kept, rather than a second one being stacked
        // on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, ColumnDetailsFragment.newInstance(column))
                .commit()
        }
    }
}
