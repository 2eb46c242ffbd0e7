/*
 * Empty marker object that QuoteClient emits once after a successful connect.
 */
package com.nortevio.quotation;

public class QuoteResult {
}
