/*
 * Holds one process-wide settings object, created eagerly and reached through getInstance, with
 * public fields that can be changed in place. SuperPlayerView copies renderMode when it is
 * constructed, so a later change here reaches only views built afterwards.
 */
package com.tencent.liteav.demo.play;

/**
 * Settings shared by all players: the render mode and the rectangle of the floating window.
 */
public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig instance = new SuperPlayerGlobalConfig();

    /**
     * 0 fills the view (cropping), 1 fits the whole picture into it.
     */
    public int renderMode = 1;

    /**
     * final only fixes which object this is; its coordinates are still changed in place.
     */
    public final TXRect floatViewRect = new TXRect();

    public static SuperPlayerGlobalConfig getInstance() {
        return instance;
    }

    /**
     * Position and size of the floating window in pixels; 0 means not set yet.
     */
    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
