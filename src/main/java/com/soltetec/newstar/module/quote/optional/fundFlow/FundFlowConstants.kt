/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

class FundFlowConstants {

}
