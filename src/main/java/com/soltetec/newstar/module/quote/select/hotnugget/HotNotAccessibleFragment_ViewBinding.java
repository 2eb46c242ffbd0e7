/*
 * Connects the tip view with id tv_add_wechat to HotNotAccessibleFragment.clickAddWechat through a
 * debouncing click listener, and removes that link on unbind. findRequiredView throws if the view
 * is missing and names the method in its message. unbind works only once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class HotNotAccessibleFragment_ViewBinding implements Unbinder {
    private HotNotAccessibleFragment target;

    private View view;

    public HotNotAccessibleFragment_ViewBinding(final HotNotAccessibleFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_add_wechat, "method 'clickAddWechat'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAddWechat(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HotNotAccessibleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener lets the view stop referring to the fragment after unbind.
        view.setOnClickListener(null);
        this.view = null;
    }
}
