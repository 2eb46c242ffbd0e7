/*
 * Binds the fragment's five view fields to views found by id in the inflated layout.
 * findRequiredViewAsType throws if a view is missing or of the wrong class. unbind nulls the same
 * fields and clears the target, so only the first unbind call succeeds.
 */
package com.soltetec.newstar.module.search.result.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class BaseSearchResultListFragment_ViewBinding implements Unbinder {
    private BaseSearchResultListFragment target;

    public BaseSearchResultListFragment_ViewBinding(BaseSearchResultListFragment target, View source) {
        // The stored target is what unbind later clears; until then it marks the binding as live.
        this.target = target;

        target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
        target.seeMore = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_see_more, "field 'seeMore'", TextView.class);
        target.llSeeMore = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
        target.tvSearchDesc = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_search_desc, "field 'tvSearchDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseSearchResultListFragment target = this.target;
        // A second unbind throws here, since the target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which its show methods guard against.
        target.progressContent = null;
        target.recyclerView = null;
        target.seeMore = null;
        target.llSeeMore = null;
        target.tvSearchDesc = null;
    }
}
