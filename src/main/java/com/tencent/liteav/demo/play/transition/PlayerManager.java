/*
 * Static, process-wide registry of at most two player views: callers set each floor, getCurrent
 * prefers the second, and releaseAll releases and clears both.
 */
package com.tencent.liteav.demo.play.transition;

import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Keeps the players in use: the first floor is the one in a list page, the second floor the one
 * in a detail page opened over it. The current player is the top-most of the two.
 */
public class PlayerManager {
    private static SuperPlayerView firstFloor;
    private static SuperPlayerView secondFloor;

    public static SuperPlayerView getFirstFloor() {
        return firstFloor;
    }

    public static void setFirstFloor(SuperPlayerView playerView) {
        firstFloor = playerView;
    }

    public static SuperPlayerView getSecondFloor() {
        return secondFloor;
    }

    public static void setSecondFloor(SuperPlayerView playerView) {
        secondFloor = playerView;
    }

    /**
     * Falls back to the first floor once the second is set back to null; returns null when neither
     * is set.
     */
    public static SuperPlayerView getCurrent() {
        return secondFloor != null ? secondFloor : firstFloor;
    }

    /**
     * Releases both floors and forgets them.
     */
    public static void releaseAll() {
        // The second floor is released before the first, and both fields are cleared, so a
        // repeated call does nothing.
        if (secondFloor != null) {
            secondFloor.release();
            secondFloor = null;
        }
        if (firstFloor != null) {
            firstFloor.release();
            firstFloor = null;
        }
    }
}
