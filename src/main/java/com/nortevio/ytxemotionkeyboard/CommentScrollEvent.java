/*
 * EventBus payload: videoMode sets the comment button's icon, label and toggle state.
 */
package com.nortevio.ytxemotionkeyboard;

public class CommentScrollEvent {
    public boolean videoMode;
}
