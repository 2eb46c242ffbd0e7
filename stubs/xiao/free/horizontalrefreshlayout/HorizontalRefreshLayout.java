/* Stand-in for HorizontalRefreshLayout (not served by the registry): a layout around a horizontal
   list with a header at its start or end; pulling the list sideways past the header's width and
   letting go calls RefreshCallback.onRefresh (the app's callers open their page there);
   onRefreshComplete() puts the list back. */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {
    public static final int START = 0;
    public static final int END = 1;

    private final int touchSlop;
    private RefreshCallback callback;
    private RefreshHeader header;
    private View headerView;
    private int headerPosition = END;
    private boolean dragging;
    private boolean refreshing;
    private boolean readyNotified;
    private float downX;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    /** Puts the header at START or END of the row; a second call replaces the first header. */
    public void setRefreshHeader(RefreshHeader header, int startOrEnd) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        this.headerPosition = startOrEnd;
        headerView = header.getView(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                (startOrEnd == START ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        addView(headerView, lp);
        headerView.setVisibility(INVISIBLE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Ends the refresh: the row slides back and the header hides. */
    public void onRefreshComplete() {
        refreshing = false;
        move(0);
    }

    private void move(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationX(offset);
        }
        if (headerView != null) {
            headerView.setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
        }
    }

    private int headerWidth() {
        int width = headerView.getWidth();
        return width > 0 ? width : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                View content = content();
                if (header != null && !refreshing && content != null && Math.abs(dx) > touchSlop) {
                    if (headerPosition == END && dx < 0 && !content.canScrollHorizontally(1)
                            || headerPosition == START && dx > 0 && !content.canScrollHorizontally(-1)) {
                        dragging = true;
                        readyNotified = false;
                        header.onStart(headerPosition, headerView);
                    }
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
        float distance = Math.abs(ev.getX() - downX) / 2;
        int width = headerWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move(headerPosition == END ? -distance : distance);
                header.onDragging(distance, distance / width, headerView);
                if (distance >= width && !readyNotified) {
                    readyNotified = true;
                    header.onReadyToRelease(headerView);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (distance >= width) {
                    refreshing = true;
                    move(headerPosition == END ? -width : width);
                    header.onRefreshing(headerView);
                    if (callback != null) {
                        callback.onRefresh();
                    }
                } else {
                    move(0);
                }
                return true;
        }
        return true;
    }
}
