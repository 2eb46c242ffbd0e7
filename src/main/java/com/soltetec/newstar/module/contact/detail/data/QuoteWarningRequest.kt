/*
 * Bundles a token, warning entries and server id; all three are nullable and have no defaults.
 */
package com.soltetec.newstar.module.contact.detail.data

data class QuoteWarningRequest(
    var token: String?,
    var warnings: List<QuoteWarningInfo>?,
    var serverId: Int?
)
