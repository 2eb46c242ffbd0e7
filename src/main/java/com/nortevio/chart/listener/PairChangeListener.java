/*
 * Callback for a switch from one PeriodType to another; EMPTY is a no-op instance for callers that
 * need a non-null default.
 */
package com.nortevio.chart.listener;

import com.nortevio.chart.model.PeriodType;

public interface PairChangeListener {

    void onPairChanged(PeriodType oldType, PeriodType newType);

    PairChangeListener EMPTY = new PairChangeListener() {
        @Override
        public void onPairChanged(PeriodType oldType, PeriodType newType) {

        }
    };

}
