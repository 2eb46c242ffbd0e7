package com.soltetec.newstar.module.headline.columndetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo

/**
 * A column's page, opened with the column (extra "column_code", as the router passes it), the
 * source and the column's name: it shows the name.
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
        val column = intent.getParcelableExtra<TianCaiColumnInfo>("column_code")
        title = intent.getStringExtra("column_name") ?: column?.name
        setContentView(TextView(this).apply { text = title })
    }
}
