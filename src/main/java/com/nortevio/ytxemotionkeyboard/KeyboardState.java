/*
 * Holds a single public, mutable enabled flag for keyboard state.
 */
package com.nortevio.ytxemotionkeyboard;

public class KeyboardState {
    public boolean enabled;
}
