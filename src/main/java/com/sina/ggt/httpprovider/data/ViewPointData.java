/*
 * Groups one Professor with a list of LiveComment messages; both start as null.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

/**
 * 教授观点
 */
public class ViewPointData {
    public Professor professor;
    public List<LiveComment> messages;
}
