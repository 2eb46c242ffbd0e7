/*
 * A plain holder. When videoURL is empty or null, SuperPlayerView.start returns without playing.
 */
package com.tencent.liteav.demo.play;

/**
 * What a SuperPlayerView plays: the address and whether it is a live stream.
 */
public class SuperPlayerModel {
    public String videoURL = "";
    public boolean isLivePlay;
}
