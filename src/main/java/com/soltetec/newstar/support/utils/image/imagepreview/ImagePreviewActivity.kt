/*
 * Shows one picture full screen. start packs the url list and the chosen index into the intent,
 * and onCreate reads them back into a single ImageView.
 */
package com.soltetec.newstar.support.utils.image.imagepreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.support.helpers.image.bindSrcUrl

/**
 * Shows one picture of a list: the urls ("urls") and which one ("pos").
 */
class ImagePreviewActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, urls: List<String>, position: Int) {
            // The list is copied into an ArrayList because putStringArrayListExtra takes that
            // type.
            context.startActivity(Intent(context, ImagePreviewActivity::class.java)
                .putStringArrayListExtra("urls", ArrayList(urls))
                .putExtra("pos", position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        setContentView(image)
        // A missing list or an index out of range leaves the view empty; a missing pos reads as 0,
        // the first url.
        intent.getStringArrayListExtra("urls")?.getOrNull(intent.getIntExtra("pos", 0))?.let { image.bindSrcUrl(it) }
    }
}
