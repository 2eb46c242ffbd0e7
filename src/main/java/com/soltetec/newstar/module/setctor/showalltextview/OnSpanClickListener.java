package com.soltetec.newstar.module.setctor.showalltextview;

import android.view.View;

/**
 * Called after the text view has already switched state.
 */
public interface OnSpanClickListener {
    /**
     * spanClicked
     *
     * @param flag true:收起点击 false:展开点击
     */
    public void onSpanClick(View v, boolean flag);
}
