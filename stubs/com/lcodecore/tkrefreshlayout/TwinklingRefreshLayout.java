/* Stand-in for TwinklingRefreshLayout (not served by the registry): a layout around one content
   view; pulling the content down past the header's height calls onRefresh, a RecyclerView scrolled
   to its end calls onLoadMore (auto load more); finishRefreshing / finishLoadmore end them. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float headHeight;
    private final float maxHeadHeight;
    private IHeaderView headerView;
    private View content;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore = false;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean dragging;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 80 * density;
        maxHeadHeight = 120 * density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && autoLoadMore && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        View view = header.getView();
        view.setTranslationY(-headHeight);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight));
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
        if (auto) {
            enableLoadmore = true;
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    /** Shows the header and calls onRefresh. */
    public void startRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        move(headHeight);
        if (headerView != null) {
            headerView.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Calls onLoadMore. */
    public void startLoadMore() {
        if (!enableLoadmore || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish(() -> {
                move(0);
                headerView.reset();
            });
        } else {
            move(0);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    private void move(float offset) {
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.getView().setTranslationY(offset - headHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only pull-down is tracked; the library also loads more on a pull-up past its bottom
        // view, which this stub lacks.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !refreshing
                        && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                }
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float offset = Math.max(0, Math.min(maxHeadHeight, (ev.getY() - downY) / 2));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move(offset);
                if (headerView != null) {
                    headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (headerView != null) {
                    headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
                }
                if (offset >= headHeight) {
                    startRefresh();
                } else {
                    move(0);
                }
                return true;
        }
        return true;
    }
}
