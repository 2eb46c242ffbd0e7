package com.nortevio.mvp.frameworks.view;

/**
 * View 应由 Activity or Fragment 来实现
 */
public interface MvpView {
}
