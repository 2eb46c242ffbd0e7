/*
 * Holds a single flag, hasFollow, which is false when never set.
 */
package com.sina.ggt.httpprovider.data;

public class UserFollowStatus {

    public boolean hasFollow;
}
