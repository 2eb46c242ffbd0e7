/*
 * Load-more footer for the list adapters that names its layout and the three child views it
 * toggles. For each load-more status it shows exactly one of the loading, failure or end views, or
 * none in the default status. The end view can carry a custom message, given as a string resource
 * id and resolved once through the application's resources at construction.
 */
package com.soltetec.newstar.support.widget.adapterHelper;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;

public class CustomLoadMoreView extends LoadMoreView {

    /**
     * Null when built with the no-argument constructor; the end view then keeps the text from its
     * layout.
     */
    private String noMoreText;

    public CustomLoadMoreView() {
        super();
    }

    public CustomLoadMoreView(int noMoreTextId) {
        super();
        this.noMoreText = NBApplication.getInstance().getResources().getString(noMoreTextId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return com.soltetec.mars.R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {

        switch (getLoadMoreStatus()) {
            case STATUS_DEFAULT:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_LOADING:
                setLoadingVisible(holder ,true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_FAIL:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_END:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                // Only a non-empty message overwrites the label, so a null or empty resource
                // string leaves the layout text unchanged.
                if(!TextUtils.isEmpty(noMoreText)) {
                    holder.setText(R.id.tv_no_more_text, noMoreText);
                }
                break;
        }

    }

    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);
    }

    private void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);
    }

    /**
     * An id of 0 is skipped, so no view is looked up with it.
     */
    private void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        int loadEnd = getLoadEndViewId();
        if (loadEnd != 0) {
            holder.setVisible(loadEnd, visible);
        }
    }
}
