/*
 * Lists one publisher's audio items page by page. The fragment reads the author id from its
 * arguments, builds PublisherAudioPresenter with it and a fixed data type, and then sets up the
 * list and requests the first page. Load-more requests from the adapter go back to the same
 * presenter method, which keeps the paging cursor. The presenter reaches the adapter and the
 * loading, content and error states through the PublisherAudioView methods implemented here.
 */
package com.soltetec.newstar.module.headline.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.nortevio.stock.chart.widget.FixedRecycleView
import kotlinx.android.synthetic.main.fragment_publisher_list_audio.*

/**
 * Description: 发布者音频
 */
class PublisherAudioFragment : NBLazyFragment<PublisherAudioPresenter>(), BaseQuickAdapter.RequestLoadMoreListener,
    PublisherAudioAdapter.AudioClickListener, PublisherAudioView {

    // ARG_AUTHOR is the arguments key for the author id, and DATA_TYPES is passed unchanged to the
    // presenter as its dataTypes.
    companion object {
        private var ARG_AUTHOR: String = "intent_author"
        private var DATA_TYPES: String = "5"
    }

    private lateinit var publisherAudioAdapter: PublisherAudioAdapter
    private lateinit var publisherAudioPresenter: PublisherAudioPresenter
    private var authorId: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_publisher_list_audio
    }

    override fun createPresenter(): PublisherAudioPresenter {
        return initPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be built before the first load, because getAdapter returns a lateinit
        // field that is set only in setupRecyclerView.
        setupRecyclerView()
        (presenter as PublisherAudioPresenter).loadDynamics()
    }

    private fun setupRecyclerView() {
        rv_audio_list!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        publisherAudioAdapter = PublisherAudioAdapter(activity)
        publisherAudioAdapter.setEnableLoadMore(true)
        publisherAudioAdapter.setListener(this)
        rv_audio_list!!.adapter = publisherAudioAdapter
        // Binding to the RecyclerView makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        publisherAudioAdapter.setOnLoadMoreListener(this, rv_audio_list)
    }

    fun initPresenter(): PublisherAudioPresenter {
        // Both the arguments bundle and the author id must be present, because the !! operators
        // throw otherwise.
        authorId = arguments!!.getString(ARG_AUTHOR)
        publisherAudioPresenter = PublisherAudioPresenter(this, activity!!, authorId!!, DATA_TYPES)
        return publisherAudioPresenter
    }

    // Load more runs the same request as the first load, and the presenter continues from its
    // saved cursor.
    override fun onLoadMoreRequested() {
        publisherAudioPresenter.loadDynamics()
    }

    override fun getAdapter(): PublisherAudioAdapter {
        return publisherAudioAdapter
    }

    override fun showLoading() {
        (progress_content as ProgressContent).showLoading()
    }

    override fun showContent() {
        (progress_content as ProgressContent).showContent()
    }

    override fun showError() {
        (progress_content as ProgressContent).showError()
    }

}
