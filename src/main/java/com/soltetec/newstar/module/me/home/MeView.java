/*
 * Callbacks through which the presenter updates the me screen: the follow count, the wallet text
 * and the optional-stock list, plus the lifecycle owner that bonus requests are auto-disposed on.
 */
package com.soltetec.newstar.module.me.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.lorneza.data.Stock;

import java.util.List;

public interface MeView extends ViewCallback {
    void showFocusCount(int num);

    void setWalletText(@NonNull String s);
    void showOptionalStocks(@Nullable List<Stock> value);

    LifecycleOwner getLifecycleOwner();
}
