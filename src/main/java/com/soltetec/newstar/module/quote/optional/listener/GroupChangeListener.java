/*
 * Callback for a group being selected or deselected, each carrying a QuoteSortOrder.
 */
package com.soltetec.newstar.module.quote.optional.listener;

import com.soltetec.newstar.module.quote.QuoteSortOrder;

public interface GroupChangeListener {
    void onGroupSelected(QuoteSortOrder order);
    void onGroupDeselected(QuoteSortOrder order);
}
