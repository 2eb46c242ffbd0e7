/*
 * The constructor picks the row kind: the header form is a day title, and the order form is one
 * LivingOrder row.
 */
package com.sina.ggt.httpprovider.data.home

import com.chad.library.adapter.base.entity.SectionEntity

/** A row of the live orders list: a day's header (isHeader, header) or one order (t). */
class LivingOrderSectionEntity : SectionEntity<LivingOrder> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(order: LivingOrder) : super(order)
}
