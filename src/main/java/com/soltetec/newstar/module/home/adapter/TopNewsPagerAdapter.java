/*
 * Drives a ViewPager of top news headers with click analytics and an auto-advance every 5 seconds.
 * Each header shows an image, title, source, time, an optional read count and a tag. As in the
 * banner pager, obtainView takes pages from a per-position view pool, instantiateItem fills them
 * and destroyItem detaches them, and getItemPosition forces a full rebuild on each setNews.
 * Auto-play runs autoScrollTask through a Handler while autoPlaying is set, and touches on a page
 * call the stop and start methods.
 */
package com.soltetec.newstar.module.home.adapter;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.base.support.util.NumberFormatter;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.support.widget.SwipeLoopViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.TopNewsInfo;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TopNewsPagerAdapter extends PagerAdapter {

    private List<TopNewsInfo> news;
    private TopNewsClickListener listener;
    /**
     * Views are pooled per position; obtainView reuses a view only for its own position and only
     * when it has no parent.
     */
    private SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();
    private Map<View, Integer> viewPositions = new HashMap<>();
    private ViewPager viewPager;

    /**
     * Bound to the creating thread's looper; autoScrollTask changes the pager, so the adapter must
     * be created on the main thread.
     */
    private Handler handler = new Handler();
    private boolean autoPlaying;
    private int position = -1;
    /**
     * The constructor replaces this default; the value is sent as a parameter of the click event.
     */
    private String sourcePage = "other";

    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With no pager or fewer than two items the loop stops and clears autoPlaying, so
            // startAutoPlay can begin it again later.
            if (viewPager != null && news != null && news.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next);
                if (autoPlaying) {
                    // Each run posts the next one 5000 ms later, until stopAutoPlay clears the
                    // flag and removes the pending post.
                    handler.postDelayed(autoScrollTask, 5000);
                }
            } else {
                autoPlaying = false;
            }
        }
    };

    public TopNewsPagerAdapter(ViewPager viewPager, String sourcePage) {
        this.sourcePage = sourcePage;
        this.viewPager = viewPager;
    }

    public void setOnTopNewsClickListener(TopNewsClickListener listener) {
        this.listener = listener;
    }

    public void setNews(List<TopNewsInfo> news) {
        // The page index is read before notifyDataSetChanged; if it was 0, the pager is put back
        // on page 0.
        int cur = viewPager.getCurrentItem();
        this.news = news;
        notifyDataSetChanged();
        if (cur == 0) {
            viewPager.setCurrentItem(0);
        }
        // Swiping stays off for a null, empty or single-item list.
        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(news != null && news.size() > 1);
        }
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public void startAutoPlay() {
        // The guard stops a second timer from being posted while auto-play is already on.
        if (!autoPlaying) {
            autoPlaying = true;
            handler.postDelayed(autoScrollTask, 5000);
        }
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(autoScrollTask);
    }

    public View obtainView(ViewGroup parent, int position) {
        // A position's list is created on its first visit; after that, a detached view from the
        // list is reused before another is inflated.
        if (recycledViews.get(position) != null) {
            LinkedList<View> views = recycledViews.get(position);
            if (views == null) {
                views = new LinkedList<>();
                recycledViews.put(position, views);
            }
            for (View v : views) {
                if (v.getParent() == null) {
                    return v;
                }
            }
            return inflateHeaderView(parent, position, views);
        } else {
            LinkedList<View> views = new LinkedList<>();
            recycledViews.put(position,views);
            return inflateHeaderView(parent,position,views);
        }
    }

    private View inflateHeaderView(ViewGroup parent, int position, LinkedList<View> views) {
        // Every page uses the same layout, unlike the banner pager, which picks its layout by
        // source.
        int layoutId = R.layout.item_main_news_header;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        views.add(view);
        viewPositions.put(view, position);
        return view;
    }

    @Override
    public int getCount() {
        return news == null ? 0 : news.size();
    }

    public TopNewsInfo getNews(int position) {
        // A null list or a position at or past the end gives null.
        return news == null || news.size() <= position ? null : news.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = obtainView(container, position);
        ImageView iv = v.findViewById(com.soltetec.mars.R.id.iv_head_bg);
        TextView tvTitle = v.findViewById(R.id.tv_news_title);
        TextView tvSource = v.findViewById(R.id.tv_source);
        TextView tvTime = v.findViewById(com.soltetec.mars.R.id.tv_time);
        TextView tvReadNum = v.findViewById(R.id.tv_read_num);
        TextView tvTag = v.findViewById(R.id.tv_tag);
        TopNewsInfo newsInfo = getNews(position);
        // The tag view is shown or hidden on every build, so a reused view never keeps the
        // previous item's tag state.
        if (newsInfo.isShowTag()) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }
        // onHeaderClick reads this tag back to decide whether the click is reported.
        v.setTag(newsInfo);
        if (newsInfo != null) {
            // Only the first image URL is loaded, and only when the list has at least one entry.
            if (newsInfo.getAppImageUrlList() != null && newsInfo.getAppImageUrlList().size() > 0) {
                GlideHelper.with(iv.getContext())
                        .load(newsInfo.getAppImageUrlList().get(0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(NumberExtKt.dp2px(2))))
                        .into(iv);
            }
            tvTitle.setText(newsInfo.getTitle());
            tvSource.setText(newsInfo.getSource());
            tvTime.setText(DateFormatUtils.formatTimeOrDate(newsInfo.getShowTime()));
            // The read count is shown only when positive, as the formatted number followed by 阅; a
            // count of 0 hides the view.
            if (newsInfo.getHitCount() > 0) {
                tvReadNum.setVisibility(View.VISIBLE);
                tvReadNum.setText(String.format("%s阅", NumberFormatter.formatNumber(newsInfo.getHitCount())));
            } else {
                tvReadNum.setVisibility(View.GONE);
            }
        }

        // onHeaderTouch returns false, so the tap still reaches the click listener and the pager
        // can still swipe.
        v.setOnTouchListener((v1, event) -> onHeaderTouch(v1, event));
        v.setOnClickListener(view -> onHeaderClick(newsInfo, position, view));
        container.addView(v);
        return v;
    }

    private boolean onHeaderTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
            default:
                break;
        }
        return false;
    }

    private void onHeaderClick(TopNewsInfo newsInfo, int position, View v) {
        Object object = v.getTag();
        // With a null news item the tag is null, so the listener and tracking are skipped, but the
        // analytics view click is still recorded.
        if (object != null && object instanceof TopNewsInfo) {
            if (listener != null) {
                listener.onTopNewsClick(newsInfo);
                // Tracking runs only when a listener is set.
                trackHeaderClick(position, newsInfo);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void trackHeaderClick(int position, TopNewsInfo newsInfo) {
        // Sends a NativeAppClick event with element content click_banner, the page name and the
        // news title.
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_banner")
                .withParam("position", sourcePage)
                .withParam("title", newsInfo.getTitle())
                .track();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching sets the view's parent back to null, which lets obtainView reuse it for the
        // same position.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every notifyDataSetChanged, including the one in setNews, destroys and rebuilds all
        // pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity is the match.
        return view == o;
    }

    public interface TopNewsClickListener {

        void onTopNewsClick(TopNewsInfo newsInfo);
    }
}
