/*
 * Callback told the new line type, a secondary index type and a tag string.
 */
package com.nortevio.stock.chart.listener;

import com.nortevio.stock.chart.model.LineType;

public interface LineTypeListener {
    /**
     * No-op listener, usable wherever a listener is required but no reaction is wanted.
     */
    LineTypeListener EMPTY = new LineTypeListener() {
        @Override
        public void onLineTypeChanged(LineType lineType, LineType secondaryIndexType, String tag) {

        }
    };

    void onLineTypeChanged(LineType lineType, LineType secondaryIndexType, String tag);
}
