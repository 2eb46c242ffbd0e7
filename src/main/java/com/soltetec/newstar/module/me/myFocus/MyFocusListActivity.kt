/*
 * Shows the followed accounts in a RecyclerView that the presenter fills through the
 * FocusTeacherView callbacks, with one TextView serving as the loading, empty and error state. The
 * star-teacher fragment is added only on a first start, since a restored activity gets it back
 * from the fragment manager. After that the first page is requested. A tap on a row's button
 * follows or unfollows by the row's current state, and the presenter's answer returns with the
 * same position so only that row is redrawn.
 */
package com.soltetec.newstar.module.me.myFocus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * 我的关注: the accounts the user follows (MyFocusListPresenter through FocusTeacherModel), ten a
 * page, in MyFocusListAdapter; a row's button unfollows or follows again. Above them, the star
 * teachers to follow (StarTeacherFragment, whose links name this page: my_follow).
 */
class MyFocusListActivity : NBBaseActivity<MyFocusListPresenter>(), FocusTeacherView {

    companion object FocusListIntents {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, MyFocusListActivity::class.java)
    }

    val adapter = MyFocusListAdapter()
    private lateinit var stateView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_focus_list)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_star_teacher, StarTeacherFragment.newInstance()).commit()
        }
        stateView = findViewById(R.id.tv_focus_state)
        val list = findViewById<RecyclerView>(R.id.rv_focus)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only the follow button of a row acts; other child clicks fall through.
            if (view.id == R.id.tv_focus) {
                if (item.isConcern()) {
                    presenter.unfollow(item.code, item.refType.toString(), position)
                } else {
                    presenter.follow(item.code, item.refType.toString(), position)
                }
            }
        }
        // The first page is asked for once here. setRefreshing is empty, so the presenter's
        // refresh state changes nothing on screen.
        presenter.loadList(false)
    }

    override fun createPresenter(): MyFocusListPresenter = MyFocusListPresenter(this)

    override fun showFocusList(list: List<FocusTeacherInfo>) {
        // Copied into a mutable list because the adapter keeps the list it is given and later
        // appends to it in showMoreFocusList.
        adapter.setNewData(list.toMutableList())
    }

    override fun showMoreFocusList(list: List<FocusTeacherInfo>) {
        adapter.addData(list)
    }

    override fun showEmptyView() {
        showState(R.string.my_focus_empty)
    }

    override fun hideEmptyView() {
        stateView.visibility = View.GONE
    }

    override fun setRefreshing(refreshing: Boolean) {
    }

    override fun onConcernResult(isSuccess: Boolean, position: Int) {
        if (isSuccess) {
            // On success the item's state is changed through setConcern and only that row is
            // rebound. On failure nothing changes on screen.
            adapter.getItem(position)?.setConcern()
            adapter.notifyItemChanged(position)
        }
    }

    override fun showLoading() {
        showState(R.string.my_focus_loading)
    }

    override fun hideLoading() {
        stateView.visibility = View.GONE
    }

    override fun showNetworkError() {
        showState(R.string.my_focus_error)
    }

    /**
     * Loading, empty and error share this one view, so the latest call decides the text shown.
     */
    private fun showState(text: Int) {
        stateView.setText(text)
        stateView.visibility = View.VISIBLE
    }
}
