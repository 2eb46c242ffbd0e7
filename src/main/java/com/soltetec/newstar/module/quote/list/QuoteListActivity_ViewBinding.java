/*
 * Looks up the activity's title bar, list, list header and progress view in a given root view and
 * stores them in the activity's fields, then sets those fields back to null on unbind. The
 * constructor has to run before unbind, and a second unbind throws because the first one drops the
 * target reference.
 */
package com.soltetec.newstar.module.quote.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;

public class QuoteListActivity_ViewBinding implements Unbinder {
    private QuoteListActivity target;

    public QuoteListActivity_ViewBinding(QuoteListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error that names the field if the view is missing or has a
        // different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The header id comes from a different R class than the other three ids.
        target.listHeadWrapView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.head_view, "field 'listHeadWrapView'", OpticalStockListHeadWrap.class);
        target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    }

    @Override
    public void unbind() {
        QuoteListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.listHeadWrapView = null;
        target.progressContent = null;
    }
}
