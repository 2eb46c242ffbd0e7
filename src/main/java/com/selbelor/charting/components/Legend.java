package com.selbelor.charting.components;

/**
 * The chart's legend; the app's charts only switch it off, so it holds no entries of its own.
 */
public class Legend extends ComponentBase {
}
