/*
 * Hosts a head list, a left list, a content list and a horizontal scroll view taken from an
 * inflated layout. setup installs adapters and layout managers, then links the content and left
 * lists so vertical dragging of either scrolls the other by the same dy. Touch listeners record
 * which list was last touched, and only that list's movement is mirrored. This stops the mirrored
 * scrollBy from echoing back.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.select.multiaspectselect.MultiaspectAdapterSet;
import com.soltetec.newstar.module.quote.select.multiaspectselect.MultiaspectLayoutManagerSet;

public class OrientationsRecyclerView extends FrameLayout {

    private RecyclerView titleRecyclerView;
    private RecyclerView leftTitleRecyclerView;
    private RecyclerView contentRecyclerView;
    private HorizontalScrollView scrollView;
    private MultiaspectAdapterSet selectModel;

    /**
     * After the first touch exactly one of these is true; before any touch both are false, so
     * nothing is mirrored.
     */
    private boolean syncTitleScroll;
    private boolean syncLeftScroll;

    public OrientationsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OrientationsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }


    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_orientations_recyclerview, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleRecyclerView = findViewById(R.id.rc_title);
        leftTitleRecyclerView = findViewById(R.id.rc_left_content_title);
        contentRecyclerView = findViewById(R.id.rc_content);
        scrollView = findViewById(R.id.hsv);

        contentRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                return false;
            }
        });
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollView.requestDisallowInterceptTouchEvent(newState != RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The head list gets its adapter but is not linked into the vertical pairing.
     */
    public void setup(MultiaspectAdapterSet selectModel, MultiaspectLayoutManagerSet layoutManagerSet) {
        this.selectModel = selectModel;
        setupRecycler(titleRecyclerView, selectModel.getHeadAdapter(), layoutManagerSet.getHeadLayoutManager());
        setupRecycler(leftTitleRecyclerView, selectModel.getLeftAdapter(), layoutManagerSet.getLeftLayoutManager());
        setupRecycler(contentRecyclerView, selectModel.getContentAdapter(), layoutManagerSet.getContentLayoutManager());
        linkScrolling(contentRecyclerView, leftTitleRecyclerView);
    }

    public RecyclerView getLeftTitleRecyclerView() {
        return leftTitleRecyclerView;
    }

    /**
     * Only dy is mirrored. For example, dragging first by 40 pixels runs second.scrollBy(0, 40),
     * and second's own onScrolled then sees syncTitleScroll false and does not scroll first back.
     */
    private void linkScrolling(RecyclerView first, RecyclerView second) {
        first.setOnTouchListener((v, event) -> handleLeftTouch(second, v, event));
        second.setOnTouchListener((v, event) -> handleRightTouch(first, v, event));

        first.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (syncLeftScroll) {
                    second.scrollBy(0, dy);
                }
            }

        });
        second.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (syncTitleScroll) {
                    first.scrollBy(0, dy);
                }
            }
        });
    }

    /**
     * Marks the touched list as the driver and, on ACTION_DOWN, stops any fling still moving the
     * other list so two scrolls do not fight. Returning false lets RecyclerView handle the touch
     * as usual.
     */
    private boolean handleLeftTouch(RecyclerView right, View v, MotionEvent event) {
        syncLeftScroll = true;
        syncTitleScroll = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            right.stopScroll();
        }
        return false;
    }

    private boolean handleRightTouch(RecyclerView left, View v, MotionEvent event) {
        syncLeftScroll = false;
        syncTitleScroll = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            left.stopScroll();
        }
        return false;
    }

    private void setupRecycler(RecyclerView recyclerView, RecyclerView.Adapter adapterSet, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterSet);
    }

    /**
     * The same listener is added to both linked lists, so one synced movement reports onScrolled
     * twice, once from each list.
     */
    public void addScrollListener(RecyclerView.OnScrollListener scrollListener) {
        contentRecyclerView.addOnScrollListener(scrollListener);
        leftTitleRecyclerView.addOnScrollListener(scrollListener);
    }
}
