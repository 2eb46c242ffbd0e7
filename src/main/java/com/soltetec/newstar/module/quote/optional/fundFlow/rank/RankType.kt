/*
 * Sort directions; DES and DEFAULT share code 0, so a request carries the same value for either.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.rank

enum class RankType(val code: Int) {
    ASC(1),
    DES(0),
    DEFAULT(0)
}
