/*
 * Builds an AutoDispose converter for RxJava streams that disposes the subscription when the
 * owner's lifecycle reaches the event matching the one it was subscribed in.
 */
package com.soltetec.newstar.base.support.util;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class AutoDisposeUtils {
    /**
     * 随生命周期自动解绑 调用方无需自己解绑
     */
    public static <T> AutoDisposeConverter<T> autoDisposeOn(LifecycleOwner lifecycleOwner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }
}
