/*
 * Subclass base that gives MainThreadCallback a Handler created on the application's main Looper.
 */
package com.lorneza.socketprovider;

import android.os.Handler;
import android.os.Looper;

public abstract class MainLooperTask<T> extends MainThreadCallback<T> {

    public MainLooperTask() {
        super(new Handler(Looper.getMainLooper()));
    }

}
