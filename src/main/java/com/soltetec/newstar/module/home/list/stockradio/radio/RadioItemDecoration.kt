package com.soltetec.newstar.module.home.list.stockradio.radio

import androidx.recyclerview.widget.RecyclerView

/** The radio list's decoration: its rows draw their own time line, so it adds nothing. */
class RadioItemDecoration : RecyclerView.ItemDecoration()
