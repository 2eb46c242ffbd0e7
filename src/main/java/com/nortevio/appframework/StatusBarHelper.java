/*
 * Makes the status bar translucent and reserves a placeholder view as tall as the status bar,
 * which callers can show and tint. The Activity constructor sets window flags and, when enabled,
 * lays the placeholder over the activity's content; the View constructor instead wraps a given
 * view in a new root holding the placeholder above or over it. applyTranslucent decides enabled,
 * and the show and tint methods leave the view alone unless it is true.
 */
package com.nortevio.appframework;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class StatusBarHelper {
    private View placeholderView;
    private boolean placeholderVisible;
    /**
     * Set only by applyTranslucent; when true, a placeholder has been made.
     */
    private boolean enabled;
    /**
     * True lays the placeholder over the content; false keeps the content below the status bar.
     */
    private boolean overlay;
    private StatusBarConfig config;

    public boolean isEnabled() {
        return enabled;
    }

    public StatusBarHelper(Activity activity, boolean decorOverlay) {
        overlay = decorOverlay;
        Window window = activity.getWindow();
        // applyTranslucent may clear this flag again on Lollipop and later when not overlaying.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        applyTranslucent(window, true);
        ViewGroup decor = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        View mContentView = decor.getChildAt(0);
        // Must follow applyTranslucent, which decides enabled, and precede addPlaceholder, which
        // reads the height from config.
        config = new StatusBarConfig(activity, enabled);
        if (enabled) {
            addPlaceholder(activity, mContentView);
        }
    }

    public StatusBarHelper(View contentView, boolean decorOverlay) {
        overlay = decorOverlay;
        Context context = contentView.getContext();
        // With a non-Activity context nothing is set up: config stays null, enabled stays false
        // and no placeholder is made.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            // Passing false always takes the translucent branch, so on KitKat and later this
            // constructor always enables the placeholder.
            applyTranslucent(window, false);
            config = new StatusBarConfig(activity, enabled);
            if (enabled) {
                wrapWithPlaceholder(activity, contentView);
            }
        }
    }

    private void applyTranslucent(Window window, boolean style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example: on Lollipop without overlay, the Activity path adds the Integer.MIN_VALUE
            // flag bit and clears translucency, leaving enabled false; overlay or KitKat alone
            // keeps translucency and enables. Below KitKat nothing changes.
            if (style && !overlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(Integer.MIN_VALUE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                enabled = true;
            }
        }
    }

    public void setPlaceholderVisible(boolean visible) {
        placeholderVisible = visible;
        if (enabled) {
            placeholderView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setPlaceholderColor(int color) {
        if (enabled) {
            placeholderView.setBackgroundColor(color);
        }
    }

    private void addPlaceholder(Context context, View contentView) {
        placeholderView = new View(context);
        // The height is the system status bar height, or 0 when none is found.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        placeholderView.setLayoutParams(layoutParams);
        placeholderView.setBackgroundColor(0x99000000);
        placeholderView.setVisibility(View.GONE);
        // Appended as the last child of the content's parent, so it draws on top of the content;
        // without overlay, fitsSystemWindows pads the content below the status bar.
        ViewGroup contentParent = (ViewGroup) contentView.getParent();
        if (!overlay) {
            contentView.setFitsSystemWindows(true);
        }
        contentParent.addView(placeholderView);
    }

    private void wrapWithPlaceholder(Context context, View contentView) {
        placeholderView = new View(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        placeholderView.setLayoutParams(layoutParams);
        placeholderView.setBackgroundColor(0x99000000);
        placeholderView.setVisibility(View.GONE);
        ViewGroup contentParent = (ViewGroup) contentView.getParent();
        ViewGroup rootView = null;
        if (overlay) {
            rootView = new FrameLayout(context);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            rootView = new LinearLayout(context);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((LinearLayout) rootView).setOrientation(LinearLayout.VERTICAL);
        }
        // Without overlay the placeholder leads the vertical stack and pushes the content down;
        // with overlay it is added after the content so it draws on top.
        if (!overlay) {
            rootView.addView(placeholderView);
        }
        // The new root takes the content view's old slot; with no parent the root stays unattached
        // and callers reach it through getPlaceholderParent.
        if (contentParent != null) {
            int index = contentParent.indexOfChild(contentView);
            contentParent.removeView(contentView);
            rootView.addView(contentView);
            contentParent.addView(rootView, index);
        } else {
            rootView.addView(contentView);
        }
        if (overlay) {
            rootView.addView(placeholderView);
        }
    }

    /**
     * Returns the wrapping root or the content parent; null when no placeholder was made.
     */
    public ViewGroup getPlaceholderParent() {
        if (placeholderView != null) {
            return (ViewGroup) placeholderView.getParent();
        }
        return null;
    }

    public static class StatusBarConfig {
        private final int statusBarHeight;
        private final int actionBarHeight;
        private final boolean translucent;

        private StatusBarConfig(Context context, boolean translucentStatusBar) {
            statusBarHeight = getDimenPixelSize(context.getResources(), "status_bar_height");
            actionBarHeight = getActionBarHeight(context);
            translucent = translucentStatusBar;
        }

        private int getActionBarHeight(Context mContext) {
            int actionBarHeight = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, mContext.getResources().getDisplayMetrics());
            }
            return actionBarHeight;
        }

        private int getDimenPixelSize(Resources res, String dimenName) {
            int id = res.getIdentifier(dimenName, "dimen", "android");
            return id > 0 ? res.getDimensionPixelSize(id) : 0;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }
}
