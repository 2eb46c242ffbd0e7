/*
 * Base fragment that adds theming helpers, analytics and Rx subscription bookkeeping to
 * LazyFragment. Like NBBaseFragment, it inflates with the activity's inflater when the host
 * NBBaseActivity has skin theming on. Its theme getters read resources from the current context
 * and return null or 0 when there is none. Subscriptions are held in one CompositeSubscription
 * that onDestroy unsubscribes, and click and screen events go through SensorsDataHelper builders.
 */
package com.soltetec.newstar.provider.framework;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.LazyFragment;
import com.nortevio.appframework.Presenter;
import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NBLazyFragment<T extends Presenter> extends LazyFragment<T> implements ThemeResourceProvider, com.nortevio.appframework.BackPressHandler.BackInterceptor {
    /** Back is not taken by default, as in NBBaseFragment. */
    @Override
    public boolean onHandleBack() {
        return false;
    }

    /**
     * Once onDestroy has unsubscribed it, a CompositeSubscription unsubscribes anything added
     * later straight away, so additions made after destroy are not left running.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    protected boolean isThemeResourceEnable() {
        return true;
    }

    protected SensorsDataHelper.SensorsDataBuilder buildTrackViewScreen() {
        // An override that returns null skips tracking, since trackViewScreen checks for null.
        return new SensorsDataHelper.SensorsDataBuilder("$AppViewScreen");
    }

    protected final void trackViewScreen() {
        SensorsDataHelper.SensorsDataBuilder builder = buildTrackViewScreen();
        if (builder != null) {
            builder.track();
        }
    }

    // names holds key/value pairs for the event parameters
    protected void trackClickEvent(String eventName, String... names) {
        try {
            SensorsDataHelper.SensorsDataBuilder builder = new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent(eventName);
            // Integer division drops a trailing unpaired name. For example, three names give size
            // 1, so only names[0] with names[1] is sent.
            int size = names.length / 2;
            for (int i = 0; i < size; i++) {
                builder.withParam(names[2 * i], names[2 * i + 1]);
            }
            builder.track();
        } catch (Exception e) {
            LogUtil.errorWithTag("SA.", "trackClickEvent: eventName = " + eventName + " params wrong!!");
        }
    }

    protected int onStatusBarColor() {
        return getThemeColor(R.color.ggt_bg_title_bar);
    }

    protected final void setStatusBarTextColor(boolean byBlackColor) {
        // From API 23 the status bar text colour can be switched. Older versions cannot do this,
        // so the bar itself is set to a fixed gray and byBlackColor has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarTextColor(byBlackColor, getActivity());
        } else {
            setStatusBarColor(getResources().getColor(R.color.color_gray_statusbar));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (isSkinThemeEnable()) {
            // getActivity is non-null here, since isSkinThemeEnable returns true only when an
            // activity is present.
            return getActivity().getLayoutInflater();
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }

    protected final boolean isSkinThemeEnable() {
        FragmentActivity activity = getActivity();
        return activity != null && (activity instanceof NBBaseActivity) && ((NBBaseActivity) activity).isSkinThemeEnable();
    }

    public Drawable getThemeDrawable(int resid) {
        return getThemeDrawable(getContext(), resid);
    }

    public Drawable getThemeDrawable(Context context, int resid) {
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(resid);
    }

    @Override
    public Drawable getThemeMipmap(int resid) {
        return getThemeMipmap(getContext(), resid);
    }

    public Drawable getThemeMipmap(Context context, int resid) {
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(resid);
    }

    public ColorStateList getThemeColorStateList(int resid) {
        return getThemeColorStateList(getContext(), resid);
    }

    public ColorStateList getThemeColorStateList(Context context, int resid) {
        if (context == null) {
            return null;
        }
        return context.getResources().getColorStateList(resid);
    }

    public ColorStateList getThemeColorStateList(int resid, boolean light) {
        return getThemeColorStateList(getContext(), resid, light);
    }

    public ColorStateList getThemeColorStateList(Context context, int resid, boolean light) {
        if (context == null) {
            return null;
        }
        return context.getResources().getColorStateList(resid);
    }

    @Override
    public int getThemeColor(int resId) {
        return getThemeColor(getContext(), resId);
    }

    public int getThemeColor(Context context, int resId) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getColor(resId);
    }

    public String getThemeString(int resId, Object... args) {
        return getThemeString(getContext(), resId, args);
    }

    public String getThemeString(Context context, int resId, Object... args) {
        if (context == null) {
            return null;
        }
        // With no context this returns null rather than a string, so callers must handle null.
        return context.getResources().getString(resId, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null and already-unsubscribed checks make a second call harmless.
        if (this.compositeSubscription != null && !this.compositeSubscription.isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            this.compositeSubscription.add(subscription);
        }
    }

    public void removeSubscription(Subscription subscription) {
        if (subscription != null) {
            // CompositeSubscription.remove also unsubscribes the subscription it removes.
            this.compositeSubscription.remove(subscription);
        }
    }

    public void removeAllSubscription() {
        // clear unsubscribes and drops every held subscription, but unlike the unsubscribe in
        // onDestroy, it leaves the composite usable for new additions.
        this.compositeSubscription.clear();
    }

    public String getPageTitle() {
        // Null means the page has no title; subclasses may override this.
        return null;
    }
}
