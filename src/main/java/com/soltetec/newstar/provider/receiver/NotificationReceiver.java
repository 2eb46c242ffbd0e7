/*
 * Handles the play/pause, next, previous, favorite and lyrics actions from the music notification
 * by calling the MusicManager singleton. If the track about to play has an empty song URL, it
 * first asks SongPlayHelper to fetch one and makes the playback call from that callback; otherwise
 * it plays directly. Each action is tested in its own if, but the five strings differ, so at most
 * one branch runs per intent.
 */
package com.soltetec.newstar.provider.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.model.SongInfo;
import com.soltetec.newstar.support.utils.SongPlayHelper;

import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * These action strings are matched against the intent's action, so the notification must send
     * these exact values. The fields are public and not final.
     */
    public static String playOrPauseAction = "ACTION_PLAY_OR_PAUSE";
    public static String nextAction = "ACTION_NEXT";
    public static String previousAction = "ACTION_PRE";
    public static String favoriteAction = "ACTION_FAVORITE";
    public static String lyricsAction = "ACTION_LYRICS";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // Broadcasts with a null or empty action are ignored.
        if (TextUtils.isEmpty(action)) return;

        if (playOrPauseAction.equals(action)) {
            int playStatus = MusicManager.getInstance().getPlayStatus();
            // 3: 正在播放
            if (playStatus == 3)
                MusicManager.getInstance().pause();
            else {

                SongInfo songInfo = MusicManager.getInstance().getNowPlayingSongInfo();
                // Only a known song with an empty URL goes through the fetch. A null songInfo
                // falls through to the direct play call.
                if (songInfo != null && TextUtils.isEmpty(songInfo.getSongUrl())) {
                    SongPlayHelper.INSTANCE.requestHeadlineVideoUrl(context, songInfo, s -> togglePlayPauseAfterFetch(s));
                } else {
                    togglePlayPause();
                }
            }
        }
        if (nextAction.equals(action)) {
            int playingPosition = MusicManager.getInstance().getPlayingPosition();
            List<SongInfo> playList = MusicManager.getInstance().getPlayList();
            // Next is handled only when a following item exists. Example: position 4 in a list of
            // 5 gives 4 < 4, which is false, so the action does nothing on the last track.
            if (playingPosition < playList.size() - 1) {
                SongInfo songInfo = playList.get(playingPosition + 1);
                if (TextUtils.isEmpty(songInfo.getSongUrl())) {
                    // The callback receives the fetched SongInfo but only calls playNext.
                    SongPlayHelper.INSTANCE.requestHeadlineVideoUrl(context, songInfo, s -> playNextAfterFetch(s));
                } else {
                    playNext();
                }
            }
        }
        if (previousAction.equals(action)) {

            int playingPosition = MusicManager.getInstance().getPlayingPosition();
            List<SongInfo> playList = MusicManager.getInstance().getPlayList();
            // Position 0 has no previous item, so the action is ignored on the first track.
            if (playingPosition > 0) {
                SongInfo songInfo = playList.get(playingPosition - 1);
                if (TextUtils.isEmpty(songInfo.getSongUrl())) {
                    SongPlayHelper.INSTANCE.requestHeadlineVideoUrl(context, songInfo, s -> playPreviousAfterFetch(s));
                } else {
                    playPrevious();
                }
            }
        }
        if (favoriteAction.equals(action)) {
            // Favorite and lyrics act at once, without checking the current song or play status.
            MusicManager.getInstance().toggleFavorite(true);
        }
        if (lyricsAction.equals(action)) {
            MusicManager.getInstance().toggleLyrics(true);
        }

    }

    /**
     * The three fetch callbacks discard their argument and make the same call as the direct path.
     */
    private static void togglePlayPauseAfterFetch(SongInfo songInfo) {
        togglePlayPause();
    }

    private static void playNextAfterFetch(SongInfo songInfos) {
        playNext();
    }

    private static void playPreviousAfterFetch(SongInfo songInfos) {
        playPrevious();
    }

    /**
     * Only calls play(). Pausing is decided in onReceive before this method is reached.
     */
    private static void togglePlayPause() {
        MusicManager.getInstance().play();
    }

    private static void playNext() {
        MusicManager.getInstance().playNext();
    }

    private static void playPrevious() {
        MusicManager.getInstance().playPrevious();
    }
}
