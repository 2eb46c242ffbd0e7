/*
 * Pairs a code string with an Mmp in final fields that cannot be reassigned after construction.
 */
package com.soltetec.newstar.provider.event;

import com.lorneza.data.Mmp;

public class MmpSnapshot {
    public final String code;
    public final Mmp mmp;

    public MmpSnapshot(String code, Mmp mmp) {
        this.code = code;
        this.mmp = mmp;
    }
}
