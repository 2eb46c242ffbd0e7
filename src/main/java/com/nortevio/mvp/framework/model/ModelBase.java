package com.nortevio.mvp.framework.model;

import rx.Observable;

public class ModelBase implements Model2 {
    /**
     * A value that is already an Observable is returned as is; any other value is wrapped with Observable.just.
     */
    protected Observable toObservable(Object result){
        if (!(result instanceof Observable)) {
            return Observable.just(result);
        }
        return (Observable) result;
    }
}
