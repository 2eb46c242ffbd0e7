/*
 * Plate categories whose codes the presenter compares with the requested plate type.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.rank

enum class PlateType(val code: Int) {
    INDUSTRY(1),
    CONCEPT(2),
    AREA(3),
}
