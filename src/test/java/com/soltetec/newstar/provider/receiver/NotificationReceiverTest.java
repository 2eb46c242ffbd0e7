package com.soltetec.newstar.provider.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.model.SongInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    private static SongInfo song(String id) {
        SongInfo info = new SongInfo();
        info.setSongId(id);
        info.setSongUrl("file:///audio/" + id + ".mp3");
        return info;
    }

    private static void press(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theNotificationButtonsStepThroughThePlayList() {
        Context context = RuntimeEnvironment.getApplication();
        MusicManager.getInstance().playMusic(Arrays.asList(song("a"), song("b")), 0);

        // The receiver is reached through its manifest entry, by the action strings alone.
        press(context, NotificationReceiver.nextAction);
        assertEquals("b", MusicManager.getInstance().getNowPlayingSongId());
        press(context, NotificationReceiver.nextAction);
        assertEquals("b", MusicManager.getInstance().getNowPlayingSongId());
        press(context, NotificationReceiver.previousAction);
        assertEquals("a", MusicManager.getInstance().getNowPlayingSongId());
        press(context, NotificationReceiver.previousAction);
        assertEquals(0, MusicManager.getInstance().getPlayingPosition());
    }
}
