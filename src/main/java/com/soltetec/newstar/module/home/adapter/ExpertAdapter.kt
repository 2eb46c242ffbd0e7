/*
 * Binds home expert cards whose layout depends on the content type of each ExpertInfo. convert
 * casts each item and hands it to convertExpert, which first looks up the views and then, by type,
 * sets the status icon, type label, title, background image, play icon and action button. Live
 * items show the play icon and hide the action button. Article and video items show an action
 * button with their own text, colors and background. After the switch, every row sets the author
 * name, registers the container click and calls the fade helper on the status icon.
 */
package com.soltetec.newstar.module.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.ViewFadeHelper
import com.soltetec.newstar.support.widget.ShadowLayout
import com.sina.ggt.httpprovider.data.ContentType
import com.sina.ggt.httpprovider.data.ExpertInfo
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class ExpertAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_expert) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        return convertExpert(helper, item as ExpertInfo)
    }

    protected fun convertExpert(helper: BaseViewHolder, item: ExpertInfo) {
        val context = helper.itemView.context

        val ivBackground = helper.getView<ImageView>(com.soltetec.mars.R.id.iv_background)
        val ivStatus = helper.getView<ImageView>(R.id.iv_status)
        val tvType = helper.getView<TextView>(R.id.tv_type)

        val ivPlay = helper.getView<ImageView>(com.soltetec.mars.R.id.iv_play)
        val slAction = helper.getView<ShadowLayout>(R.id.sl_action)
        val tvAction = helper.getView<TextView>(R.id.tv_action)
        // Any type other than live, article or video falls to the empty branch, so the
        // type-specific views keep whatever values they held from an earlier bind.
        when (item.type) {
            ContentType.LIVE -> {
                // The status icon and the type label follow the same test. When videoActive equals
                // 1, the icon shows and the label reads live; any other value, including a null
                // room bean, hides the icon and shows the replay label.
                ivStatus.visibility = if (item.roomVideoBean?.videoActive == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                tvType.text = if (item.roomVideoBean?.videoActive == 1) {
                    "直播中"
                } else {
                    "回看"
                }

                helper.setText(com.soltetec.mars.R.id.tv_title, item.periodBean?.periodName)

                // The cover is blurred and then color-filtered, in the order MultiTransformation
                // applies them. The expert background drawable stands in while loading and on
                // failure.
                GlideHelper.with(context!!)
                        .loadPath(item.image)
                        .withPlaceholderId(R.drawable.bg_home_expert)
                        .withErrorId(R.drawable.bg_home_expert)
                        .withBitmapTransformation(MultiTransformation(BlurTransformation(10), ColorFilterTransformation(Color.parseColor("#66000000"))))
                        .into(ivBackground)

                ivPlay.visibility = View.VISIBLE
                slAction.visibility = View.GONE
            }
            ContentType.ARTICLE -> {
                ivStatus.visibility = View.GONE
                tvType.text = item.type.value
                helper.setText(com.soltetec.mars.R.id.tv_title, item.title)
                GlideHelper.with(context!!)
                        .loadResourceId(R.drawable.bg_home_expert_article)
                        .withFitCenter()
                        .into(ivBackground)

                ivPlay.visibility = View.GONE
                slAction.visibility = View.VISIBLE
                slAction.setShadowColor(Color.parseColor("#0066E7"))

                tvAction.text = "去阅读"
                tvAction.setTextColor(Color.parseColor("#2D87F9"))
                tvAction.setBackgroundResource(R.drawable.bg_home_expert_action_article)

                tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            ContentType.VIDEO -> {
                ivStatus.visibility = View.GONE
                tvType.text = item.type.value
                helper.setText(com.soltetec.mars.R.id.tv_title, item.title)
                GlideHelper.with(context!!)
                        .loadResourceId(R.drawable.bg_home_expert_video)
                        .into(ivBackground)

                ivPlay.visibility = View.GONE
                slAction.visibility = View.VISIBLE
                slAction.setShadowColor(Color.parseColor("#F89C39"))

                tvAction.text = "去观看"
                tvAction.setTextColor(Color.parseColor("#F89C39"))
                tvAction.setBackgroundResource(R.drawable.bg_home_expert_action_video)
            }
            else -> {

            }
        }

        // A missing author leaves an empty name rather than null.
        helper.setText(R.id.tv_expert_name, item.author?.name ?: "")
        helper.addOnClickListener(com.soltetec.mars.R.id.rl_item_container)

        ViewFadeHelper.fadeIn(ivStatus, -1)
    }
}
