/*
 * One live text post: its content, the posting Professor and the creation time string.
 */
package com.sina.ggt.httpprovider.data;

public class NewLiveText {

    public String content;

    public Professor professor;

    public String createdAt;
}
