package com.jakewharton.rxbinding3.c;

import android.widget.TextView;

import androidx.annotation.Keep;

@Keep
public final class a_2 {
    /**
     * Forwards the TextView unchanged; the returned type is built by RxTextView.
     */
    public static final com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> a(TextView receiver) {
        return com.jakewharton.rxbinding3.widget.RxTextView.textChanges(receiver);
    }
}
