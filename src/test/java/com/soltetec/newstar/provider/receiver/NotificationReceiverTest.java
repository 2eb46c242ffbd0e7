/*
 * Covers two notification paths. The first sends the receiver's action broadcasts addressed by
 * package only and checks that the music manager steps through a two-song list, stopping at each
 * end. The second feeds a push payload through PushIntentService, takes the posted notification
 * from the shadow NotificationManager, fires its content PendingIntent and checks the web page
 * that starts. AppInitializer is run against this test's application so the notification
 * dispatcher is set up before the push arrives.
 */
package com.soltetec.newstar.provider.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.model.SongInfo;
import com.nortevio.notification.NotificationDispatcher;
import com.soltetec.newstar.module.AppInitializer;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.soltetec.newstar.module.webview.data.WebViewData;
import com.soltetec.newstar.provider.getui.PushIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    /**
     * The id set here is what getNowPlayingSongId reports; the URL only points at a local file.
     */
    private static SongInfo song(String id) {
        SongInfo info = new SongInfo();
        info.setSongId(id);
        info.setSongUrl("file:///audio/" + id + ".mp3");
        return info;
    }

    /**
     * The package is set but no component, so delivery depends on the receiver's manifest filter.
     * Idling the looper runs onReceive before the caller asserts.
     */
    private static void press(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theNotificationButtonsStepThroughThePlayList() {
        Context context = RuntimeEnvironment.getApplication();
        // Playback starts at index 0, song a.
        MusicManager.getInstance().playMusic(Arrays.asList(song("a"), song("b")), 0);

        // The receiver is reached through its manifest entry, by the action strings alone.
        press(context, NotificationReceiver.nextAction);
        assertEquals("b", MusicManager.getInstance().getNowPlayingSongId());
        // Next on the last song keeps b, so the list does not wrap.
        press(context, NotificationReceiver.nextAction);
        assertEquals("b", MusicManager.getInstance().getNowPlayingSongId());
        press(context, NotificationReceiver.previousAction);
        assertEquals("a", MusicManager.getInstance().getNowPlayingSongId());
        // Previous on the first song keeps position 0.
        press(context, NotificationReceiver.previousAction);
        assertEquals(0, MusicManager.getInstance().getPlayingPosition());
    }

    /** A research push (GetuiMessageRouter, type 3) shows a notification; its tap opens the report's web page. */
    @Test
    public void aResearchPushShowsANotificationWhoseTapOpensTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The dispatcher is a process singleton and each test has its own application: only this one's handler stays.
        NotificationDispatcher.getInstance().clear();
        AppInitializer.getInstance().initFramework(app);
        // A lenient JSON payload with single quotes and bare keys. Data type 3 and id r1 decide
        // the route, and the title is carried to the page.
        String payload = "{title:'研报速递',body:'半导体深度',customFields:{id:'r1',dataType:3}}";
        // Sent as UTF-8 bytes under the payload extra; handleIntent runs the service's work
        // synchronously on the test thread.
        Robolectric.buildIntentService(PushIntentService.class,
                new Intent().putExtra("payload", payload.getBytes("UTF-8"))).create().handleIntent();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("研报速递", shown.extras.getString(Notification.EXTRA_TITLE));

        // Sends the content PendingIntent as a tap would, then idles so the starts it causes run
        // before the check.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        // The router's intents start as one stack (the main screen under the page): the page is the last started.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewData data = page.getParcelableExtra("web_data");
        assertEquals("研报速递", data.getTitle());
        // The page URL must embed the report id r1.
        assertTrue(data.getUrl(), data.getUrl().contains("r1"));
    }
}
