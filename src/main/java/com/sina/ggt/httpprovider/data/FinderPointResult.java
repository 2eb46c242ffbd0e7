package com.sina.ggt.httpprovider.data;

/**
 * Answer of the search (finder) service to a reported event or project.
 */
public class FinderPointResult {
}
