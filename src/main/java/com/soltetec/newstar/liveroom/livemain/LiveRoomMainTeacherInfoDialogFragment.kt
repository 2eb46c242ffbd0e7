/*
 * Shows a bottom dialog with an author's name, avatar and follow button, and also fans, support
 * count, introduction and certification when opened by a click. showDialog reuses the dialog
 * already in the FragmentManager under the class's simple name, or builds one with newInstance.
 * onCreateView reads is_click and is_land to choose the layout and window style, and onViewCreated
 * fills the views through bindAuthor. updateAuthor rebinds an open dialog, for example after a
 * follow has gone through the listener.
 */
package com.soltetec.newstar.liveroom.livemain

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.base.provider.framework.BaseBottomDialogFragment
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.helper.LiveRoomNavigator
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import kotlinx.android.synthetic.main.live_room_main_teacher_info_fragment.*

/**
 * 牛人悬浮弹框
 */
class LiveRoomMainTeacherInfoDialogFragment : BaseBottomDialogFragment() {

    // Set by newInstance; a dialog that the framework restores after recreation has none.
    private var concernListener: RecommendAuthorView? = null
    // Both flags are replaced in onCreateView by the argument values; isClick picks the layout and
    // decides which fields bindAuthor and updateConcernButton touch.
    private var isClick: Boolean? = false //是否为点击出现的作者信息
    private var isLand: Boolean? = false

    companion object {
        fun newInstance(
            author: RecommendAuthor,
            concernListener: RecommendAuthorView,
            isClick: Boolean,
            isLand: Boolean
        ): LiveRoomMainTeacherInfoDialogFragment {
            // The listener is set on the instance and is not saved in the arguments; only author,
            // is_click and is_land come back from the Bundle.
            return LiveRoomMainTeacherInfoDialogFragment().apply {
                this.concernListener = concernListener
                arguments = Bundle().apply {
                    putParcelable("author", author)
                    putBoolean("is_click", isClick)
                    putBoolean("is_land", isLand)
                }
            }
        }

        /**
         * 检索或新建dialog并显示
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            author: RecommendAuthor,
            concernListener: RecommendAuthorView,
            isClick: Boolean,
            isLand: Boolean = false
        ): LiveRoomMainTeacherInfoDialogFragment {
            // An existing dialog under this tag is returned as it is, so the author, listener and
            // flags passed in this call are ignored for it.
            val dialog = (fragmentManager.findFragmentByTag(LiveRoomMainTeacherInfoDialogFragment::class.java.simpleName)
                ?: newInstance(
                    author,
                    concernListener,
                    isClick,
                    isLand
                )) as LiveRoomMainTeacherInfoDialogFragment
            // Skips show for a dialog that is already added, so the same tag is never added twice.
            if (!dialog.isAdded) {
                dialog.show(fragmentManager, LiveRoomMainTeacherInfoDialogFragment::class.java.simpleName)
            }
            return dialog
        }

        /**
         * 绑定数据
         */
        fun updateAuthor(fragmentManager: FragmentManager, author: RecommendAuthor) {
            (fragmentManager.findFragmentByTag(LiveRoomMainTeacherInfoDialogFragment::class.java.simpleName) as LiveRoomMainTeacherInfoDialogFragment?)?.apply {
                // Does nothing when no dialog with this tag is in the manager.
                bindAuthor(author)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sets the bottom animation by default; the landscape branch below replaces it with the
        // push-from-right style.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        isClick = arguments?.getBoolean("is_click")
        isLand = arguments?.getBoolean("is_land")
        // Three layouts: click and landscape gives the landscape layout, click alone gives the
        // portrait layout, and no click gives the unfocus layout whatever isLand is.
        val mainView = if (isClick!!) {
            if (isLand == true) inflater.inflate(R.layout.fragment_teacher_info_land, container, false) else inflater.inflate(
                R.layout.live_room_main_teacher_info_fragment,
                container,
                false
            )
        } else {
            inflater.inflate(R.layout.live_room_main_unfocus_teacher_info_fragment, container, false)
        }

        // requestWindowFeature has to run before the dialog's content is set, which is why the
        // landscape window setup sits here and not in onStart.
        if (isLand == true) {
            dialog!!.window?.apply {
                // Lets the content lay out as if the navigation bar were hidden, so it stays
                // stable when the bar shows or hides.
                mainView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                // 设置全屏
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // 加载动画
                attributes.windowAnimations = R.style.PushFromRightDialogAnimation
            }
        }

        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The author comes only from the arguments; the synthetic view ids used by bindAuthor
        // resolve against the layout inflated above.
        bindAuthor(arguments?.getParcelable("author"))
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window once it is being shown: a full-height panel, as wide as its content,
        // docked to the right edge.
        if (isLand == true && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.RIGHT)
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    }

    /**
     * 数据绑定
     */
    fun bindAuthor(author: RecommendAuthor?) {
        // A null author leaves every view unchanged.
        if (author != null) {
            tv_teacher_name.text = author.name
            updateConcernButton(author)
            Glide.with(requireContext()).load(author.logo).placeholder(R.mipmap.ic_default_avatar_no_stroke)
                .error(R.mipmap.ic_default_avatar_no_stroke).into(civ_theacher_avatar)
            // Fans, support count, homepage link, introduction and certification are filled only
            // for the click layouts; the unfocus layout gets just name, avatar and follow button.
            if (isClick!!) {
                tv_fans.text = NumberFormatter.formatNumber(author.concernCount).toString()
                tv_bixin.text = NumberFormatter.formatNumber(author.supportTotalCount).toString()
                // Opens the author's live room by id; when the activity is gone, navigation is
                // skipped but the dialog is still dismissed.
                tv_teacher_main.setOnClickListener {
                    activity?.also { activity ->
                        LiveRoomNavigator.openLiveRoom(
                            activity,
                            author.id,
                            "broadcast_detailpage",
                            "fromLiveRoom"
                        )
                    }
                    dismiss()
                }
                tv_teacher_introduce.text = author.introduction

                // The certification row shows only for a non-empty certification; a null attribute
                // or certification hides it.
                if (author.attribute?.certification?.isNotEmpty() == true) {
                    ll_approve.show()
                    certification.text = author.attribute?.certification
                } else {
                    ll_approve.hide()
                }
            }
        }
    }

    /**
     * 是否已关注，已关注显示灰色、不加粗、不可点按
     */
    private fun updateConcernButton(author: RecommendAuthor) {
        // Click layouts mark the followed state by grey text, the unfocus layout by the selected
        // state; in both it is disabled, so no follow callback can fire.
        if (author.concern()) {
            if (isClick!!) {
                tv_concern_teacher.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_999999
                    )
                )
            } else {
                tv_concern_teacher.isSelected = true
            }
            tv_concern_teacher.text = "已关注"
            tv_concern_teacher.isEnabled = false
            tv_concern_teacher.paint.isFakeBoldText = false
        } else {
            if (isClick!!) {
                tv_concern_teacher.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_blue))
            } else {
                tv_concern_teacher.isSelected = false
            }
            tv_concern_teacher.isEnabled = true
            tv_concern_teacher.text = "关注"
            // The listener is set only in this branch; a followed button keeps any old listener
            // but is disabled.
            tv_concern_teacher.setOnClickListener { addFollow(author) }
            tv_concern_teacher.paint.isFakeBoldText = true
        }
    }

    /**
     * 关注，回调concernListener
     */
    private fun addFollow(author: RecommendAuthor) {
        // Records the follow event, then hands the author to the listener; the button changes only
        // when bindAuthor runs again, for example through updateAuthor.
        SensorsBaseEvent.onEvent("add_follow", "source", "broadcast_detailpage", "type", "publisher")
        // A dialog with no listener only records the event.
        concernListener?.followAuthor(author)
    }

}
