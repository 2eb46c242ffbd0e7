/*
 * Shows a refreshable list of TeacherInfo entries fetched from the network, hiding the shared
 * layout's title bar. Views are wired in onViewCreated, which also shows the loading state, while
 * the first request only fires when the fragment first becomes visible to the user.
 * Pull-to-refresh and the error and empty placeholders each re-run the same request. Each load
 * removes the previous subscription before starting a new one.
 */
package com.soltetec.newstar.module.home.list.stockradio.column

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.hyphenate.im.chat.ApplicationHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.provider.event.SearchEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.TeacherInfo
import kotlinx.android.synthetic.main.fragment_common_list.*
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class StockColumnFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {
        private var TAG = "StockColumnFragment"
    }

    private lateinit var adapter: StockRadioColumnAdapter

    /**
     * Keeps the current teacher request so the next loadTeachers call can remove it before
     * subscribing again.
     */
    private var teacherSubscription: Subscription? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadTeachers()
    }

    private fun initViews() {
        title_bar.visibility = View.GONE
        adapter = StockRadioColumnAdapter()
        val manager = LinearLayoutManager(ApplicationHolder.context)
        rv.layoutManager = manager
        rv.adapter = adapter
        refresh_layout.setRefreshHeader(RefreshLottieHeader(activity, TAG))
        refresh_layout.setOnRefreshListener {
            loadTeachers()
        }
        pc.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                pc.showLoading()
                loadTeachers()
            }

            override fun onEmptyClick() {
                pc.showLoading()
                loadTeachers()
            }

        })
        pc.showLoading()
    }

    private fun loadTeachers() {
        removeSubscription(teacherSubscription)
        // Results are observed on the main thread because the callbacks update views.
        teacherSubscription = HttpApiFactory.getNewStockApi()
                .getTeacherLists(AppUtils.getPackageName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<TeacherInfo>>>() {
                    // Content shows only when isNewSuccess holds and the list is non-null and
                    // non-empty; a null or empty list shows the empty placeholder and a failed
                    // result the error placeholder, and the refresh spinner is stopped in every
                    // branch.
                    override fun onNext(result: Result<List<TeacherInfo>>) {
                        refresh_layout.finishRefresh()
                        if (result.isNewSuccess()) {
                            if (result.data != null && result.data.isNotEmpty()) {
                                adapter.setNewData(result.data)
                                pc.showContent()
                            } else {
                                pc.showEmpty()
                            }
                        } else {
                            pc.showError()
                        }
                    }

                    // Request failures also stop the refresh spinner and show the error
                    // placeholder.
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        refresh_layout.finishRefresh()
                        pc.showError()
                    }
                })
        addSubscription(teacherSubscription)
    }

    @Subscribe
    fun onExitBackEvent(exitFullScreenEvent: SearchEvent) {
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_common_list
    }
}
