/*
 * Shows a transparent dialog listing review videos for one period, whose number comes from the
 * arguments written by newInstance. The root view stays invisible until the request finishes, so
 * an empty list leaves the dialog hidden while an error reveals it. One subscription field tracks
 * the request: onPause cancels it, and onResume restarts it only if it was still pending. Tapping
 * an item's child view opens PopularLiveRoomActivity for that item's room and period.
 */
package com.soltetec.newstar.liveroom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.liveroom.adapter.LiveRoomReviewAdapter
import com.soltetec.newstar.liveroom.net.ResultException
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.sina.ggt.httpprovider.data.RecommendVideoInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class LiveRoomReviewDialogFragment : DialogFragment() {

    private lateinit var reviewAdapter: LiveRoomReviewAdapter

    /**
     * The current request. It is replaced on each load after the previous one is cancelled.
     */
    private var subscription: Subscription? = null
    /**
     * Set in onPause when a pending request was cancelled, and cleared when onResume reloads.
     */
    private var reloadOnResume = false
    private var periodNo: String? = null
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background means only the inflated layout's own shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rootView = inflater.inflate(R.layout.fragment_live_room_review, container, false)

        this.rootView = rootView

        // Hidden until loadReviews gets an answer, so no empty frame appears while loading.
        rootView.visibility = View.INVISIBLE

        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key must match the one written by newInstance; a missing value is passed on as null.
        periodNo = arguments?.getString("period_no")

        setupReviewList()

        loadReviews()
    }

    private fun setupReviewList() {
        reviewAdapter = LiveRoomReviewAdapter()

        val reviewList = requireView().findViewById<RecyclerView>(R.id.review_list)

        reviewList.adapter = reviewAdapter

        reviewAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val recommendVideoInfo = adapter.data[position] as RecommendVideoInfo

                context?.startActivity(PopularLiveRoomActivity.createIntent(context!!, "other", recommendVideoInfo.roomNo, recommendVideoInfo.periodNo))
            }
        })
    }

    private fun loadReviews() {
        // Cancelling first keeps only one request in flight at a time.
        unsubscribe(subscription)

        subscription = LiveApiHolder.getLiveApi()
                .getReviewVideos(periodNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Result<List<RecommendVideoInfo>>>() {
                    override fun onResult(result: Result<List<RecommendVideoInfo>>) {
                        val list = result.data

                        // A null or empty list returns early, leaving the dialog invisible and the
                        // adapter unchanged.
                        if (list.isNullOrEmpty()) {
                            return
                        }

                        reviewAdapter.setNewData(list)

                        rootView?.visibility = View.VISIBLE
                    }

                    override fun onResultError(e: ResultException) {
                        // The view is revealed even on failure, showing whatever the adapter
                        // already holds.
                        super.onResultError(e)

                        rootView?.visibility = View.VISIBLE
                    }
                })
    }

    private fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun onPause() {
        super.onPause()

        // A request cancelled here while still pending is restarted on resume.
        reloadOnResume = subscription?.isUnsubscribed == false
        unsubscribe(subscription)
    }

    override fun onResume() {
        super.onResume()

        if (reloadOnResume) {
            reloadOnResume = false
            loadReviews()
        }
    }

    companion object {

        fun newInstance(periodNo: String?): LiveRoomReviewDialogFragment {
            val fragment = LiveRoomReviewDialogFragment()

            val args = Bundle()

            args.putString("period_no", periodNo)

            fragment.arguments = args

            return fragment
        }
    }
}
