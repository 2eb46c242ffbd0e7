/*
 * Callbacks for a PeriodType being selected or deselected.
 */
package com.nortevio.chart.listener;

import com.nortevio.chart.model.PeriodType;

public interface ItemSelectionListener {

    void onItemSelected(PeriodType type);

    void onItemDeselected(PeriodType type);

}
