/*
 * Hosts two child fragments in one container and switches between them when FollowMoreOneFragment
 * asks through RecommendPageView. It links the two siblings to each other before the first page is
 * shown. It also listens on EventBus, so login events and concern changes from other screens make
 * FollowMoreOneFragment refresh. It stays registered from the first onViewCreated until onDestroy.
 */
package com.soltetec.newstar.module.living.fragment

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.module.living.contract.LivingContract
import com.soltetec.newstar.module.living.model.LivingSourceStub
import com.soltetec.newstar.module.living.presenter.LivingBasePresenter
import com.soltetec.newstar.provider.framework.FragmentTabHelper
import com.soltetec.newstar.provider.framework.NBLazyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Host for the two follow pages, which sit in fl_container under FragmentTabHelper.
 * FollowMoreOneFragment acts as controller: it calls back through RecommendPageView to switch
 * pages.
 */
class LivFollowPageFragment : NBLazyFragment<Presenter<*, *>>(), LivingContract.LivingView, RecommendPageView {

    /**
     * Built on childFragmentManager, so both pages are nested children of this fragment.
     */
    private val fragmentManagerLazy by lazy {
        FragmentTabHelper(childFragmentManager, com.soltetec.mars.R.id.fl_container)
    }
    private var moreOneFragment:FollowMoreOneFragment? = null

    /**
     * Each call builds a new LivingBasePresenter through getPresenter.
     */
    override fun createPresenter(): Presenter<*,*>? = getPresenter()

    override fun getLayoutResource(): Int = R.layout.fragment_follow_page

    fun getPresenter() = LivingBasePresenter(LivingSourceStub(), this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again whenever the view is recreated, but registration lasts until
        // onDestroy. The check keeps EventBus from being asked to register the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupFragments()

    }

    //初始化Fragments
    private fun setupFragments() {
        val moreOneTabFragment = FollowMoreOneFragment().also {
            moreOneFragment = it
            it.setCallBack(this)
        }
        val nullTabFragment = FollowNullFragment()

        getTabManager().apply {
            addFragment(moreOneTabFragment, FollowMoreOneFragment::class.java.simpleName)
            addFragment(nullTabFragment, FollowNullFragment::class.java.simpleName)
        }

        // The siblings reference each other directly; both links must be set before switchTo
        // below starts the first page.
        moreOneTabFragment.setNullFragment(nullTabFragment)
        nullTabFragment.setMoreOneFragment(moreOneTabFragment)

        getTabManager().switchTo(LivePageIndex.INDEX_0.getIndex())
    }

    override fun showPageWithCallback(target: LivePageIndex, callback: DoneCallback?) {
        // A currentIndex of -1 means no page is shown, and then nothing switches. Otherwise it
        // switches only when the page differs: showing index 0 with a target index of 1 switches,
        // while a target index of 0 stays put.
        if (getTabManager().currentIndex != -1
                && getTabManager().currentIndex != target.getIndex()) {
            getTabManager().switchTo(target.getIndex())
        }
        // The callback runs at once even when no switch happened, so FollowNullFragment reloads on
        // every such request.
        callback?.onDone()
    }

    override fun showPage(target: LivePageIndex) {
        if (getTabManager().currentIndex != -1
                && getTabManager().currentIndex != target.getIndex()) {
            getTabManager().switchTo(target.getIndex())
        }
    }

    @Subscribe
    fun onLoginEvent(booleanEvent: BooleanEvent) {
        moreOneFragment?.refreshContent()
    }

    @Subscribe
    fun onConcernChangedEvent(concernEvent: ConcernEvent) {
        // Refreshes for every source except "broadcast_follow", an empty source included.
        // FollowNullFragment's unfollow posts with that source and updates its own row, so no
        // reload follows.
        if (concernEvent.getSource().isEmpty() || concernEvent.getSource() != "broadcast_follow") {
            moreOneFragment?.refreshContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here rather than in onDestroyView, to match the guarded register above, so
        // events can still arrive while no view exists.
        EventBus.getDefault().unregister(this)
    }

    private fun getTabManager(): FragmentTabHelper  {
        return fragmentManagerLazy;
    }


}
