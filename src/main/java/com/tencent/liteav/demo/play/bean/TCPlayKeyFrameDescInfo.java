/*
 * Holds one key frame's time and description text as plain public fields.
 */
package com.tencent.liteav.demo.play.bean;

/**
 * A key frame of a video: its time and its description.
 */
public class TCPlayKeyFrameDescInfo {
    public float time;
    public String content;
}
