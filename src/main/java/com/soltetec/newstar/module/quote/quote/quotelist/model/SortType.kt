/*
 * Three sort states; RankSortConfig moves from DEFAULT to DES, then alternates DES and ASC.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

enum class SortType { DEFAULT, ASC, DES }
