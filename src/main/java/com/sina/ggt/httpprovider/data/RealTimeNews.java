package com.sina.ggt.httpprovider.data;

/**
 * One item of the 24-hour real-time news list.
 */
public class RealTimeNews {
}
