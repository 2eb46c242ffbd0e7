/*
 * Process-wide singleton that remembers the one current player, live or on-demand, under a key
 * made from its URL and an id. Registering a player under a new key first stops whatever players
 * are held. Registering under the key already held changes nothing, and the passed player is not
 * stored. Keys keep only the scheme, host and path plus the id. releaseIfMatches forgets a
 * matching entry without stopping it, while stopAllPlayers and stopPlayers clear every field.
 */
package com.soltetec.newstar.liveroom;

import android.text.TextUtils;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;

import java.net.URI;
import java.net.URISyntaxException;

public class PlayerCache {
    private static final PlayerCache instance = new PlayerCache();

    public static PlayerCache getInstance() {
        return instance;
    }

    private PlayerCache() {

    }

    // 保存当前的播放对象和播放URL
    private TXVodPlayer vodPlayer;
    private TXLivePlayer livePlayer;
    private String playUrl;

    public void setLivePlayer(String playUrl, String id, TXLivePlayer player) {
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        String url = null;
        try {
            URI uri = new URI(playUrl);
            // Query, port, fragment and user info are dropped, so two addresses that differ only
            // in their query share one key. A path ending in /live/abc with id 7 gives a key
            // ending in /live/abc7.
            url = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            url += id;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // The same key keeps the cached player, so the player passed in this call is not stored.
        if (url != null && url.equals(this.playUrl)) {
            return;
        }
        // A parse failure leaves url null, and the method returns without touching the cache.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Stops the old players before storing the new one, so at most one player is held at a
        // time.
        stopAllPlayers();
        this.playUrl = url;
        this.livePlayer = player;
        this.vodPlayer = null;
    }

    // 设置新的播放对象和播放URL
    public void setVodPlayer(String playUrl, String id, TXVodPlayer player) {
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        String url = null;
        try {
            URI uri = new URI(playUrl);
            url = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            url += id;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (url != null && url.equals(this.playUrl)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        stopAllPlayers();  // 确保先停止旧的播放器资源
        this.playUrl = url;
        this.vodPlayer = player;
        this.livePlayer = null;
    }

    /**
     * Drops the references without calling stopPlay, so stopping a matching player stays the
     * caller's job. Any parse exception, not only URISyntaxException, leaves the cache untouched.
     */
    public void releaseIfMatches(String playUrl, String id) {
        String url = null;
        if (playUrl == null) return;
        try {
            URI uri = new URI(playUrl);
            url = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            url += id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url == null) return;
        if (url.equals(this.playUrl)) {
            vodPlayer = null;
            livePlayer = null;
            this.playUrl = null;  // 清除缓存
        }
    }


    // 获取当前的直播播放对象
    public TXLivePlayer getLivePlayer() {
        return livePlayer;
    }

    // 获取当前的点播播放对象
    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    // 判断 URL 是否与当前播放器的 URL 一致
    public boolean isCurrentUrl(String playUrl, String id) {
        if (TextUtils.isEmpty(playUrl)) {
            return false;
        }
        try {
            URI uri = new URI(playUrl);
            playUrl = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            playUrl += id;
            return playUrl.equals(this.playUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 停止并释放所有播放器资源
    public static void stopAllPlayers() {
        // 停止点播播放器
        if (instance.vodPlayer != null) {
            // Both players are stopped before their fields are cleared, so neither is stopped a
            // second time later.
            instance.vodPlayer.stopPlay(false);
        }
        // 停止直播播放器
        if (instance.livePlayer != null) {
            instance.livePlayer.stopPlay(false);
        }
        // 清空状态
        instance.playUrl = null;
        instance.vodPlayer = null;
        instance.livePlayer = null;
    }

    /**
     * With false, the players are forgotten without being stopped; with true, this behaves like
     * stopAllPlayers.
     */
    public static void stopPlayers(boolean stopPlayer) {
        // 停止点播播放器
        if (instance.vodPlayer != null && stopPlayer) {
            instance.vodPlayer.stopPlay(false);
        }
        // 停止直播播放器
        if (instance.livePlayer != null && stopPlayer) {
            instance.livePlayer.stopPlay(false);
        }
        // 清空状态
        instance.playUrl = null;
        instance.vodPlayer = null;
        instance.livePlayer = null;
    }

}
