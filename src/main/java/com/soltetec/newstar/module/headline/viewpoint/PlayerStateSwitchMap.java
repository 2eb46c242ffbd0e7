/*
 * Maps the ordinals of four SuperPlayerView.PlayerState constants (Completed, Released, Idle and
 * Error) to case numbers 1 to 4, so a switch can branch on them. Any other state keeps the array
 * default 0 and matches no case.
 */
package com.soltetec.newstar.module.headline.viewpoint;

import com.tencent.liteav.demo.play.SuperPlayerView;

// Ordinal lookup table used by switches over SuperPlayerView.PlayerState
public final class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$com$tencent$liteav$demo$play$SuperPlayerView$PlayerState = new int[SuperPlayerView.PlayerState.values().length];

    static {
        $SwitchMap$com$tencent$liteav$demo$play$SuperPlayerView$PlayerState[SuperPlayerView.PlayerState.Completed.ordinal()] = 1;
        $SwitchMap$com$tencent$liteav$demo$play$SuperPlayerView$PlayerState[SuperPlayerView.PlayerState.Released.ordinal()] = 2;
        $SwitchMap$com$tencent$liteav$demo$play$SuperPlayerView$PlayerState[SuperPlayerView.PlayerState.Idle.ordinal()] = 3;
        $SwitchMap$com$tencent$liteav$demo$play$SuperPlayerView$PlayerState[SuperPlayerView.PlayerState.Error.ordinal()] = 4;
    }
}
