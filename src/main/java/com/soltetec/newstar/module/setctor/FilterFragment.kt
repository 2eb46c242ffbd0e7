/*
 * Shows a bottom-anchored dialog listing tag strings, each with a checkbox whose state mirrors a
 * set of selected tags. Each toggle posts a StockCodeHolder carrying that whole set on the default
 * EventBus. show() packs the tags and an optional preselected set into the arguments,
 * onViewCreated reads them back and binds the list, and onStart sizes the window.
 */
package com.soltetec.newstar.module.setctor

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.setctor.data.StockCodeHolder
import kotlinx.android.synthetic.main.fragment_sector_filter.*
import org.greenrobot.eventbus.EventBus

/**板块筛选*/
class FilterFragment : DialogFragment() {
    companion object {
        private val filterTagsKey = "key_filter_tags"
        @JvmField
        var tagsKey = "key_tags"
        fun getFilterTagsKey() = filterTagsKey
        /**
         * A new dialog is added only when the manager holds no fragment tagged with this class's
         * simple name, so repeated calls while it is showing do nothing.
         */
        fun show(fmg: FragmentManager, tags: Array<String>, filterSet: HashSet<String>?) {
            if (fmg.findFragmentByTag(FilterFragment::class.java.simpleName) as FilterFragment? == null) {
                FilterFragment().apply {
                    arguments = Bundle().apply {
                        putStringArray(tagsKey, tags)
                        putSerializable(getFilterTagsKey(), filterSet)
                    }
                }.show(fmg, FilterFragment::class.java.simpleName)
            }
        }
    }
    private var tags: Array<String>?=null
    private var adapter: BaseQuickAdapter<String, BaseViewHolder>?=null
    /**
     * Holds the checked tags and is replaced in onViewCreated by the set from the arguments when
     * one was passed; this same instance is sent in every posted event.
     */
    private var selectedTags:HashSet<String> = HashSet<String>()
    fun getSelectedTags() = selectedTags
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sector_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tags = arguments!!.getStringArray(tagsKey)
        // With no set in the arguments, the current empty set is kept, so every box starts
        // unchecked.
        val filterset = arguments!!.getSerializable(getFilterTagsKey()) ?: selectedTags
        selectedTags = filterset as HashSet<String>
        recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sector_filter) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_tag_name, item)
                // The listener reads the item back from this tag rather than capturing it.
                helper.getView<CheckBox>(R.id.check_box).tag = item
                // On a recycled row the previous listener is still attached at this point, but the
                // tag already holds the new item and the value comes from selectedTags, so any
                // callback it fires leaves the set unchanged and only posts an event.
                helper.getView<CheckBox>(R.id.check_box).isChecked = selectedTags.contains(item)
                helper.getView<CheckBox>(R.id.check_box).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked){
                        selectedTags.add(buttonView.tag as String)
                    }else{
                        selectedTags.remove(buttonView.tag)
                    }
                    // Posts after every single toggle, so subscribers receive the full current
                    // set, not the change.
                    EventBus.getDefault().post(StockCodeHolder(selectedTags))
                }
            }
        }
        recyclerView.adapter = adapter
        // The arguments must contain a tag array, otherwise this throws.
        adapter!!.setNewData(tags!!.toList())
        iv_close.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            // Done in onStart because the dialog's window exists by then.
            it.window!!.setGravity(Gravity.BOTTOM)
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun getTheme(): Int {
        return R.style.LoginDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
