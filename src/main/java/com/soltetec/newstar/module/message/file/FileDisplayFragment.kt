/*
 * Shows a document file inside a TbsReaderView that is added to the ll_container layout.
 * onViewCreated reads the path from the arguments set by newInstance and passes it to openFile.
 * openFile asks the reader to preOpen the file type taken from the path, and opens the file only
 * when that succeeds. onDestroyView stops the reader.
 */
package com.soltetec.newstar.module.message.file

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.hyphenate.im.easeui.utils.DownloadUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.tencent.smtt.sdk.TbsReaderView

/**
 * 查看PDF
 */
class FileDisplayFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {

    private var readerView: TbsReaderView? = null

    companion object {
        fun newInstance(filePath: String): FileDisplayFragment {
            val fragment = FileDisplayFragment()
            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // If arguments exist but hold no filePath, the !! throws.
            val filePath = arguments?.getString("filePath")!!
            openFile(filePath)
        }
    }

    private fun openFile(filePath: String) {
        // The reader is created in code and added at full size, so fragment_file_display must
        // contain ll_container.
        readerView = TbsReaderView(context, null)
        val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        requireView().findViewById<LinearLayout>(R.id.ll_container).addView(readerView, lp)
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        // The same path is given as both filePath and tempPath.
        bundle.putString("tempPath", filePath)
        val result = readerView?.preOpen(DownloadUtils.getFileType(filePath), false)
        // When preOpen returns false, nothing is opened and the container stays blank.
        if (result!!) {
            readerView?.openFile(bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //关闭
        readerView?.let {
            it.onStop()
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_file_display

}
