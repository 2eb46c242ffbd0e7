package com.soltetec.newstar.module.quote.examine;

import android.os.Bundle;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;

/**
 * Presenter that starts loading as soon as it is created.
 */
public class ExaminePresenter extends NBActivityPresenter<Model2, ViewCallback> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after the parent setup so loading sees an initialised presenter.
        loadData();
    }



    /** The loading that starts with the presenter; a subclass loads its own data here. */
    protected void loadData() {
    }

    protected ExaminePresenter() {
        super(null, null);
    }
}
