/*
 * EventBus payload: countText becomes the shown comment count when type is 0.
 */
package com.nortevio.ytxemotionkeyboard;

public class CommentReviewCountEvent {
    public int type;
    public String countText;
}
