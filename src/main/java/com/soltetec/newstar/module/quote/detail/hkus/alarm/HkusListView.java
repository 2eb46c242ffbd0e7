/*
 * Generic list callback: a presenter delivers a first page or further pages of items and switches
 * the loading, empty, error and content states.
 */
package com.soltetec.newstar.module.quote.detail.hkus.alarm;

import com.nortevio.mvp.framework.callback.ViewCallback;

import java.util.List;

public interface HkusListView<T> extends ViewCallback {

    void showList(List<T> list);

    void showMoreList(List<T> list);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void showContent();

    void hideContent();
}
