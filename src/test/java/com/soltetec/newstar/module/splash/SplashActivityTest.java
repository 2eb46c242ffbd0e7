/*
 * Follows a first launch from the launcher to the main screen. The launcher intent must resolve to
 * SplashActivity, which asks for the agreement first; accepting it shows the guide, and leaving
 * the guide from its last page starts MainActivity and finishes the splash. The main screen is
 * then opened from that intent with a selected tab, and it switches tabs on a TabSelectEvent.
 */
package com.soltetec.newstar.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherWithTheAgreementAcceptedReachesTheMainScreenAndItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be NBApplication, since the agreement state is
        // read through it.
        assertTrue(app instanceof NBApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // A fresh install starts with the agreement not yet accepted, so the agreement panel must
        // be showing.
        assertFalse(NBApplication.getInstance().isAgreed());
        assertTrue(splash.findViewById(R.id.ll_agreement).isShown());
        splash.findViewById(R.id.bt_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NBApplication.getInstance().isAgreed());

        // First launch: the guide, left from its last page.
        ViewPager guide = splash.findViewById(R.id.vp);
        // Jumps straight to the last guide page without animation, so no scroll needs to finish
        // before bt_go is clicked.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.bt_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The selected_tab extra picks the tab the main screen opens on, here tab 3 of the five.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next.putExtra("selected_tab", 3)).setup().get();
        assertEquals(5, ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).getChildCount());
        assertEquals(3, main.getCurrentTab());
        EventBus.getDefault().post(new TabSelectEvent(4));
        // No looper idle comes between the post and this assertion, so the tab has to switch
        // inside post itself.
        assertEquals(4, main.getCurrentTab());
    }
}
