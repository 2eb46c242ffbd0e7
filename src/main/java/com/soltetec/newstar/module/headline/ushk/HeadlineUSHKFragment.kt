/*
 * A concrete headline page for one market. The "type" argument chooses the loader, the adapter and
 * the code and name stored for the base class. While the page is visible, it listens on the
 * default EventBus, and each TabEvent scrolls it to the top and triggers an auto-refresh.
 */
package com.soltetec.newstar.module.headline.ushk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.newstar.module.news.HkUsNewsLoader
import com.soltetec.newstar.module.news.NewsModel
import com.soltetec.newstar.provider.event.TabEvent
import kotlinx.android.synthetic.main.fragment_base_headline.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 港股/美股新闻页
 */
class HeadlineUSHKFragment : BaseHeadlineFragment(), HeadlineNewsAdapter.OnNewsClickListener {

    override fun createNewsModel(): NewsModel {
        // Fails if the fragment was created without arguments. newInstance always sets them, and a
        // missing type becomes an empty string.
        val type = arguments!!.getString("type")
        return HkUsNewsLoader(type ?: "")
    }

    override fun createAdapter(): HeadlineNewsAdapter {
        val type = arguments!!.getString("type")
        return HKUSNewsAdapter(type ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {

        fun newInstance(hasLimit: Boolean, type: String): HeadlineUSHKFragment {
            val fragment = HeadlineUSHKFragment()
            val bundle = Bundle()
            bundle.putBoolean(BaseHeadlineFragment.keyHasLimit, hasLimit)
            bundle.putString("type", type)
            // The type is stored twice: under "type" for the model and adapter, and under the code
            // key, which becomes the presenter's newsType.
            bundle.putString(BaseHeadlineFragment.getKeyCode(), type)
            // "usstock" gets the US name, and every other type gets the HK name.
            val name = if ("usstock" == type) "美股" else "港股"
            bundle.putString(BaseHeadlineFragment.getKeyName(), name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registration is tied to visibility so that only the page on screen reacts to tab events.
        // onUserInvisible undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onHeadlineRefreshEvent(event: TabEvent) {
        rv.smoothScrollToPosition(0)
        refreshLayout.autoRefresh()
    }
}
