/*
 * Holds a list of code strings; the constructor keeps the given list reference, not a copy.
 */
package com.soltetec.newstar.provider.event;

import java.util.ArrayList;

public class StockListEvent {
    public ArrayList<String> codes;
    public StockListEvent(ArrayList<String> codes) {
        this.codes = codes;
    }

}
