/*
 * Enumerates fund-flow kinds, each with a numeric code and a group number, and maps a group number
 * back to its kind.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

enum class FundFlowType constructor(val code: Int,val group: Int) {
    /**
     * 自选股资金流向
     */
    OPTIONAL_FUND_FLOW(0,0),
    /**
     * 行业资金流向
     */
    INDUSTRY_FUND_FLOW(1,0),
    /**
     * 概念资金流向
     */
    CONCEPT_FUND_FLOW(2,1),
    /**
     * 地域资金流向
     */
    AREA_FUND_FLOW(3,2);



    companion object {
        /**
         * Returns the first constant in declaration order whose group matches, so group 0 yields
         * OPTIONAL_FUND_FLOW rather than INDUSTRY_FUND_FLOW. An unknown group such as 3 makes
         * first() throw NoSuchElementException.
         */
        fun fromGroup(group: Int): FundFlowType {
            return values().first { it.group == group }
        }
    }
}
