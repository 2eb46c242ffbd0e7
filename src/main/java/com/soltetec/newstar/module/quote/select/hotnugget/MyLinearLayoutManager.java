/*
 * A LinearLayoutManager whose layout pass catches any Exception thrown by the standard
 * implementation, so such an error goes no further than this method. The constructors only forward
 * to the matching superclass constructors.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyLinearLayoutManager extends LinearLayoutManager {
    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Layout errors are swallowed instead of crashing the list
        }
    }
}
