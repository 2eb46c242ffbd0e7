/*
 * Plays a video in SuperPlayerView under Robolectric from a URL on the local host, moving time
 * forward with the main looper's idle and idleFor calls. Each test builds its own Activity and
 * SuperPlayerView, adds the controller or tip views it needs as children, and sets a model before
 * calling playWithMode. It then acts through the player's public methods, a seek bar, a
 * connectivity broadcast or an audio focus callback. It checks play state, position, bar progress,
 * tip visibility and how often listener methods are called.
 */
package com.tencent.liteav.demo.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.SeekBar;

import com.soltetec.player.example.support.FloatTCVisionControllerView;
import com.tencent.liteav.demo.play.controller.TCVodControllerBase;
import com.tencent.liteav.demo.play.listener.DefaultPlayerListener;
import com.tencent.liteav.demo.play.tips.VideoTipsView;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.view.CustomSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuperPlayerViewTest {

    /** A VOD controller as the app's controllers build it: a seek bar bound to the controller. */
    static class SeekBarController extends TCVodControllerBase {
        /**
         * Kept as a field of its own so the test reads the CustomSeekBar without casting
         * mSeekBarProgress.
         */
        final CustomSeekBar bar;

        SeekBarController(Context context) {
            super(context);
            bar = new CustomSeekBar(context);
            // Assigns the base controller's bar before wiring it, so the base class's seek
            // handling works on this bar.
            mSeekBarProgress = bar;
            // The controller itself listens to the bar; the test later drives it through that
            // listener interface.
            mSeekBarProgress.setOnSeekBarChangeListener(this);
            addView(mSeekBarProgress);
        }
    }

    @Test
    public void controllerFollowsReportedPositionSeeksOnDragAndShowsReplayAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperPlayerView player = new SuperPlayerView(activity);
        SeekBarController controller = new SeekBarController(activity);
        VideoTipsView tips = new VideoTipsView(activity);
        player.addView(controller);
        player.addView(tips);
        activity.setContentView(player);
        // A one-element array lets the anonymous listener count into a captured final variable.
        final int[] completions = {0};
        player.setListener(new DefaultPlayerListener() {
            @Override
            public void onCompletion(SuperPlayerView superPlayerView, boolean byUser) {
                completions[0]++;
            }
        });

        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = "http://127.0.0.1/video.mp4";
        player.setSuperPlayerModel(model);
        player.playWithMode();
        // With a duration of 120 s and a bar maximum of 100, each bar step is 1.2 s: 30 s gives 25
        // and 60 s gives 50.
        player.getVodPlayer().setDuration(120);
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());

        // 30 s of play (half a tick more, so the 30 s report is in): the bar is at 30/120 of its max and the time text reads 00:30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500));
        assertEquals(25, controller.bar.getProgress());
        assertEquals("00:30", TCTimeUtils.formattedTime(controller.getCurrentProgress()));
        // formatHHMMSS keeps the hours field, so 120 reads as two minutes with zero hours.
        assertEquals("00:02:00", TCTimeUtils.formatHHMMSS(player.getDuration()));

        // Dragging the bar to its middle seeks the player to 60 s.
        SeekBar.OnSeekBarChangeListener barListener = controller;
        // Start and stop tracking bracket the change as a finger drag would, and the position is
        // checked only after the stop, at 50 of 100, which is 60 of 120 s.
        barListener.onStartTrackingTouch(controller.bar);
        controller.bar.setProgress(50);
        barListener.onStopTrackingTouch(controller.bar);
        // The 0.5 s tolerance absorbs rounding between bar steps and seconds.
        assertEquals(60f, player.getVodPlayer().getCurrentPlaybackTime(), 0.5f);
        assertEquals(50, controller.bar.getProgress());

        // Pausing holds the position; resuming goes on to the end, where the replay tip shows.
        player.pause();
        assertTrue(player.isPaused());
        // Ten seconds of clock while paused must leave the position where it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(60f, player.getVodPlayer().getCurrentPlaybackTime(), 0.5f);
        player.resume();
        // Sixty-one seconds from 60 s passes the 120 s end by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(SuperPlayerView.PlayerState.Completed, player.getPlayState());
        // At the end the bar is at its maximum, and the listener has been told once, not once for
        // every tick after the end.
        assertEquals(100, controller.bar.getProgress());
        assertTrue(tips.isReplayShow());
        assertEquals(1, completions[0]);

        // The replay tip plays the video again from the start.
        tips.replay();
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());
        assertEquals(0f, player.getVodPlayer().getCurrentPlaybackTime(), 0.5f);
    }

    @Test
    public void movingToMobileDataStopsPlayBehindTheNetChangeTipUntilTheUserContinues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperPlayerView player = new SuperPlayerView(activity);
        VideoTipsView tips = new VideoTipsView(activity);
        player.addView(tips);
        activity.setContentView(player);
        // Counts tip notifications, so a repeated notification would show as a count above 1.
        final int[] tipShown = {0};
        player.setListener(new DefaultPlayerListener() {
            @Override
            public void onShowNetChangeTipView(SuperPlayerView superPlayerView) {
                tipShown[0]++;
            }
        });
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = "http://127.0.0.1/video.mp4";
        player.setSuperPlayerModel(model);
        player.playWithMode();

        // Robolectric's device is on mobile data.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The player shows the tip and pauses by itself, and tells the listener once.
        assertTrue(tips.isNetChangeShow());
        assertTrue(player.isPaused());
        assertEquals(1, tipShown[0]);

        // "Continue" on the tip plays on; off the wifi style the same change goes unremarked.
        player.onContinuePlay();
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());
        assertTrue(!tips.isNetChangeShow());
        player.setWifiStyle(false);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tipShown[0]);
    }

    @Test
    public void thePageGoingToTheBackgroundWhileTheVideoLoadsLeavesItPausedUntilThePageComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperPlayerView player = new SuperPlayerView(activity);
        activity.setContentView(player);
        // onStartLoading is reported during playWithMode, so the onPause made here lands in the
        // middle of loading.
        player.setListener(new DefaultPlayerListener() {
            @Override
            public void onStartLoading() {
                // The stand-in loads at once, so the page leaves while loading is reported.
                player.onPause();
            }
        });
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = "http://127.0.0.1/video.mp4";
        player.setSuperPlayerModel(model);
        player.playWithMode();
        // The pause requested during loading holds, and playback does not start when loading ends.
        assertTrue(player.isPaused());
        assertFalse(player.getVodPlayer().isPlaying());

        // The page coming back starts the playback that was held.
        player.onResume();
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());
        assertTrue(player.getVodPlayer().isPlaying());
    }

    @Test
    public void afterAnotherAppTakesTheAudioForGoodResumingTheVideoAsksForTheAudioAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperPlayerView player = new SuperPlayerView(activity);
        activity.setContentView(player);
        // Set before playWithMode so that play requests audio focus, which ShadowAudioManager
        // records.
        player.setAudioFocusFlag(true);
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = "http://127.0.0.1/video.mp4";
        player.setSuperPlayerModel(model);
        player.playWithMode();
        ShadowAudioManager audio = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
        // The request made at play; its listener is the callback the system would use.
        ShadowAudioManager.AudioFocusRequest first = audio.getLastAudioFocusRequest();

        // A lasting loss of focus pauses the video.
        first.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(player.isPaused());
        player.resume();
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());
        // A different request object from the first shows that resume asked for focus again.
        assertNotSame(first, audio.getLastAudioFocusRequest());
    }

    /** The floating window's play button pauses a playing video with one tap. */
    @Test
    public void oneTapOnTheFloatingWindowsPlayButtonPausesThePlayingVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperPlayerView player = new SuperPlayerView(activity);
        FloatTCVisionControllerView controller = new FloatTCVisionControllerView(activity, Robolectric.buildAttributeSet().build());
        player.addView(controller);
        activity.setContentView(player);
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = "http://127.0.0.1/video.mp4";
        player.setSuperPlayerModel(model);
        player.playWithMode();
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());

        // The play button's id comes from the live room module's R, where the floating
        // controller's layout lives.
        controller.findViewById(com.soltetec.newstar.liveroom.R.id.player_state).performClick();
        // Idles so any work the click posts has run; a single click must be enough to pause.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPaused());
    }
}
