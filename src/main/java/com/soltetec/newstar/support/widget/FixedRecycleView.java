/*
 * A RecyclerView subclass that adds nothing but the two-argument constructor, so it can be
 * inflated from a layout.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the HK/US quote lists (ChoiceListFragment's rc): a plain RecyclerView.
 */
public class FixedRecycleView extends RecyclerView {

    public FixedRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
