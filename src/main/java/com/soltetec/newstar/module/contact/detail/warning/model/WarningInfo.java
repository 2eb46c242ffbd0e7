package com.soltetec.newstar.module.contact.detail.warning.model;

import com.nortevio.quotation.INoproguard;

/**
 * A plain data holder for one price alert. The four constants name the alert kinds that type is
 * compared with: upper and lower limits for price and for increment. Each alert carries a market,
 * an instrument, an active flag and a target value held as a string.
 */
public class WarningInfo implements INoproguard {
    public static final String PRICE_UPPER_LIMIT = "PRICE_UPPER_LIMIT";
    public static final String PRICE_LOWER_LIMIT = "PRICE_LOWER_LIMIT";
    public static final String INCREMENT_UPPER_LIMIT = "INCREMENT_UPPER_LIMIT";
    public static final String INCREMENT_LOWER_LIMIT = "INCREMENT_LOWER_LIMIT";
    public String type;
    public String market;
    public String instrument;
    public boolean active;
    public String target;


}
