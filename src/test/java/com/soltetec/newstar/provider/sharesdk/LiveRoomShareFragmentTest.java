/*
 * Runs the live room share panel under Robolectric with OnekeyShare.show swapped for a shadow that
 * records each configured OnekeyShare instead of opening ShareSDK's screen. Each test opens the
 * panel through one of LiveRoomShareFragment's static show methods, taps a platform button, and
 * reads the recorded instance's private fields by reflection to check platform and content. The
 * test object is an EventBus subscriber for EventMarker from setUp to tearDown. The shadow's
 * shared list is cleared before each test, so recorded indexes follow that test's tap order.
 */
package com.soltetec.newstar.provider.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.EventMarker;
import com.soltetec.newstar.module.webview.data.Share;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The live room's share panel: each platform button hands the share to ShareSDK's panel
 * (ShareSdkUtils -> OnekeyShare) with its platform and data, and closes the panel; a share shown
 * to notify its end posts one EventMarker when ShareSDK reports it done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.sharesdk.onekeyshare",
        shadows = LiveRoomShareFragmentTest.ShadowOnekeyShare.class)
public class LiveRoomShareFragmentTest {

    /** What the panel was shown with; ShareSDK's answer is left to the test. */
    @Implements(OnekeyShare.class)
    public static class ShadowOnekeyShare {
        /**
         * Static because Robolectric makes one shadow per OnekeyShare, so a per-shadow list would
         * hold only its own instance; entries are in show order.
         */
        static final List<OnekeyShare> shown = new ArrayList<>();
        /**
         * Robolectric injects the OnekeyShare this shadow belongs to, which lets show record the
         * fully configured instance.
         */
        @RealObject OnekeyShare real;

        /**
         * Replaces the real show, so no ShareSDK screen opens and the instance stays available for
         * inspection.
         */
        @Implementation
        protected void show(android.content.Context context) {
            shown.add(real);
        }

        /**
         * Reads private field name of the i-th shown share; it fails with an index error if fewer
         * than i + 1 shares were shown.
         */
        static String field(int i, String name) {
            return ReflectionHelpers.getField(shown.get(i), name);
        }
    }

    private final List<EventMarker> markers = new ArrayList<>();
    private FragmentActivity activity;

    @Subscribe
    public void onEvent(EventMarker marker) {
        markers.add(marker);
    }

    @Before
    public void setUp() {
        ShadowOnekeyShare.shown.clear();
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // add and show the panel.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Without the matching unregister in tearDown, the default bus would keep this test
        // instance and collect markers posted by later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void tap(int buttonId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Runs any committed but unexecuted fragment transactions first; otherwise the lookup by
        // the class's simple name can miss the panel just shown.
        fm.executePendingTransactions();
        LiveRoomShareFragment panel = (LiveRoomShareFragment) fm.findFragmentByTag(LiveRoomShareFragment.class.getSimpleName());
        panel.getView().findViewById(buttonId).performClick();
        // Drains the main looper so the dismissal and any share work posted by the click run
        // before the panel's absence is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the panel closes after a share", fm.findFragmentByTag(LiveRoomShareFragment.class.getSimpleName()));
    }

    @Test
    public void eachButtonSharesOnItsPlatform() {
        // One Share is reused for WeChat and Weibo so the two platforms' handling of the same
        // title, text, URL and image can be compared.
        Share page = new Share("牛股早知道", "今日看点", "https://example.invalid/news/1", "https://example.invalid/1.png");
        LiveRoomShareFragment.showShareDialog(activity.getSupportFragmentManager(), page, null);
        tap(R.id.tv_wechat);

        // A two-argument Share that carries only an image path, sent to Moments.
        Share picture = new Share("", "");
        picture.imagePath = "/data/share/live.png";
        LiveRoomShareFragment.showShareDialog(activity.getSupportFragmentManager(), picture, null);
        tap(R.id.tv_wechat_friend);

        LiveRoomShareFragment.showShareDialog(activity.getSupportFragmentManager(), page, null);
        tap(R.id.tv_sina);

        // Three taps gave three shows: each button shows exactly one share.
        assertEquals(3, ShadowOnekeyShare.shown.size());
        assertEquals(Wechat.NAME, ShadowOnekeyShare.field(0, "platform"));
        assertEquals("牛股早知道", ShadowOnekeyShare.field(0, "title"));
        assertEquals("今日看点", ShadowOnekeyShare.field(0, "text"));
        assertEquals("https://example.invalid/news/1", ShadowOnekeyShare.field(0, "url"));
        assertEquals("https://example.invalid/1.png", ShadowOnekeyShare.field(0, "imageUrl"));
        assertEquals(WechatMoments.NAME, ShadowOnekeyShare.field(1, "platform"));
        assertEquals("/data/share/live.png", ShadowOnekeyShare.field(1, "imagePath"));
        assertEquals(SinaWeibo.NAME, ShadowOnekeyShare.field(2, "platform"));
        // For Weibo, title, text and URL are joined with no separator into the text field;
        // changing that joining changes this expected string.
        assertEquals("牛股早知道今日看点https://example.invalid/news/1", ShadowOnekeyShare.field(2, "text"));
    }

    @Test
    public void notifyingShareMarksItsEndOnce() {
        // The trailing true requests the end notification checked below.
        LiveRoomShareFragment.showNotifyingShareDialog(activity.getSupportFragmentManager(),
                new Share("标题", "内容", "https://example.invalid/2"), true);
        tap(R.id.tv_wechat);

        // The listener set on the recorded OnekeyShare is what ShareSDK would call, so invoking it
        // directly plays back ShareSDK's result.
        PlatformActionListener callback = ReflectionHelpers.getField(ShadowOnekeyShare.shown.get(0), "callback");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        callback.onComplete(wechat, Platform.ACTION_SHARE, new HashMap<>());
        // A second completion for the same share must not post another marker.
        callback.onComplete(wechat, Platform.ACTION_SHARE, new HashMap<>());
        assertEquals(1, markers.size());
    }

    /** Sent to the background while its picture for Moments is made, the panel still shares it and closes. */
    @Test
    public void thePanelSentToTheBackgroundWhileItsMomentsPictureIsMadeStillSharesAndCloses() throws Exception {
        // A separate controller, not the setUp activity, so this test can pause and stop its host.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        File shot = new File(host.get().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // Writes a real 20 by 20 PNG into the cache directory, so the path the supplier
            // returns points at a readable picture.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentManager fm = host.get().getSupportFragmentManager();
        // The third argument supplies the picture's path for the share, here the PNG just written.
        LiveRoomShareFragment.showShareDialog(fm, new Share("", ""), shot::getPath);
        fm.executePendingTransactions();
        fm.findFragmentByTag(LiveRoomShareFragment.class.getSimpleName()).getView().findViewById(R.id.tv_wechat_friend).performClick();
        // Sends the host to the background right after the tap, while the picture for Moments is
        // still being made.
        host.pause().stop();
        // Polls up to 100 times at 50 ms (about 5 s) for the share to reach show, draining the
        // main looper each round so results posted from other threads run.
        for (int i = 0; i < 100 && ShadowOnekeyShare.shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(WechatMoments.NAME, ShadowOnekeyShare.field(0, "platform"));
        assertNull(fm.findFragmentByTag(LiveRoomShareFragment.class.getSimpleName()));
    }
}
