/*
 * Shows a recommended author's profile header together with that author's current live rooms.
 * bindAuthor stores the author and starts an asynchronous room fetch, then fills the name,
 * introduction, counters, follow button and avatar. When the fetch answers on the main thread, it
 * either builds a pager of PublishLivingRoomFragment pages and tells the host when any room is
 * live, or hides the pager area. The host is reached through the LivingRoomListener captured in
 * onAttach. bindAuthor must run after the view exists, because every step goes through
 * requireView.
 */
package com.soltetec.newstar.module.headline.publisher

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nortevio.appframework.Presenter
import com.soltetec.android.kotlin.ext.getColorRes
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.android.kotlin.ext.toColor
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.framework.error.ErrorResultException
import com.soltetec.newstar.support.widget.BannerIndicator
import com.soltetec.newstar.support.widget.ExpandableTextView2
import com.soltetec.newstar.support.widget.WrapContentViewpager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.LivingRoomBean
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers

class PublishHomeHeaderFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Set by bindAuthor, and checked by updateFollowButton so that an update for a different
     * author id leaves the button alone.
     */
    private var author: RecommendAuthor? = null

    /**
     * Holds the host context only when it implements LivingRoomListener; otherwise it stays null
     * and every callback through it is skipped.
     */
    private var listener: LivingRoomListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LivingRoomListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A follow tap is forwarded to the host through onLoadFinished; the fragment itself
        // changes nothing here, and the click is reported to analytics afterwards.
        view.findViewById<TextView>(R.id.tv_focus).setOnClickListener { v ->
            listener?.onLoadFinished()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        view.findViewById<ImageView>(R.id.back_image).setOnClickListener { v ->
            activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun bindAuthor(author: RecommendAuthor) {
        // Stored before updateFollowButton runs below, so that method's id check matches and the
        // button is styled.
        this.author = author
        // Started first but completes later; the room views are updated only when the response
        // reaches the main thread.
        loadLivingRooms(author)
        requireView().findViewById<ExpandableTextView2>(R.id.tv_title).setText(author.introduction)
        requireView().findViewById<ExpandableTextView2>(R.id.tv_title).setTextColor(
                "#CCFFFFFF".toColor())
        val name = author.name
        // Names longer than six characters are cut, for example "ABCDEFGHI" becomes "ABCDEF...",
        // while a six-character name is shown whole and an empty one becomes "".
        requireView().findViewById<MediumBoldTextView>(R.id.tv_name).text = when {
            !TextUtils.isEmpty(name) ->
                if (name.length > 6) (name.substring(0, 6) + "...") else author.name
            else -> ""
        }
        requireView().findViewById<TextView>(R.id.tv_fans_count).text = NumberFormatter.formatNumber(
                author.concernCount)
        requireView().findViewById<TextView>(R.id.tv_dynamics).text = NumberFormatter.formatNumber(
                author.newsTotalCount)
        requireView().findViewById<TextView>(R.id.tv_like).text = NumberFormatter.formatNumber(
                author.supportTotalCount)
        updateFollowButton(author)
        GlideHelper.with(this)
            .load(author.logo)
            .placeholder(R.mipmap.ic_default_avatar_no_stroke)
            .error(R.mipmap.ic_default_avatar_no_stroke)
            .into(requireView().findViewById<CircleImageView>(R.id.civ_avatar))
    }

    private fun loadLivingRooms(author: RecommendAuthor) {
        // Results are observed on the main thread because the handlers touch views, and
        // AutoDispose ends the subscription with this fragment's lifecycle.
        ApiFactory.getLiveApi().getCurrentLiveRooms(author.id,
                UserHelper.getInstance().roomToken)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : ErrorHandlingObserver<Result<MutableList<LivingRoomBean>>>(){
                override fun onNext(t: Result<MutableList<LivingRoomBean>>) {
                    handleResult(t)
                }

                private fun handleResult(result: Result<MutableList<LivingRoomBean>>) {
                    // Rooms are shown only for a successful result with non-empty data; anything
                    // else falls through to hide the pager.
                    if (result.isNewSuccess) {
                        if (result.data?.isNotEmpty() == true) {
                            result.data?.let {
                                dispatchLivingRooms(it)
                                showLivingRooms(it)
                            }
                            return
                        }
                    }
                    // Reached for an unsuccessful result, null data or an empty list; only the
                    // pager is hidden, not its container.
                    requireView().findViewById<WrapContentViewpager>(R.id.view_pager).hide()
                }


                override fun onErrorResult(exception: ErrorResultException) {
                    super.onErrorResult(exception)
                    // The error path hides the whole container, including the indicator, rather
                    // than only the pager.
                    requireView().findViewById<ConstraintLayout>(R.id.vp_container).hide()
                }


            })
    }

    private fun dispatchLivingRooms(rooms: List<LivingRoomBean>) {
        // The host is told only when at least one room is live; for example, two rooms that are
        // both not live are still paged but trigger no callback.
        if (rooms.any { it.isLiving() }) {
            listener?.onLivingRoomsLoaded(rooms)
        }
    }

    /**
     * Fragments use this fragment's child fragment manager, and each page is built from rooms[position],
     * so the list must stay unchanged while the adapter is attached.
     */
    private fun showLivingRooms(rooms: List<LivingRoomBean>) {
        // Made visible again because an earlier error callback may have hidden the container.
        requireView().findViewById<ConstraintLayout>(R.id.vp_container).show()
        // behavior 1: only the current page is resumed
        requireView().findViewById<WrapContentViewpager>(R.id.view_pager).adapter = object :
                FragmentStatePagerAdapter(childFragmentManager, 1) {
            override fun getItem(position: Int): Fragment {
                // A page may be destroyed and rebuilt by the state adapter, so each call creates a
                // fresh fragment from the room at that index.
                return PublishLivingRoomFragment.newInstance(rooms[position])
            }

            override fun getCount() = rooms.size
        }

        // Always starts on the first room when a new list is bound.
        requireView().findViewById<WrapContentViewpager>(R.id.view_pager).currentItem = 0
        // The indicator is linked only when there are at least two rooms; a single room gets no
        // indicator binding.
        if (rooms.size > 1) {
            requireView().findViewById<BannerIndicator>(R.id.line_indicator)
                .setViewPager(requireView().findViewById(R.id.view_pager))
        }
    }

    fun updateFollowButton(author: RecommendAuthor) {
        // Does nothing before bindAuthor has stored an author, and ignores authors whose id
        // differs from the bound one.
        if (this.author != null && this.author?.id == author.id) {
            // The value 1 gives a faded, outlined button labelled as already followed; any other
            // value gives the filled white follow button.
            if (author.isConcern == 1) {
                requireView().findViewById<TextView>(R.id.tv_focus).apply {
                    text = "已关注"
                    alpha = 0.5f
                    setTextColor(requireContext().getColorRes(R.color.white))
                    background = ShapeDrawables.createBuilder(
                            requireContext()
                    )
                            .setRadius(2.0f)
                            .setStrokeWidth(1.0f)
                            .setFillColor(Color.TRANSPARENT)
                            .setStrokeColor("#80FFFFFF".toColor())
                            .build()
                }
            } else {
                // The outline from the followed state is not kept, because a new background
                // without a stroke replaces it and alpha is restored to 1.
                requireView().findViewById<TextView>(R.id.tv_focus).apply {
                    text = "立即关注"
                    alpha = 1f
                    setTextColor(requireContext().getColorRes(R.color.primary_color))
                    background = ShapeDrawables.createBuilder(
                            requireContext()
                    )
                            .setRadius(2.0f)
                            .setFillColor(Color.WHITE)
                            .build()
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.publisher_home_header_layout
    }

    override fun onDestroyView() {
        // Only delegates; no view references are held in fields, so nothing else needs releasing.
        super.onDestroyView()
    }

}
