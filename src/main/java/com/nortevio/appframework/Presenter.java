package com.nortevio.appframework;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;

/**
 * App 用的Presenter
 */
public class Presenter<M extends Model2, V extends ViewCallback> extends BasePresenter<M, V> {
    /** ============ 生命周期相关 ============ **/
    private boolean started;

    public Presenter(V view) {
        super(view);
    }

    public Presenter(M model, V view) {
        super(model, view);
    }

    /**
     * Only the started flag changes; the caller must pair markStarted with markStopped.
     */
    protected void markStarted() {
        this.started = true;
    }

    protected void markStopped() {
        this.started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The host fragment is seen by the user for the first time. */
    public void onFirstUserVisible() {
    }

    /** Whether the fragment has let go of this presenter (onDetach). */
    private boolean detached;

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
    }

    public boolean isDetached() {
        return detached;
    }

    /** The presenter still holds its view (the fragment has not let go of it). */
    public boolean isViewAttached() {
        return view != null && !detached;
    }

    /** Lets go of the model's pending requests when the page stops. */
    protected void detachModel() {
        clearSubscriptions();
    }
}
