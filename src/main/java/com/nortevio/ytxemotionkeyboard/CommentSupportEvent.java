/*
 * EventBus payload: for type 1, countText and state 0 or 1 update the like display.
 */
package com.nortevio.ytxemotionkeyboard;

public class CommentSupportEvent {
    public int type;
    public String countText;
    public int state;
}
