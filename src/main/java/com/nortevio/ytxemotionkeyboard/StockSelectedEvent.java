/*
 * Carries a selected item's name and asset path in public fields set by the constructor.
 */
package com.nortevio.ytxemotionkeyboard;

public class StockSelectedEvent {
    public String name;
    public String assetPath;

    public StockSelectedEvent(String name, String assetPath) {
        this.name = name;
        this.assetPath = assetPath;
    }
}
