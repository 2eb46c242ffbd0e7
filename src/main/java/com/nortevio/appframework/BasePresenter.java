/*
 * Presenter base that adds loading and refreshing flags on top of FragmentPresenter.
 */
package com.nortevio.appframework;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;
import com.nortevio.mvp.framework.presenter.FragmentPresenter;

public class BasePresenter<M extends Model2, V extends ViewCallback> extends FragmentPresenter<M, V> {
    //是否需要显示loading
    private boolean loading;
    //是否正在刷新
    private boolean refreshing;

    public BasePresenter(V view) {
        super(view);
    }

    public BasePresenter(M model, V view) {
        super(model, view);
    }

    /**
     * Records the flag only; this body makes no UI change, whatever forceUpdateUi is.
     */
    protected void setLoading(boolean isLoading, boolean forceUpdateUi) {
        this.loading = isLoading;
    }

    /**
     * Same as setLoading: only the refreshing flag is stored.
     */
    protected void setRefreshing(boolean isRefreshing, boolean forceUpdateUi) {
        this.refreshing = isRefreshing;
    }
}
