/*
 * Checks that BannerPagerAdapter's auto play, when started on an empty adapter, does not move the
 * ViewPager. Once three banners are set and auto play is started again, exactly one page step runs
 * within the next 5.1 seconds of looper time.
 */
package com.soltetec.newstar.module.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.sina.ggt.httpprovider.data.BannerData;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerPagerAdapterTest {

    /** Auto play started before the banners came runs once they are there and it is started again. */
    @Test
    public void autoPlayStartedBeforeTheBannersScrollsOnceTheyArrive() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        BannerPagerAdapter adapter = new BannerPagerAdapter(pager, "main_recommend");
        adapter.setSourcePage("home");
        pager.setAdapter(adapter);

        // This start happens while the adapter has no banners, so the pager has no pages to move
        // to.
        adapter.startAutoPlay();
        // Runs every task posted to the paused main looper that falls due within 5100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        adapter.setBanners(Arrays.asList(new BannerData(), new BannerData(), new BannerData()));
        // The second start, made after setBanners, is the one expected to schedule the step.
        adapter.startAutoPlay();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

        // Item 1 after starting at 0 means one step ran after the banners arrived.
        assertEquals(1, pager.getCurrentItem());
    }
}
