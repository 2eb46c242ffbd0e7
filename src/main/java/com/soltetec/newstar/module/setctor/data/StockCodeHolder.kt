/*
 * Wraps a hash set of stock code strings, so duplicate codes collapse.
 */
package com.soltetec.newstar.module.setctor.data

class StockCodeHolder(val codes: HashSet<String>)
