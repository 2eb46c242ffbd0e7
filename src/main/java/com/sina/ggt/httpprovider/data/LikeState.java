/*
 * Single flag; hasGood stays false when the key is absent from the JSON.
 */
package com.sina.ggt.httpprovider.data;

public class LikeState {
    public boolean hasGood;
}
