/*
 * Subclasses answer isTitleItem, so code holding any radio adapter can tell date-title rows from
 * song rows.
 */
package com.soltetec.newstar.module.home.list.stockradio.radio

import androidx.recyclerview.widget.RecyclerView

/** A radio list adapter whose rows are either date titles or songs. */
abstract class BaseRadioAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun isTitleItem(position: Int): Boolean
}
