/*
 * On dismissal of the dialog it is registered on, clears the comments dialog's replying flag, so
 * later reads of replying see false.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicReference

internal class DismissListener2(
    private val ref: AtomicReference<String?>,
    private val fragmentManager: FragmentManager,
    private val dialog: ShortVideoDetailCommentsDialog,

    private val first: CharSequence,
    private val second: CharSequence,
    private val third: CharSequence
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        dialog.replying = false
    }
}
