/*
 * Pairs a quality's display title with the url it plays.
 */
package com.tencent.liteav.demo.play.view;

/**
 * One selectable video quality (definition) of a stream.
 */
public class TCVideoQulity {
    public String title;
    public String url;
}
