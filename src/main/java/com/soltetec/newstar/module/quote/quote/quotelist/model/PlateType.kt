/*
 * Enumerates five plate kinds as bare constants with no attached value.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

enum class PlateType {
    BK_HY, BK_GN, BK_DQ, GG_HOT, MG_HOT
}
