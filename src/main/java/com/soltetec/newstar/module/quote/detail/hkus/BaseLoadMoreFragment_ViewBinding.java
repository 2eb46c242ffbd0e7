/*
 * Binds the three required views of BaseLoadMoreFragment by id in the constructor and clears them
 * again in unbind, which may be called only once.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class BaseLoadMoreFragment_ViewBinding implements Unbinder {
    private BaseLoadMoreFragment target;

    @UiThread
    public BaseLoadMoreFragment_ViewBinding(BaseLoadMoreFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is absent or of the wrong type, naming the field
        // in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.vsTitle = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.vs_title, "field 'vsTitle'", ViewStub.class);
        target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    }

    @Override
    public void unbind() {
        BaseLoadMoreFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.vsTitle = null;
        target.progressContent = null;
    }
}
