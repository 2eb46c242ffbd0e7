/* Stand-in for the app's customised StarrySky audio player (not served by the registry): holds the
   play list, plays a SongInfo's URL through android.media.MediaPlayer and reports the player's
   events to the OnPlayerEventListeners. State values are those of PlaybackStateCompat. */
package com.lzx.starrysky.manager;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.lzx.starrysky.model.SongInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MusicManager {
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;

    private static volatile MusicManager instance;

    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private int currentIndex = -1;
    private int state = STATE_NONE;
    private MediaPlayer player;
    private boolean favorite;
    private boolean lyrics;

    public static MusicManager getInstance() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    // ---- listeners ----

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    // ---- play list ----

    /** Replaces the play list. */
    public void updatePlayList(List<SongInfo> songInfos) {
        SongInfo now = getNowPlayingSongInfo();
        playList.clear();
        playList.addAll(songInfos);
        currentIndex = now == null ? -1 : indexOf(now.getSongId());
    }

    /** Appends to the play list. */
    public void addPlayList(List<SongInfo> songInfos) {
        playList.addAll(songInfos);
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    public boolean isSongInPlayList(SongInfo songInfo) {
        return songInfo != null && indexOf(songInfo.getSongId()) >= 0;
    }

    private int indexOf(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (TextUtils.equals(playList.get(i).getSongId(), songId)) {
                return i;
            }
        }
        return -1;
    }

    // ---- playing ----

    public void playMusic(List<SongInfo> songInfos, int index) {
        updatePlayList(songInfos);
        playIndex(index);
    }

    public void playMusicById(String songId) {
        playIndex(indexOf(songId));
    }

    /** Plays the song of the list with this id from the given address. */
    public void playMusicByIdAndUrl(String songId, String songUrl) {
        int index = indexOf(songId);
        if (index >= 0) {
            playList.get(index).setSongUrl(songUrl);
        }
        playIndex(index);
    }

    public void playMusicByInfo(SongInfo info) {
        int index = indexOf(info.getSongId());
        if (index < 0) {
            playList.add(info);
            index = playList.size() - 1;
        } else {
            playList.set(index, info);
        }
        playIndex(index);
    }

    private void playIndex(int index) {
        if (index < 0 || index >= playList.size()) {
            return;
        }
        final SongInfo info = playList.get(index);
        boolean switched = index != currentIndex;
        releasePlayer();
        currentIndex = index;
        if (switched) {
            for (OnPlayerEventListener l : listeners) l.onMusicSwitch(info);
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        mp.setOnPreparedListener(p -> {
            p.start();
            state = STATE_PLAYING;
            for (OnPlayerEventListener l : listeners) l.onPlayerStart(info);
        });
        mp.setOnCompletionListener(p -> {
            state = STATE_NONE;
            for (OnPlayerEventListener l : listeners) l.onPlayCompletion(info);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            onError(what, "player error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(info.getSongUrl());
            state = STATE_BUFFERING;
            for (OnPlayerEventListener l : listeners) l.onBuffering();
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError(-1, String.valueOf(e.getMessage()));
        }
    }

    private void onError(int code, String message) {
        state = STATE_ERROR;
        releasePlayer();
        for (OnPlayerEventListener l : listeners) l.onError(code, message);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void pauseMusic() {
        if (player != null && state == STATE_PLAYING) {
            player.pause();
            state = STATE_PAUSED;
            for (OnPlayerEventListener l : listeners) l.onPlayerPause();
        }
    }

    public void resumeMusic() {
        if (player != null && state == STATE_PAUSED) {
            player.start();
            state = STATE_PLAYING;
            for (OnPlayerEventListener l : listeners) l.onPlayerStart(getNowPlayingSongInfo());
        } else if (state != STATE_PLAYING && state != STATE_BUFFERING) {
            playIndex(currentIndex);
        }
    }

    public void stopMusic() {
        if (player != null) {
            releasePlayer();
            state = STATE_STOPPED;
            for (OnPlayerEventListener l : listeners) l.onPlayerStop();
        }
    }

    public void seekTo(long pos) {
        if (player != null && (state == STATE_PLAYING || state == STATE_PAUSED)) {
            player.seekTo((int) pos);
        }
    }

    /** Same as pauseMusic / resumeMusic, for the notification's buttons. */
    public void pause() {
        pauseMusic();
    }

    public void play() {
        resumeMusic();
    }

    public void playNext() {
        if (currentIndex + 1 < playList.size()) {
            playIndex(currentIndex + 1);
        }
    }

    public void playPrevious() {
        if (currentIndex > 0) {
            playIndex(currentIndex - 1);
        }
    }

    public void toggleFavorite(boolean isFavorite) {
        this.favorite = isFavorite;
    }

    public void toggleLyrics(boolean isShow) {
        this.lyrics = isShow;
    }

    // ---- state ----

    public SongInfo getNowPlayingSongInfo() {
        return currentIndex >= 0 && currentIndex < playList.size() ? playList.get(currentIndex) : null;
    }

    /** Id of the current song, "" when there is none. */
    public String getNowPlayingSongId() {
        SongInfo info = getNowPlayingSongInfo();
        return info == null ? "" : info.getSongId();
    }

    /** Index of the current song in the play list. */
    public int getPlayingPosition() {
        return currentIndex;
    }

    /** How far the current song has played, in ms. */
    public long getPlayingProgress() {
        return player != null && (state == STATE_PLAYING || state == STATE_PAUSED) ? player.getCurrentPosition() : 0;
    }

    /** Length of the current song in ms, or its given duration while loading. */
    public long getDuration() {
        if (player != null && (state == STATE_PLAYING || state == STATE_PAUSED)) {
            return player.getDuration();
        }
        SongInfo info = getNowPlayingSongInfo();
        return info == null ? 0 : info.getDuration();
    }

    public int getPlayStatus() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public boolean isIdea() {
        return state == STATE_NONE || state == STATE_STOPPED;
    }

    public boolean isStopped() {
        return state == STATE_STOPPED;
    }

    public boolean isCurrMusicIsPlayingMusic(String songId) {
        return !TextUtils.isEmpty(songId) && songId.equals(getNowPlayingSongId());
    }

    public boolean isCurrMusicIsPlaying(String songId) {
        return isCurrMusicIsPlayingMusic(songId) && isPlaying();
    }
}
