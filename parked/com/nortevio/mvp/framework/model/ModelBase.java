package com.nortevio.mvp.framework.model;

import rx.f_2;

public class ModelBase implements Model2 {
    /**
     * A value that is already an f_2 is returned as is; any other value is wrapped with f_2.a.
     */
    protected f_2 toObservable(Object result){
        if (!(result instanceof f_2)) {
            return f_2.a(result);
        }
        return (f_2) result;
    }
}
