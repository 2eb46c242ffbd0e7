/*
 * Carries an average yield percentage from the quantification stock screen to EventBus
 * subscribers.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

public class QuantificatAverageEvent {
    public QuantificatAverageEvent(double averageYield) {
        this.averageYield = averageYield;
    }

    public double averageYield;
}
