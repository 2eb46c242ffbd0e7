/*
 * Adapts a mutable list to RecyclerView rows that all inflate one layout, and leaves subclasses to
 * fill each row in convert. RecyclerView calls onCreateViewHolder, which routes to
 * createItemViewHolder. It then calls onBindViewHolder, which casts the holder to BaseViewHolder2
 * and runs bindItem. bindItem stores the position, attaches the click handlers and finally calls
 * convert with the matching list item. The list passed in is the same one the adapter reads and
 * replaceData mutates, so the caller shares it. The parent of the first created row is kept and
 * handed to the click callbacks.
 */
package com.soltetec.newstar.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseRecyclerAdapter<T>(
    mContext: Context,
    private val layoutResId: Int,
    private val dataList: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context = mContext
    private val inflater = LayoutInflater.from(mContext)
    private var parentView: ViewGroup? = null
    /**
     * Accepts listeners typed for T or any supertype of T; while it is null, taps do nothing and
     * long presses report not handled.
     */
    private var itemClickListener: OnItemClickListener<in T>? = null
    abstract fun convert(holder: BaseViewHolder2, itemData: T, position: Int)

    interface OnItemClickListener<T> {
        fun onItemClick(parent: ViewGroup?, view: View, itemData: T, position: Int)
        fun onItemLongClick(parent: ViewGroup?, view: View, itemData: T, position: Int): Boolean
    }

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<in T>): BaseRecyclerAdapter<T> {
        this.itemClickListener = onItemClickListener
        return this
    }

    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val holder = BaseViewHolder2.create(context, null, parent, layoutResId, -1)
        if (parentView == null) {
            parentView = parent
        }
        return holder
    }

    private fun getPosition(holder: RecyclerView.ViewHolder): Int {
        return holder.adapterPosition
    }

    open fun bindItem(holder: BaseViewHolder2, @SuppressLint("RecyclerView") position: Int) {
        holder.setPosition(position)
        bindClickListeners(position, holder)
        convert(holder, dataList[position], position)
    }

    /**
     * The tap handler reads dataList at the position captured during binding. The long-press
     * handler asks the holder for its current adapter position on each press.
     */
    private fun bindClickListeners(
        @SuppressLint("RecyclerView") position: Int,
        holder: BaseViewHolder2
    ) {
        //单击事件绑定
        holder.convertView.setOnClickListener { view ->
            itemClickListener?.onItemClick(
                parentView, view, dataList[position],
                position
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //长按事件绑定
        holder.convertView.setOnLongClickListener { view ->
            val pos = getPosition(holder)
            return@setOnLongClickListener itemClickListener?.onItemLongClick(
                parentView,
                view,
                dataList[pos], pos
            ) ?: false
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder2, position)
    }

    /**
     * Copying into a new list before clearing lets a caller pass dataList itself without it being
     * emptied first. An empty input just clears the list, and every call redraws all rows.
     */
    fun replaceData(list: List<T>) {
        if (list.isNotEmpty()) {
            val newList = ArrayList<T>()
            newList.addAll(list)
            dataList.clear()
            dataList.addAll(newList)
        } else {
            dataList.clear()
        }
        notifyDataSetChanged()
    }
}
