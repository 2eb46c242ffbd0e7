package com.soltetec.newstar.module.quote.examine;

import com.soltetec.newstar.provider.framework.NBActivityPresenter;

/**
 * Presenter that starts loading as soon as it is created.
 */
public class ExaminePresenter extends NBActivityPresenter<Object,Object> {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the parent setup so loading sees an initialised presenter.
        loadData();
    }



    protected ExaminePresenter() {
        super(null, null);
    }
}
