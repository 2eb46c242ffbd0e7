/*
 * Ties keyboard watching to a lifecycle. The first event other than ON_DESTROY registers with
 * KeyboardEventRegistry, and each change is then passed to a Kotlin function. ON_DESTROY
 * unregisters and detaches this observer.
 */
package com.nortevio.ytxemotionkeyboard.keyboardevent;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keyboard open/close reports for as long as the lifecycle it observes lives: it starts
 * listening when added to the lifecycle and stops when that lifecycle is destroyed.
 */
public class KeyboardLiveRoomVisibilityEvent implements LifecycleEventObserver {

    private final Activity activity;
    private final Function1<Boolean, Unit> onVisibilityChanged;
    /**
     * Null while not registered. It guards against registering twice, since every later lifecycle
     * event also reaches onStateChanged.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardLiveRoomVisibilityEvent(Activity activity, Function1<Boolean, Unit> onVisibilityChanged) {
        this.activity = activity;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (layoutListener != null) {
                KeyboardEventRegistry.unregister(activity, layoutListener);
                layoutListener = null;
            }
            // Detaching stops further events; to listen again, the observer must be added to a
            // lifecycle again, and since layoutListener is null it will register anew.
            source.getLifecycle().removeObserver(this);
        } else if (layoutListener == null) {
            layoutListener = KeyboardEventRegistry.register(activity, new KeyboardEventListener() {
                @Override
                public void onVisibilityChanged(boolean isOpen) {
                    onVisibilityChanged.invoke(isOpen);
                }
            });
        }
    }
}
