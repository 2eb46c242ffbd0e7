/*
 * Holds a presenter and a content view, places the view in a container inside an Activity or
 * Fragment, and drives the presenter's lifecycle from host events. attach registers a callback
 * with LifecycleManager for the host. That callback calls start, which binds through bindView,
 * forwards start, resume, pause and stop, and calls stop, which unbinds. bindView inflates the
 * content view once, adds it to the container and replays onStart and onResume if the host is
 * already that far. unbind removes the view and replays onPause and onStop from bit flags.
 * Attaching to a different container first unbinds and unregisters from the old host.
 */
package com.nortevio.mvp.framework.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.library.lifecycle.ActivityLifecycleListener;
import com.nortevio.library.lifecycle.LifecycleManager;
import com.nortevio.library.lifecycle.LifecycleState;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.framework.presenter.StatefulPresenter;

/**
 * viewDelegate:视图的代理类,一个包含有presenter的容器
 * 交给viewDelegate来绑定Fragment与<code>{@link com.nortevio.library.lifecycle.FragmentLifecycleListener}</code>使Fragment拥有生命周期控制的能力</p>
 * 交给viewDelegate来绑定Activity与<code>{@link com.nortevio.library.lifecycle.ActivityLifecycleListener}</code>使Activity拥有生命周期控制的能力</p>
 * 负责viewDelegate相关的声明周期的调度Presenter相关的生命周期,并进行绑定相应的视图,解绑视图等事件.</p>
 * 同时在相关的生命周期的回调的被触发时同步调用的<code>{@link com.nortevio.mvp.framework.presenter.StatefulPresenter}</code>相应的生命周期.</p>
 */
public abstract class ViewDelegate<T extends StatefulPresenter> {

    //提个用来做control的view
    private View container;
    /**
     * Created once by inflateView and kept across unbind unless it is the container itself, so a
     * later bindView re-adds the same view instead of inflating again.
     */
    private View contentView;
    /**
     * Returned by LifecycleManager on registration; resumeIfReady reads isStarted and isResumed
     * from it to catch up on events that happened before binding.
     */
    private LifecycleState lifecycleState;
    /**
     * Fixed at construction from Object.toString, so each instance logs under its own tag.
     */
    private final String tag = this.toString();
    //用来区分不同的回调类型
    private Object host;
    /**
     * Caches the last context found by getContext, so it is still returned after contentView and
     * container are cleared.
     */
    private Context appContext;
    /**
     * True between start and stop; attach uses it to bind at once when the host has already
     * started this delegate.
     */
    private boolean started;
    //是否已经绑定View,用来prevent多次的绑定塞入等诸如此类需要单次执行的操作
    private boolean bound;
    /**
     * 使用位运算操作相应的一些生命周期的标志位,在{@link #onStop()}与{@link #onPause()} 触发时通过标志位来判断调用路径
     * 0000 0000
     * <br/>第一个标志位:stop标志位代表onStop()调用
     * <br/>第二个标志位:pause标志位代表onPause()调用
     * <br/>......
     */
    private int lifecycleFlags;
    /**
     * Both callbacks are created once, so removeHostCallbacks can unregister the same instances
     * that were registered.
     */
    private ActivityLifecycleCallback activityCallback;
    private FragmentLifecycleCallback fragmentCallback;

    /**
     * May be null, as the default createPresenter returns null, so every forward checks it first.
     */
    protected T presenter;

    public ViewDelegate() {
        activityCallback = new ActivityLifecycleCallback(this);
        fragmentCallback = new FragmentLifecycleCallback(this);
        // Called from the constructor, so a subclass override runs before the subclass's own field
        // initializers and must not rely on them.
        this.presenter = createPresenter();
    }

    public T createPresenter() {
        //Noop
        return null;
    }

    /**
     * Does nothing when given the current container. Otherwise it unbinds, unregisters the old
     * host and registers with the new activity. FragmentActivity is tested before Activity because
     * it is a subclass, and it uses the array form of register. Any other context throws, after
     * the old binding has already been released and the container replaced.
     */
    public void attach(Context context, View container) {
        if (container != this.container) {
            unbind();
            removeHostCallbacks(host);
            this.container = container;
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                host = fragmentActivity;
                lifecycleState = LifecycleManager.getInstance().register(fragmentActivity, new ActivityLifecycleListener[]{activityCallback});
            } else if (context instanceof Activity) {
                Activity activity = (Activity) context;
                host = activity;
                lifecycleState = LifecycleManager.getInstance().register(activity, activityCallback);
            } else {
                throw new IllegalArgumentException("context must be Activity or FragmentActivity");
            }

            // If start already ran, the view is bound now with no saved state instead of waiting
            // for another start.
            if (started && !isBound()) {
                bindView(null);
            }
        }
    }

    /**
     * Reuses another delegate's host and dispatches to the matching attach; if that delegate has
     * no host yet, nothing happens.
     */
    public void attach(ViewDelegate viewDelegate, View container) {
        Object object = viewDelegate.host;
        if (object != null) {
            if (object instanceof Fragment) {
                attach((Fragment) object, container);
            } else if (object instanceof Context) {
                attach((Context) object, container);
            } else {
                throw new IllegalArgumentException("viewDelegate.object is null");
            }
        }
    }

    /**
     * Same replace-then-register sequence as the Context overload, but with the fragment as host
     * and fragmentCallback as listener.
     */
    public void attach(Fragment fragment, View container) {
        if (container != this.container) {
            unbind();
            removeHostCallbacks(host);
            this.container = container;
            this.host = fragment;
            lifecycleState = LifecycleManager.getInstance().register(fragment, fragmentCallback);
            if (started && !isBound()) {
                bindView(null);
            }
        }
    }

    final void start(Bundle savedInstanceState) {
        started = true;
        bindView(savedInstanceState);
    }

    final void stop() {
        started = false;
        unbind();
    }

    /**
     * 根据create状态的布局创建资源设置到当前的{@link #contentView}中,控制{@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}创建自己的View,并且将View装载到container上(视需求).
     * 创建完之后在主动调用{@link #onViewCreated(View, Bundle)}创建完成!
     */
    private void inflateView(Bundle savedInstanceState) {
        // The default onCreateView returns the container itself, so by default the content view is
        // taken from the container. In that case, if isContentContainer is false, it is the last
        // child: with 3 children it is the child at index 2. With no children, getChildAt(-1)
        // yields null.
        View view = onCreateView(LayoutInflater.from(container.getContext()), (ViewGroup) container, savedInstanceState);
        if (view != null) {
            // A view distinct from the container is added to it and becomes the content view.
            if (view != container) {
                ((ViewGroup) container).addView(view);
                contentView = view;
            } else {
                if (!isContentContainer()) {
                    contentView = ((ViewGroup) container).getChildAt(((ViewGroup) container).getChildCount() - 1);
                } else {
                    contentView = container;
                }
            }
        } else {
            // A null result leaves no content view, but bindView still calls onViewCreated and
            // onViewBound with null.
            contentView = null;
        }
    }

    /**
     * 绑定View!
     */
    final void bindView(Bundle savedInstanceState) {
        // Returns early so that repeated start or attach calls do not bind twice.
        if (isBound()) {
            return;
        }
        if (container != null && container instanceof ViewGroup) {
            // Only the first bind inflates the view and calls onViewCreated; later binds re-add
            // the kept view.
            if (contentView == null) {
                inflateView(savedInstanceState);
                onViewCreated(contentView, savedInstanceState);
            } else {
                if (container != contentView) {
                    ((ViewGroup) container).addView(contentView);
                }
            }
        }
        onViewBound(contentView, savedInstanceState);

        // The host may already be started or resumed, because canDispatch dropped those events
        // while unbound. bound is set only afterwards, so isBound() is still false during
        // onViewBound and the replayed calls.
        if (isLifecycleEnabled()) {
            resumeIfReady();
        }
        bound = true;
    }

    public final View findViewById(int res) {
        // Returns null until a content view exists.
        return getContentView() == null ? null : getContentView().findViewById(res);
    }

    /**
     * @return 决定当前的类在执行相应的生命周期时是否开辟相应的生命周期去执行动作
     */
    protected boolean isLifecycleEnabled() {
        // When this returns false, callbacks forward events whether or not the view is bound, and
        // bind and unbind skip the start/resume and pause/stop replays.
        return true;
    }

    /**
     * 决定当前的{@link #contentView}是否直接使用container本身
     */
    protected boolean isContentContainer() {
        return false;
    }

    /**
     * onResume is replayed only if the host is also started. For a resumed host, onStart and then
     * onResume run, leaving lifecycleFlags at 3.
     */
    private void resumeIfReady() {
        if (lifecycleState != null && lifecycleState.isStarted()) {
            onStart();
            if (lifecycleState != null && lifecycleState.isResumed()) {
                onResume();
            }
        }
    }


    /**
     * 恢复onPause与onStop生命周期
     * 更改生命周期悬挂的标志位
     */
    private void pauseAndStop() {
        //先执行onPause后onStop
        if ((lifecycleFlags & 2) != 0) {
            // Bit 2 means onResume was delivered with no matching onPause yet.
            onPause();
        }
        // Bit 1 marks a pending onStop. With flags 3, onPause and then onStop run, ending at 0;
        // with flags 1, only onStop runs.
        if ((lifecycleFlags & 1) == 0) {
            return;
        }
        onStop();
    }

    /**
     * 视图绑定完成
     */
    protected void onViewBound(View view, Bundle savedInstanceState) {
        LogUtil.debugWithTag(tag, "---------------------------onBinded");
        if (presenter != null) {
            presenter.onBind(savedInstanceState);
        }
    }

    /**
     * 视图解绑完成
     */
    protected void onViewUnbound() {
        LogUtil.debugWithTag(tag, "---------------------------onUnBinded");
        if (presenter != null) {
            presenter.onUnbind();
        }
    }

    /**
     * Takes the content view out of the container unless the two are the same view, in which case
     * the content is forgotten so the next bind inflates again. The container is always cleared,
     * so bindView cannot re-add anything until attach supplies a container, and attaching the same
     * container again then proceeds. If the view was bound, it replays pause and stop and notifies
     * the presenter.
     */
    public final void unbind() {
        if (container != null) {
            if (contentView != null && container != contentView && container instanceof ViewGroup) {
                ((ViewGroup) container).removeView(contentView);
            }
            if (this.container == this.contentView) {
                this.contentView = null;
            }
            this.container = null;
        }
        if (bound) {
            if (isLifecycleEnabled()) {
                pauseAndStop();
            }
            onViewUnbound();
            bound = false;
        }
    }

    /**
     * 移除宿主上的回调
     */
    private void removeHostCallbacks(Object host) {
        // Acts only after a registration has happened. The type checks mirror attach so the
        // matching unregister overload receives the same callback instance.
        if (lifecycleState != null && host != null) {
            if (host instanceof Fragment) {
                LifecycleManager.getInstance().unregister((Fragment) host, fragmentCallback);
            } else if (host instanceof FragmentActivity) {
                LifecycleManager.getInstance().unregister((FragmentActivity) host, new ActivityLifecycleListener[]{activityCallback});
            } else if (host instanceof Activity) {
                LifecycleManager.getInstance().unregister((Activity) host, activityCallback);
            }
        }
    }

    /**
     * 定义好需要展示的内容区域containerView
     */
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the container makes inflateView take its content from inside the container, as
        // set by isContentContainer.
        LogUtil.debugWithTag(tag, "---------------------------onCreateView");
        return container;
    }

    protected void onViewCreated(View contentView, Bundle savedInstanceState) {
        //创建视图
        LogUtil.debugWithTag(tag, "---------------------------onViewCreated");
        if (presenter != null) {
            presenter.onViewCreated(savedInstanceState);
        }
    }

    public final View getContentView() {
        return contentView;
    }

    public Context getContext() {
        // Prefers the content view's context, then the container's, and otherwise falls back to
        // the cached value.
        if (contentView != null) {
            appContext = contentView.getContext();
        } else if (container != null) {
            appContext = container.getContext();
        }
        return appContext;
    }

    protected void onActivityCreated(Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.onActivityCreated(savedInstanceState);
        }
    }

    protected void onResume() {
        LogUtil.debugWithTag(tag, "---------------------------onResume");
        // Sets bit 2 so pauseAndStop knows an onPause is owed at unbind; onPause clears it.
        lifecycleFlags |= 2;
        if (presenter != null) {
            presenter.onResume();
        }
    }

    protected void onPause() {
        LogUtil.debugWithTag(tag, "---------------------------onPause");
        lifecycleFlags &= ~2;
        if (presenter != null) {
            presenter.onPause();
        }
    }

    protected void onStart() {
        LogUtil.debugWithTag(tag, "---------------------------onStart");
        // Sets bit 1 so pauseAndStop knows an onStop is owed at unbind; onStop clears it.
        lifecycleFlags |= 1;
        if (presenter != null) {
            presenter.onStart();
        }
    }

    protected void onStop() {
        LogUtil.debugWithTag(tag, "---------------------------onStop");
        lifecycleFlags &= ~1;
        if (presenter != null) {
            presenter.onStop();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.debugWithTag(tag, "---------------------------onCreate");
        if (presenter != null) {
            presenter.onCreate(savedInstanceState);
        }
    }

    protected void onDestroy() {
        LogUtil.debugWithTag(tag, "---------------------------onDestroy");
        // Unregisters from the host before telling the presenter; the host field itself is kept.
        removeHostCallbacks(host);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public final boolean isBound() {
        return bound;
    }
}
