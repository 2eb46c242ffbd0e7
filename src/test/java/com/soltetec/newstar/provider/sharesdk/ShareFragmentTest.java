/*
 * Opens ShareFragment through ShareHelper for a viewpoint parsed from JSON. It checks that a
 * platform button passes the video's title, a text with a fixed prefix, a link carrying its id and
 * its cover to OnekeyShare, then closes the panel. A second panel, shown with showShareDialog,
 * checks that cancel closes it without another share. The test borrows ShadowOnekeyShare from
 * LiveRoomShareFragmentTest, so it clears that shared static list first and reads results by
 * index. A last test checks the default title used when the viewpoint has no media.
 */
package com.soltetec.newstar.provider.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.data.Share;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
/**
 * The share panel a viewpoint's share button opens: a platform hands the video's title, text,
 * link and cover to ShareSDK's panel and the share panel closes; cancel closes it sharing nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.sharesdk.onekeyshare",
        shadows = LiveRoomShareFragmentTest.ShadowOnekeyShare.class)
public class ShareFragmentTest {

    /**
     * The tag the panel is looked up by, matching the fragment's simple class name.
     */
    private static final String TAG = ShareFragment.class.getSimpleName();

    @Test
    public void aPlatformSharesTheVideoAndCancelClosesThePanel() {
        LiveRoomShareFragmentTest.ShadowOnekeyShare.shown.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        // Gson's fromJson parses leniently, so the unquoted names and single quotes are accepted;
        // title and headImage sit in the first media entry.
        ViewPointInfo video = new Gson().fromJson("{id:'v1',contentType:3,newsBean:{medias:[{title:'三分钟看懂K线',"
                + "content:{headImage:'https://example.invalid/cover.png'}}]}}", ViewPointInfo.class);

        ShareFragment panel = new ShareHelper().showShareFragment(activity, video);
        // Runs the pending show so the panel's view exists before its buttons are looked up.
        fm.executePendingTransactions();
        assertNotNull(panel.getView().findViewById(R.id.tv_wechat_friend));
        assertNotNull(panel.getView().findViewById(R.id.tv_sina));
        assertEquals("微信", ((TextView) panel.getView().findViewById(R.id.tv_wechat)).getText().toString());
        panel.getView().findViewById(R.id.tv_wechat).performClick();
        // Idling the main looper completes the dismissal that the click posts.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("the panel closes once the share starts", fm.findFragmentByTag(TAG));
        assertEquals(1, LiveRoomShareFragmentTest.ShadowOnekeyShare.shown.size());
        assertEquals(Wechat.NAME, LiveRoomShareFragmentTest.ShadowOnekeyShare.field(0, "platform"));
        assertEquals("三分钟看懂K线", LiveRoomShareFragmentTest.ShadowOnekeyShare.field(0, "title"));
        String text = LiveRoomShareFragmentTest.ShadowOnekeyShare.field(0, "text");
        assertTrue(text, text.startsWith("与股市牛人同行"));
        String url = LiveRoomShareFragmentTest.ShadowOnekeyShare.field(0, "url");
        // The link is expected to carry the viewpoint's id as newsId.
        assertTrue(url, url.contains("newsId=v1"));
        assertEquals("https://example.invalid/cover.png", LiveRoomShareFragmentTest.ShadowOnekeyShare.field(0, "imageUrl"));

        ShareFragment.showShareDialog(fm, new Share("标题", "内容"));
        fm.executePendingTransactions();
        ((ShareFragment) fm.findFragmentByTag(TAG)).getView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag(TAG));
        // Still one recorded share: cancel closes the second panel without calling show.
        assertEquals(1, LiveRoomShareFragmentTest.ShadowOnekeyShare.shown.size());
    }

    @Test
    public void aVideoWithAnEmptyMediaListSharesUnderTheDefaultTitle() {
        ViewPointInfo video = new Gson().fromJson("{id:'v2',contentType:3,newsBean:{medias:[]}}", ViewPointInfo.class);

        // With medias empty there is no first entry to take a title from, so createShareData falls
        // back to a fixed title.
        Share share = new ShareHelper().createShareData(video);

        assertEquals("跟着大咖学炒股，竟是如此简单！", share.title);
    }
}
