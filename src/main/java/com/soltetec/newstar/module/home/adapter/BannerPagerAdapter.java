/*
 * Drives a ViewPager of banner images, with click handling, analytics and an optional auto-advance
 * every 5 seconds. instantiateItem takes a page view from a per-position pool, loads the banner
 * image and wires the touch and click handlers. destroyItem detaches the view so the pool can hand
 * it out again. Auto-play is a Handler loop around autoScrollTask, switched by startAutoPlay and
 * stopAutoPlay, which touch events on a page also call. setSourcePage must be called before pages
 * are built, because the layout and the image fitting both depend on it.
 */
package com.soltetec.newstar.module.home.adapter;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.support.widget.SwipeLoopViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.BannerData;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BannerPagerAdapter extends PagerAdapter {

    private List<BannerData> banners;
    private BannerClickListener listener;
    /**
     * A pool of inflated views for each adapter position; a view is reused only for its own
     * position and only while it has no parent.
     */
    private SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();
    private Map<View, Integer> viewPositions = new HashMap<>();
    private ViewPager viewPager;

    /**
     * The Handler is bound to the looper of the thread that creates the adapter; autoScrollTask
     * changes the pager, so that must be the main thread.
     */
    private Handler handler = new Handler();
    private boolean autoPlaying;
    private int position = -1;
    /**
     * Set by setSourcePage and read without a null check in inflateBannerView and instantiateItem,
     * so it must be non-null before the first page is built.
     */
    private String source;
    /**
     * The page name sent with click analytics; the constructor replaces this default.
     */
    private String sourcePage = "other";

    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With no pager or fewer than two banners the loop ends and clears autoPlaying, so a
            // later startAutoPlay can post it again.
            if (viewPager != null && banners != null && banners.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next);
                if (autoPlaying) {
                    // The task reschedules itself only while autoPlaying holds; stopAutoPlay
                    // clears the flag and removes any pending post.
                    handler.postDelayed(autoScrollTask, 5000);
                }
            } else {
                autoPlaying = false;
            }
        }
    };

    public BannerPagerAdapter(ViewPager viewPager, String sourcePage) {
        this.sourcePage = sourcePage;
        this.viewPager = viewPager;
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    public void setBanners(List<BannerData> banners) {
        // The current page is read before the refresh; only when it was the first page is the
        // pager set back to 0 afterwards.
        int cur = viewPager.getCurrentItem();
        this.banners = banners;
        // Because getItemPosition returns POSITION_NONE, this call rebuilds every page from the
        // new list.
        notifyDataSetChanged();
        if (cur == 0) {
            viewPager.setCurrentItem(0);
        }
        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(banners != null && banners.size() > 1);
        }
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public void startAutoPlay() {
        // The guard keeps a repeated call from posting a second timer, which would double the
        // scroll rate.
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
        // The first visit to a position creates its list. Later visits scan that list for a
        // detached view before inflating another, so the list grows only while all its views are
        // in use.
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
            return inflateBannerView(parent, position, views);
        } else {
            LinkedList<View> views = new LinkedList<>();
            recycledViews.put(position, views);
            return inflateBannerView(parent, position, views);
        }
    }

    private View inflateBannerView(ViewGroup parent, int position, LinkedList<View> views) {
        int layoutRes;
        // "home" and "god_eye" get the home banner layout; any other source gets item_me_banner.
        if (source.equals("home") || source.equals("god_eye")) {
            layoutRes = R.layout.item_home_banner;
        } else {
            layoutRes = R.layout.item_me_banner;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes,
                parent, false);
        views.add(v);
        viewPositions.put(v, position);
        return v;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    public BannerData getBanner(int position) {
        // A null list or a position at or past the end gives null instead of throwing, so
        // instantiateItem can still build an empty page.
        return banners == null || banners.size() <= position ? null : banners.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = obtainView(container, position);
        ImageView iv = v.findViewById(R.id.iv_image);
        BannerData data = getBanner(position);
        // The tag holds the banner, or null, and onBannerClick checks it before reporting a click.
        v.setTag(data);
        if (data != null) {
            // The "home" source crops the image to fill the view; every other source fits the
            // whole image inside it.
            if (source.equals("home")) {
                GlideHelper.with(iv.getContext())
                        .load(data.image)
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(NumberExtKt.dp2px(2))))
                        .placeholder(R.drawable.glide_gray_bg)
                        .error(R.drawable.glide_gray_bg)
                        .into(iv);
            } else {
                GlideHelper.with(iv.getContext())
                        .load(data.image)
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(NumberExtKt.dp2px(2))))
                        .placeholder(R.drawable.glide_gray_bg)
                        .error(R.drawable.glide_gray_bg)
                        .into(iv);
            }
        }

        // onBannerTouch returns false, which leaves the event unconsumed, so the click listener
        // and the pager's swiping still receive it.
        v.setOnTouchListener((v1, event) -> onBannerTouch(v1, event));
        // data and position are captured each time the page is built, so a reused view gets fresh
        // handlers on every instantiation.
        v.setOnClickListener(view -> onBannerClick(data, position, view));
        // The returned view is also the page key, matched in isViewFromObject and removed in
        // destroyItem.
        container.addView(v);
        return v;
    }

    private boolean onBannerTouch(View v, MotionEvent event) {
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

    private void onBannerClick(BannerData data, int position, View v) {
        Object object = v.getTag();
        // A page without a banner carries a null tag, so neither the listener nor the tracking
        // runs, though the analytics view click below is still recorded.
        if (object != null && object instanceof BannerData) {
            if (listener != null) {
                listener.onBannerClick(data);
                // Click tracking happens only when a listener is set.
                trackBannerClick(position, data);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void trackBannerClick(int position, BannerData banner) {
        // The position is sent as text; for example, page 0 becomes "0".
        NewsTracker.clickBanner(sourcePage, banner.title, banner.link, position + "");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view clears its parent, which is what lets obtainView hand the same view
        // out again.
        container.removeView((View) object);
    }

    /**
     * This sets source, which picks the layout and the image fitting; sourcePage, used for
     * analytics, comes only from the constructor.
     */
    public void setSourcePage(String source) {
        this.source = source;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface BannerClickListener {

        void onBannerClick(BannerData banner);
    }
}
