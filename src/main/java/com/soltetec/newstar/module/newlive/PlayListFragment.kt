/*
 * Shows a list of main live rooms of one type, loaded through the auto-load list base class with
 * pull-to-refresh disabled. The type comes from the arguments that newInstance sets. createRequest
 * fetches rooms for that type, and adaptList stamps each item's daily start-time label before
 * display. Tapping a row's root layout opens PlayLivingActivity for that room. While loading, the
 * first living room with a room number drives a teacher lookup, and the first teacher's photo goes
 * to the hosting activity, which must implement TeacherAvatarSetter. When there is no such room or
 * no usable teacher, the avatar is reset.
 */
package com.soltetec.newstar.module.newlive

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.newlive.model2.LiveRoomRepository
import com.soltetec.newstar.module.newlive.model2.MainLiveBean
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.soltetec.newstar.module.support.AutoLoadListFragmentPresent
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.framework.error.ErrorResultException
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.sina.ggt.httpprovider.data.LiveRoomTeacher
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.HashMap

class PlayListFragment : AutoLoadListFragment<MainLiveBean>() {

    companion object {
        /**
         * Inside apply, typeKey resolves against the new fragment, so onCreate reads back the same
         * key.
         */
        fun newInstance(type: Int): PlayListFragment {
            return PlayListFragment().apply {
                arguments = bundleOf(typeKey to type)
            }
        }
    }

    private val typeKey = "type"

    /**
     * Stays 0 when no argument is given; type 0 is also the only type whose rows show the time
     * label.
     */
    private var liveType = 0
    private var hostListener: TeacherAvatarSetter? = null

    /**
     * True until onViewCreated runs; reloadWhenReady checks it.
     */
    private var isFirstLoad = true
    /**
     * Room number of the last teacher request, used to skip repeated requests for the same room.
     */
    private var currentRoomNo = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement TeacherAvatarSetter, or this cast throws
        // ClassCastException.
        hostListener = context as TeacherAvatarSetter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so an argument-less fragment lists type 0.
        liveType = arguments?.getInt(typeKey) ?: liveType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = false
        // Fires only for child views registered with addOnClickListener, which convert does for
        // root_layout.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.root_layout -> openRoom(position)
            }
        }
    }

    private fun openRoom(position: Int) {
        // getItem returns null for an out-of-range position, and then nothing opens.
        val item = adapter.getItem(position)
        if (item != null) {
            // A null room number is passed as an empty string, and the source tag is "official".
            PlayLivingActivity.start(activity as Context, item.roomNo
                    ?: "", "", item.isLiving(), "official", item.liveRoomDetail, item.configRecord)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun reloadWhenReady() {
        // Refreshes only after the view was created.
        // Before that, a load is already pending or pointless.
        if (!isFirstLoad) {
            (presenter as AutoLoadListFragmentPresent<*>).refresh()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<MainLiveBean, BaseViewHolder> {
        return object : BaseQuickAdapter<MainLiveBean, BaseViewHolder>(com.soltetec.newstar.R.layout.main_live_list_item) {
            override fun convert(helper: BaseViewHolder, item: MainLiveBean) {
                updateLiveState(helper, item)
                helper.setText(R.id.title_text, item.roomName)
                helper.addOnClickListener(R.id.root_layout)
                helper.setText(com.soltetec.newstar.R.id.time_text, item.formatTime)
                // Example: a room that is not living in a type-0 list shows its time; a living
                // room, or any room in another type, hides it.
                helper.getView<View>(com.soltetec.newstar.R.id.time_text).setVisible(!item.isLiving() && liveType == 0)

                // A missing cover URL is bound as an empty string.
                helper.getView<ImageView>(com.soltetec.newstar.R.id.cover_image).bindSrcUrl(item.image ?: "")
            }
        }
    }

    /**
     * Exactly one of the replay label and the live indicator is visible, depending on isLiving.
     */
    private fun updateLiveState(helper: BaseViewHolder, bean: MainLiveBean) {
        val backView = helper.getView<TextView>(com.soltetec.newstar.R.id.back_text)
        val liveView = helper.getView<LinearLayout>(com.soltetec.newstar.R.id.live_layout)
        if (bean.isLiving()) {
            backView.gone()
            liveView.setVisible(true)
        } else {
            backView.setVisible(true)
            liveView.gone()
        }
    }

    override fun showLoading() {
        super.showLoading()
        // Show the teacher of the first live room that has a room number, or reset the avatar
        adapter.data.firstOrNull { bean ->
            if (bean.isLiving()) {
                (bean.roomNo ?: "").isNotBlank()
            } else {
                // Non-living rooms never match, so a list with only replays resets the avatar.
                false
            }
        }.apply {
            // This runs on the adapter's current data, which is the list from before the new load
            // finishes.
            if (this == null) {
                hostListener?.setTeacherAvatar()
            } else {
                // The predicate only matches a non-null, non-blank roomNo, so the assertion holds
                // here.
                loadTeacherPhoto(this.roomNo!!)
            }
        }
    }

    private fun loadTeacherPhoto(roomNo: String) {
        // Example: two loads in a row with room "A" send one request; a switch to "B" sends
        // another.
        if (currentRoomNo == roomNo) {
            return
        }
        currentRoomNo = roomNo

        // AutoDispose ties the subscription to this fragment's lifecycle, so results after
        // destruction are dropped.
        LiveRoomRepository.getTeachers(roomNo)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : ErrorHandlingObserver<Result<List<LiveRoomTeacher>>>() {
                override fun onNext(result: Result<List<LiveRoomTeacher>>) {
                    super.onNext(result)
                    // Only a new-style success with at least one teacher shows a photo, taken from
                    // the first teacher; any other result resets the avatar.
                    if (result.isNewSuccess && !result.data.isNullOrEmpty()) {
                        val teacher = result.data.first()
                        hostListener?.setTeacherAvatar(teacher.photoUrl, true)
                    } else {
                        hostListener?.setTeacherAvatar()
                    }
                }

                // Error results also reset the avatar, so a stale teacher photo does not stay up.
                override fun onErrorResult(exception: ErrorResultException) {
                    super.onErrorResult(exception)
                    hostListener?.setTeacherAvatar()
                }


            })
    }

    /**
     * Mutates each bean in place and returns the same list. Example: a start time that formats as
     * 20:30 gives "每日 20:30放映".
     */
    override fun adaptList(data: List<MainLiveBean>): List<MainLiveBean> {
        data.forEach { bean ->
            bean.formatTime = "每日 ${DateUtils2.formatTimeWithPattern(bean.startTime, "HH:mm")}放映"
        }
        return data
    }

    override fun createRequest(): Observable<Result<List<MainLiveBean>>> {
        return LiveRoomRepository.getMainLives(liveType)
    }

    /**
     * With pull-to-refresh off, reloadWhenReady is the only refresh path shown here.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getEmptyText(): String {
        return "当前暂无放映"
    }

    /**
     * Created lazily on the first lookup; it maps a view id to the found view.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The first lookup of an id searches the root view and caches the result. A cached null is
     * looked up again, and with no root view it returns null without caching.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Called from onDestroyView, so views of a destroyed hierarchy are not returned for the next
     * view.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }
}
