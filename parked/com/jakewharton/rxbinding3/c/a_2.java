package com.jakewharton.rxbinding3.c;

import android.widget.TextView;

import runtime.Keep;

@Keep
public final class a_2 {
    /**
     * Forwards the TextView unchanged; the returned type is built by b_2.
     */
    public static final com.jakewharton.rxbinding3.a_2<CharSequence> a(TextView receiver) {
        return b_2.a(receiver);
    }
}
