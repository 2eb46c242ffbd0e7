/*
 * Binds LiveRoomTeacher items into item_introduction_teacher rows. It loads each avatar through
 * GlideHelper, using the default avatar as both placeholder and error image, and sets the teacher
 * name.
 */
package com.soltetec.newstar.module.newlive.video

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.LiveRoomTeacher
import de.hdodenhof.circleimageview.CircleImageView

class IntroductionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_introduction_teacher) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items are typed Any but every one is cast here, so adding any other type throws
        // ClassCastException when its row is bound.
        bindTeacher(helper, item as LiveRoomTeacher)
    }

    protected fun bindTeacher(helper: BaseViewHolder, teacher: LiveRoomTeacher) {
        val context: Context = helper.itemView.context
        helper.getView<CircleImageView>(com.soltetec.mars.R.id.civ_avatar).apply {
            GlideHelper.with(this.context).load(teacher.photoUrl).
                    placeholder(R.mipmap.ic_default_avatar_no_stroke).
                    error(R.mipmap.ic_default_avatar_no_stroke).into(this)
        }
        if (teacher.id == 1L) {
            helper.setText(com.soltetec.mars.R.id.tv_name, teacher.teacherName)
        } else {
            helper.setText(com.soltetec.mars.R.id.tv_name, teacher.teacherName)
        }

    }
}
