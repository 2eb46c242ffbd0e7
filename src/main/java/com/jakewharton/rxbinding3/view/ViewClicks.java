/*
 * Java static wrapper that hands a View to RxView.clicks and returns its Observable of Unit
 * unchanged, one item per click.
 */
package com.jakewharton.rxbinding3.view;

import android.view.View;

import androidx.annotation.Keep;
import kotlin.Unit;

import io.reactivex.Observable;

/**
 * Kept by name so shrinking leaves this static entry point in place.
 */
@Keep
public final class ViewClicks {
    public static final Observable<Unit> clicks(View receiver) {
        return com.jakewharton.rxbinding3.view.RxView.clicks(receiver);
    }
}
