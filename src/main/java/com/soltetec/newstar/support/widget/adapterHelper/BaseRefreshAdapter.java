/*
 * Adapter base that uses one flag to decide whether incoming data replaces the list or is appended
 * to it. It installs the custom load-more footer on construction. The flag starts true, and both
 * data-setting overrides clear it.
 */
package com.soltetec.newstar.support.widget.adapterHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/**
 * 封装刷新adapter
 */

public abstract class BaseRefreshAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private boolean refreshMode = true;

    public BaseRefreshAdapter(int layoutResId) {
        super(layoutResId);
        setLoadMoreView(new CustomLoadMoreView());
    }

    protected boolean isRefreshMode() {
        return refreshMode;
    }

    public final void setRefreshMode(boolean refreshMode) {
        this.refreshMode = refreshMode;
    }

    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data);
        setRefreshMode(false);
    }

    @Override
    public void addData(Collection<? extends T> newData) {
        super.addData(newData);
        loadMoreComplete();
        setRefreshMode(false);
    }

    /**
     * Only the first call after construction or after setRefreshMode(true) replaces the list.
     * Example: setRefreshMode(true), then setData(A), replaces the list with A. A following
     * setData(B) appends B and ends the load-more state.
     */
    public void setData(List<T> data) {
        if (isRefreshMode()) {
            setNewData(data);
        } else {
            addData(data);
        }
    }

    /**
     * 通过判断数据列表中是否有值返回有无数据的状态
     */
    public boolean hasData() {
        return getData() != null && !getData().isEmpty();
    }
}
