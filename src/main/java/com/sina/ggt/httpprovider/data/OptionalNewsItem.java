package com.sina.ggt.httpprovider.data;

/** A news item of the watchlist news list (no caller reads its fields yet). */
public class OptionalNewsItem {
}
