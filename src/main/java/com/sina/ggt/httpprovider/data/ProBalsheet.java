/*
 * Bundles three statement parts; isEmpty is true only when all are null.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 财报
 */
public class ProBalsheet {
    public Proinc proinc;
    public Probal probal;
    public Procf procf;

    public boolean isEmpty() {
        return proinc == null && probal == null && procf == null;
    }
}
