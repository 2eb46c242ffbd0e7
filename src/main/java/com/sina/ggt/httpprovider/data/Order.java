package com.sina.ggt.httpprovider.data;

/**
 * One order of the user's order list.
 */
public class Order {
}
