/*
 * Describes one alert setting for an instrument: a type string, a target threshold kept as text,
 * and an active flag. The four constants supply the type names.
 */
package com.sina.ggt.httpprovider.data;

public class WarningInfo implements INoproguard {

    public static final String PRICE_UPPER_LIMIT = "PRICE_UPPER_LIMIT";
    public static final String PRICE_LOWER_LIMIT = "PRICE_LOWER_LIMIT";
    public static final String INCREMENT_UPPER_LIMIT = "INCREMENT_UPPER_LIMIT";
    public static final String INCREMENT_LOWER_LIMIT = "INCREMENT_LOWER_LIMIT";

    public String market;
    public String instrument;
    public String type;
    public String target;
    public boolean active;
}
