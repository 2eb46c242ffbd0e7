/*
 * Base fragment that ties pages into theming, screen tracking and back handling. When the host is
 * an NBBaseActivity with skin theming on, it inflates with the activity's inflater. A top-level
 * fragment also paints the status bar in the title bar colour unless the activity has customised
 * it. Each onStart reports a screen view, and the theme getters read resources from the current
 * context, returning null or 0 when there is none.
 */
package com.soltetec.newstar.provider.framework;

import com.nortevio.appframework.BackPressHandler;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.BaseFragment;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

public abstract class NBBaseFragment<T extends NBFragmentPresenter> extends BaseFragment<T> implements ThemeResourceProvider, BackPressHandler.BackInterceptor {
    /** Back is not taken by default; pages that switch orientation take it first. */
    @Override
    public boolean onHandleBack() {
        return false;
    }

    protected int getTitleBarColor() {
        return getThemeColor(R.color.ggt_bg_title_bar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both checks must pass: skin theming must be on, and this must be an attached top-level
        // fragment whose activity has not customised the status bar.
        if (isSkinThemeEnable() && shouldSetStatusBarColor()) {
            setStatusBarColor(getTitleBarColor());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so a page that returns to the foreground is reported again.
        trackViewScreen();
    }

    protected SensorsDataHelper.SensorsDataBuilder buildTrackViewScreen() {
        // A subclass may override this to add properties, or return null to skip tracking, which
        // trackViewScreen allows.
        return new SensorsDataHelper.SensorsDataBuilder("$AppViewScreen");
    }

    protected final void trackViewScreen() {
        SensorsDataHelper.SensorsDataBuilder builder = buildTrackViewScreen();
        if (builder != null) {
            builder.track();
        }
    }

    protected final boolean isSkinThemeEnable() {
        FragmentActivity activity = getActivity();
        return activity != null && (activity instanceof NBBaseActivity) && ((NBBaseActivity) activity).isSkinThemeEnable();
    }

    protected boolean shouldSetStatusBarColor() {
        // Nested fragments leave the status bar to their parent.
        if (getParentFragment() != null || isDetached()) {
            return false;
        }
        FragmentActivity activity = getActivity();
        return activity != null && (activity instanceof NBBaseActivity) && !((NBBaseActivity) activity).isStatusBarColorCustomized();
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

    public Drawable getThemeDrawable(int resid) {
        return getThemeDrawable(getContext(), resid);
    }

    public Drawable getThemeDrawable(Context context, int resid) {
        if (context == null) {
            return null;
        }
        // This resolves through Resources without a theme, so the result does not depend on the
        // context's theme.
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
}
