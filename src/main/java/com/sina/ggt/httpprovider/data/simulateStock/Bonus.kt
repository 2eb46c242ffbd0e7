/*
 * Holds a bonus identifier, its limit as text, and an integer type code.
 */
package com.sina.ggt.httpprovider.data.simulateStock

data class Bonus(
    var bonusId: String,
    var bonusLimit: String,
    var bonusType: Int
)
