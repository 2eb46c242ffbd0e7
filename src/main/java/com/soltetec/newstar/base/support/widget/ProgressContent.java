/*
 * Lays a loading view, an empty view and an error view over a page's own child views, and shows
 * one of them at a time or only the page's children. The three state views are built in the
 * constructor and added after the XML children in onFinishInflate. setEmptyView, setEmptyViewId
 * and setProgressViewId swap a state view for one the page supplies. Every show method goes
 * through show, which sorts children into state views and content by identity. Clicks on the empty
 * and error views go to the listener, if one is set.
 */
package com.soltetec.newstar.base.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content and shows one of four states over it: loading, the content, empty (its
 * text set by the page) or error. A click on the empty text calls onEmpty, on the error text onRetry.
 */
public class ProgressContent extends FrameLayout {

    /** Pages name the two clicks onEmpty/onRetry, onEmptyRetry/onErrorRetry, onEmptyClick/onErrorClick or onEmptyClick/onRetryClick: each calls the next. */
    public interface ProgressItemClickListener {
        default void onEmpty() {
            onEmptyRetry();
        }

        default void onRetry() {
            onErrorRetry();
        }

        default void onEmptyRetry() {
            onEmptyClick();
        }

        default void onErrorRetry() {
            onErrorClick();
        }

        default void onEmptyClick() {
        }

        default void onErrorClick() {
            onRetryClick();
        }

        default void onRetryClick() {
        }

        default void onMoreClick() {
        }
    }

    private final ProgressBar loadingView;
    /**
     * Replaced by setEmptyViewId; until then it is the text view built in the constructor.
     */
    private View emptyView;
    private final TextView errorView;
    /** The empty state shown: the text, or a page's own view (setEmptyView). */
    private View emptyState;
    /** The loading state shown: the spinner, or a page's own layout (setProgressViewId). */
    private View loadingState;
    private ProgressItemClickListener listener;

    public ProgressContent(Context context) {
        this(context, null);
    }

    public ProgressContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = stateText(context, context.getString(com.soltetec.newstar.R.string.desc_no_data_normal));
        errorView = stateText(context, context.getString(com.soltetec.newstar.R.string.progress_error_retry));
        emptyState = emptyView;
        loadingState = loadingView;
        // The listener is read when the click happens, so it can be set after construction; with
        // none set the click does nothing.
        emptyView.setOnClickListener(v -> {
            if (listener != null) listener.onEmpty();
        });
        errorView.setOnClickListener(v -> {
            if (listener != null) listener.onRetry();
        });
    }

    private static TextView stateText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // One set of centred, wrap-content params for all three views; the copies give each view
        // its own instance.
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(loadingView, center);
        addView(emptyView, new LayoutParams(center));
        addView(errorView, new LayoutParams(center));
        // State views are added last, so they draw above the page's children, and this leaves them
        // hidden.
        showContent();
    }

    public void setEmptyText(String text) {
        ((TextView) emptyView).setText(text);
    }

    public String getEmptyText() {
        return ((TextView) emptyView).getText().toString();
    }

    /** The picture shown above the empty text. */
    public void setEmptyImgRes(int resId) {
        ((TextView) emptyView).setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setEmptyView(View view) {
        // Removes whatever empty state is current; the first time, that is the built-in text view.
        removeView(emptyState);
        emptyState = view;
        // Hidden when added, so it only appears on showEmpty; no click listener is attached here,
        // unlike in setEmptyViewId.
        view.setVisibility(GONE);
        addView(view);
    }

    public void setProgressViewId(int layoutId) {
        removeView(loadingState);
        // Inflated with no parent, so the layout root's own params are dropped and the centred
        // wrap-content ones below are used.
        loadingState = inflate(getContext(), layoutId, null);
        loadingState.setVisibility(GONE);
        addView(loadingState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getErrorView() {
        return errorView;
    }

    public void setProgressItemClickListener(ProgressItemClickListener listener) {
        this.listener = listener;
    }

    public void showLoading() {
        show(loadingState);
    }

    public void reset() {
        showLoading();
    }

    public void showProgress() {
        showLoading();
    }

    /** Shows the given layout, instead of the empty text, as the empty state. */
    public void setEmptyViewId(int layoutResId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        // If the empty text is already a child, the new view takes its index and keeps its place
        // in the drawing order. Before onFinishInflate it is not a child yet; onFinishInflate then
        // adds the new view, because emptyView points at it.
        int index = indexOfChild(emptyView);
        if (index >= 0) {
            removeViewAt(index);
            addView(view, index);
        }
        view.setOnClickListener(v -> {
            if (listener != null) listener.onEmpty();
        });
        emptyView = view;
        emptyState = view;
        // Also switches the container back to its content.
        show(null);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(emptyState);
    }

    public void showError() {
        show(errorView);
    }

    /** The given state view alone, or (null) the content views alone. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child counts as a state view if it is any of the built-in or current state views;
            // everything else is page content.
            boolean isState = child == loadingView || child == loadingState || child == emptyView || child == emptyState || child == errorView;
            // Example: with children [content, spinner, emptyText, errorText], show(errorText)
            // hides all but errorText, and show(null) shows only content.
            child.setVisibility(state == null ? (isState ? GONE : VISIBLE) : (child == state ? VISIBLE : GONE));
        }
    }
}
