/*
 * The chart calls these to ask for state it shows and to report taps; the host supplies the state
 * and handles the actions.
 */
package com.nortevio.stock.chart.listener;

/**
 * What the chart's ambition (index parameter) row asks of its host: the logo to show when the
 * user is not signed in, whether they are, and the taps on the row's parts.
 */
public interface AmbitionController {
    int getLogoResId();

    boolean isLoggedIn();

    void onAmbitionSelected();

    void onParameterClick();

    void onWarningClick();

    void onLogoClick();
}
