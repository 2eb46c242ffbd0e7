/*
 * Footer container that inflates item_foot into itself at construction. After inflation finishes,
 * it looks up its pull and release LinearLayouts.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.soltetec.newstar.R;

public class FootRefreshContainer extends FrameLayout {
    private LinearLayout pullContainer;
    private LinearLayout releaseContainer;

    public FootRefreshContainer(Context context, @Nullable AttributeSet attrs) {
        // Delegates with -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public FootRefreshContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated views become direct children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.item_foot, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs when this view is inflated from XML. The casts throw if these ids
        // are not LinearLayouts.
        pullContainer = (LinearLayout) findViewById(R.id.ll_pull_container);
        releaseContainer = (LinearLayout) findViewById(R.id.ll_release_container);
    }
}
