/*
 * Backs a ViewPager of banner images. Each page comes from a per-position view pool and is loaded
 * with Glide using rounded corners and a cache signature taken from the banner's update time; taps
 * are reported to a BannerListener. Auto-play posts a runnable on a Handler that advances one page
 * every 4000 ms while there are at least two banners. Pressing a page stops auto-play and lifting
 * or cancelling the touch restarts it. Because getItemPosition returns POSITION_NONE, setBanners
 * makes every page get rebuilt.
 */
package com.belromex.android.simulatetrade.my.listener;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.support.core.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.sina.ggt.httpprovider.data.BannerData;
import com.belromex.android.simulatetrade.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @desc banner pager adapter
 */

public class BannerPagerAdapter extends PagerAdapter {
    private ViewPager viewPager;
    private List<BannerData> banners;
    private BannerListener bannerClickListener;
    /**
     * Views inflated per position; a pooled view is reused only while it has no parent.
     */
    private SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();
    /**
     * Records the position each inflated view was created for.
     */
    private Map<View, Integer> viewPositions = new HashMap<>();
    private boolean autoPlaying;
    private Handler handler = new Handler();
    /**
     * -1 means the default banner background is used as the placeholder.
     */
    private int placeholderRes = -1;

    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With fewer than two banners the flag is cleared instead, so a later startAutoPlay
            // can post the runnable again.
            if (viewPager != null && banners != null && banners.size() > 1) {
                int nextItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(
                        nextItem
                );
                // The runnable re-posts itself only while the flag is set, so stopAutoPlay ends
                // the loop.
                if (isAutoPlaying()) {
                    handler.postDelayed(autoPlayRunnable, 4000);
                }
            } else {
                autoPlaying = false;
            }
        }
    };

    public BannerPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setOnBannerClickListener(BannerListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * Resets to the first page and allows swiping only when there is more than one banner.
     */
    public void setBanners(List<BannerData> banners) {
        this.banners = banners;
        this.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(banners != null && banners.size() > 1);
        }
    }

    public boolean isAutoPlaying() {
        return this.autoPlaying;
    }

    public void startAutoPlay() {
        // The guard keeps repeated calls from posting the runnable twice, which would double the
        // pace.
        if (!this.autoPlaying) {
            this.autoPlaying = true;
            this.handler.postDelayed(autoPlayRunnable, 4000);
        }
    }

    public void stopAutoPlay() {
        this.autoPlaying = false;
        this.handler.removeCallbacks(autoPlayRunnable);
    }

    /**
     * Returns a detached pooled view for this position if one exists, otherwise inflates a new
     * view and adds it to that position's pool. For example, if position 2's only view is still
     * attached, a second view is inflated.
     */
    public View obtainView(ViewGroup container, int position) {
        if (recycledViews.get(position) != null) {
            LinkedList<View> convertViews = recycledViews.get(position);
            if (convertViews == null) {
                convertViews = new LinkedList<View>();
                recycledViews.put(position, convertViews);
            }

            for (View view : convertViews) {
                if (view.getParent() == null) {
                    return view;
                }
            }

            return createItemView(container, position, convertViews);
        } else {
            LinkedList<View> convertViews = new LinkedList<View>();
            recycledViews.put(position, convertViews);
            return createItemView(container, position, convertViews);
        }
    }

    private View createItemView(ViewGroup container, int position, LinkedList<View> convertViews) {
        View convertView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_simulate_me_banner, container, false);
        convertViews.add(convertView);
        viewPositions.put(convertView, position);
        return convertView;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    public BannerData getBanner(int position) {
        // Only the upper bound is checked; a position at or past the size gives null, and nothing
        // is loaded for it.
        if (banners != null && banners.size() > position) {
            return banners.get(position);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View convertView = obtainView(container, position);
        ImageView imageView = convertView.findViewById(R.id.iv_image);
        BannerData banner = getBanner(position);
        // The tag holds the banner; the click handler acts only when it is a BannerData.
        convertView.setTag(banner);
        //默认占位图
        int resource = placeholderRes == -1 ? R.drawable.simulate_banner_bg : placeholderRes;
        if (banner != null) {
            // Using updateTime as the signature makes an updated banner image bypass the cached
            // one.
            Glide.with(imageView.getContext())
                    .load(banner.image)
                    .placeholder(resource)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtil.dp2pxFloat(imageView.getContext().getResources(), 8f))))
                    .error(resource)
                    .signature(new ObjectKey(banner.updateTime))
                    .into(imageView);
        }
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        BannerPagerAdapter.this.stopAutoPlay();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        BannerPagerAdapter.this.startAutoPlay();
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still fires
                // after the touch.
                return false;
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && tag instanceof BannerData) {
                    if (bannerClickListener != null) {
                        // Reports the position and banner captured when the page was built.
                        bannerClickListener.onBannerClick(position, banner);
                    }
                }
            }
        });
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
