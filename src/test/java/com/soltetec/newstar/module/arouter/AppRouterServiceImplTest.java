/*
 * Checks, under Robolectric, that a user saved through UserHelper is the one AppRouterFacade and
 * LiveRoomNavigator.Jumps report, and that opening a recommended video starts
 * ShortVideoDetailActivity with the video id. The test signs in, reads the user back through both
 * facades, opens the video, then signs out and checks that the sign-in state drops.
 */
package com.soltetec.newstar.module.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.base.router.AppRouterFacade;
import com.soltetec.newstar.liveroom.helper.LiveRoomNavigator;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app service as the live room reaches it (ARouter's /appModule/service/appService): it
 * answers the signed-in user and opens a recommended short video.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRouterServiceImplTest {

    @After
    public void tearDown() {
        // UserHelper is a process-wide singleton, so logging out here keeps a signed-in user from
        // leaking into other tests even when an assertion fails before the test's own logout.
        UserHelper.getInstance().logout();
    }

    @Test
    public void theAppServiceAnswersTheSignedInUserAndOpensAShortVideo() {
        User me = new User();
        me.token = "tk";
        me.roomToken = "room-tk";
        UserHelper.getInstance().saveUser(me, false);
        assertTrue(AppRouterFacade.Companion.isLogin());
        assertEquals("room-tk", LiveRoomNavigator.Jumps.getUser().roomToken);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomNavigator.Jumps.openRecommendDetail(activity, "v1", "live_room");
        // Robolectric records started activities instead of launching them, so the next one is the
        // intent openRecommendDetail built, read back without leaving the host.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("news_id"));

        UserHelper.getInstance().logout();
        assertFalse(AppRouterFacade.Companion.isLogin());
    }
}
