/*
 * Static entry point for text-change streams, kept by @Keep so shrinking does not remove it; it
 * delegates entirely to RxTextView.textChanges.
 */
package com.jakewharton.rxbinding3.widget;

import android.widget.TextView;

import androidx.annotation.Keep;

@Keep
public final class TextViewTextChanges {
    /**
     * Forwards the TextView unchanged; the returned type is built by RxTextView.
     */
    public static final com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> textChanges(TextView receiver) {
        return com.jakewharton.rxbinding3.widget.RxTextView.textChanges(receiver);
    }
}
