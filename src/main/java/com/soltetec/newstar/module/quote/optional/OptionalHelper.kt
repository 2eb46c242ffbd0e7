/*
 * Declares an empty class with no members, state or behavior.
 */
package com.soltetec.newstar.module.quote.optional

class OptionalHelper {
}
