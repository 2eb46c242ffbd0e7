/*
 * Supplies the guide pages for a ViewPager, one per entry in images. Every page except the last is
 * a plain image. The last page uses the end layout, whose button posts a PageEvent on EventBus to
 * tell listeners the guide is done.
 */
package com.soltetec.newstar.module.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.common.collect.Lists;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.event.PageEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 引导页适配器
 */
public class GuideAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Three entries, all the same resource. Its size alone sets the page count and which position
     * counts as last.
     */
    private List<Integer> images = Lists.newArrayList(R.mipmap.bg_splash, R.mipmap.bg_splash, R.mipmap.bg_splash);

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With three images, positions 0 and 1 inflate the plain image layout, whose root is
        // itself the ImageView. Position 2 inflates the end layout and wires its button.
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        if (position != getCount() - 1) {
            view = inflater.inflate(R.layout.layout_guide_image, container, false);
            ((ImageView) view).setImageResource(images.get(position));
        } else {
            view = inflater.inflate(R.layout.layout_guide_end, container, false);
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(images.get(position));
            view.findViewById(R.id.bt_go).setOnClickListener(this);
        }
        container.addView(view);
        // The inflated view is returned as the page key. isViewFromObject then matches pages by
        // identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // The NBS enter and exit calls wrap the whole handler, so the event post and the tracking
        // are recorded as one click action.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        EventBus.getDefault().post(new PageEvent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
