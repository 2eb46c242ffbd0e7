/*
 * Bottom dialog that shows one opinion author's name, avatar, teacher tag and a follow button,
 * built from a ViewPointInfo stored in its arguments. The companion's show reuses any instance
 * already registered under the class's simple name, and only shows it when it is neither added nor
 * showing. updateFollowState looks up the same tag to push a new follow state into the open
 * dialog. Once the view is created, the dialog closes itself after 5 seconds unless the follow
 * button is tapped first; the tap forwards the info to the ViewPointCallback and cancels that
 * timer.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.framework.BaseBottomDialogFragment
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import kotlinx.android.synthetic.main.focus_teacher_dialog_fragment.*

/**
 * Function: 老师弹窗
 */
class FocusTeacherDialogFragment : BaseBottomDialogFragment() {

    // Set by newInstance; a dialog that the framework restores after recreation has none.
    private var concernListener: ViewPointCallback? = null

    // Chooses between the two layouts in onCreateView; requireArguments throws if the fragment has
    // no arguments.
    private val normalStyle: Boolean
        get() = requireArguments().getBoolean("normalStyle")

    private val horizontalPadding by lazy { 16.dp }

    // The reference is kept so the same Runnable can later be removed from iv_close's queue when
    // the follow button is tapped.
    var dismissRunnable: Runnable? = null
        private set

    private var dismissing = false

    companion object {

        fun newInstance(creatorInfo: ViewPointInfo, concernListener: ViewPointCallback, normalStyle: Boolean): FocusTeacherDialogFragment {
            val focusTeacherDialogFragment = FocusTeacherDialogFragment()
            focusTeacherDialogFragment.concernListener = concernListener
            val bundle = Bundle()
            bundle.putParcelable("ViewPointInfo", creatorInfo)
            bundle.putBoolean("normalStyle", normalStyle)
            focusTeacherDialogFragment.arguments = bundle
            return focusTeacherDialogFragment
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, creatorInfo: ViewPointInfo, concernListener: ViewPointCallback, normalStyle: Boolean) {
            // When a fragment is already registered under this tag it is reused as is, so the
            // creatorInfo, listener and style passed to this call are not applied to it.
            var focusTeacherDialogFragment = fragmentManager.findFragmentByTag(FocusTeacherDialogFragment::class.java.simpleName)
            focusTeacherDialogFragment = focusTeacherDialogFragment ?: newInstance(creatorInfo, concernListener, normalStyle)
            (focusTeacherDialogFragment as FocusTeacherDialogFragment).run {
                if (!isAdded && dialog?.isShowing != true) {
                    show(fragmentManager, FocusTeacherDialogFragment::class.java.simpleName)
                }
            }
        }

        /** 更新关注老师状态 */
        fun updateFollowState(fragmentManager: FragmentManager, author: RecommendAuthor) {
            // Returns without doing anything when no dialog is registered under the tag.
            val teacherDialogFragment = fragmentManager.findFragmentByTag(FocusTeacherDialogFragment::class.java.simpleName)
                ?: return
            (teacherDialogFragment as FocusTeacherDialogFragment).applyFollowState(author)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Pads the window by 16 dp on the left, right and bottom, with no top padding.
        dialog?.window?.decorView?.setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        return inflater.inflate(
            if (normalStyle) R.layout.focus_teacher_dialog_fragment else R.layout.focus_teacher_dialog_trans_fragment, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        val viewPointInfo = bundle?.getParcelable<ViewPointInfo>("ViewPointInfo")
        bindViewPointInfo(viewPointInfo)
        iv_close.setOnClickListener {
            dismiss()
        }

        dismissing = false
        // 5 秒后自动关闭弹窗
        dismissRunnable = Runnable {
            if (dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }
        iv_close.postDelayed(dismissRunnable, 5000)
    }

    private fun bindViewPointInfo(info: ViewPointInfo?) {
        info?.run {
            tv_name.text = creator.nickName
            Glide.with(requireContext())
                .load(creator.image)
                .placeholder(R.mipmap.ic_login_avatar_default)
                .error(R.mipmap.ic_login_avatar_default)
                .into(iv_avater)

            iv_teacher_tag.visibility = if (isTeacher()) View.VISIBLE else View.GONE

            // INVISIBLE, rather than GONE, keeps the button's space in the layout.
            if (creator.focus) {
                tv_follow.visibility = View.INVISIBLE
            } else {
                tv_follow.visibility = View.VISIBLE
                tv_follow.setOnClickListener {
                    // If the dialog was restored without a listener, the tap only cancels the
                    // auto-dismiss.
                    concernListener?.onViewPointLoaded(info)
                    iv_close.removeCallbacks(dismissRunnable)
                }
            }
        }
    }

    /** 应用关注状态 */
    private fun applyFollowState(author: RecommendAuthor) {
        // A followed author closes the dialog; otherwise the follow button is shown again so the
        // user can retry.
        if (author.concern()) {
            dismissAllowingStateLoss()
            tv_follow.visibility = View.INVISIBLE
        } else {
            tv_follow.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
