/*
 * Base RxJava 1 subscriber for live-room requests that turns errors into a Result for subclasses.
 * Each item passes from onNext to onResult. onError starts from a default Result with code 1. It
 * replaces that Result with the JSON error body of an HTTP or API exception, or with the Result
 * that a ResultException carries. It then calls handleResult and onResultError in that order.
 */
package com.soltetec.newstar.liveroom.net;

import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.nortevio.retrofit2.exception.ApiException;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.sina.ggt.httpprovider.data.Result;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ResultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    /**
     * The answer, for subclasses that take it here rather than in onNext.
     */
    public void onResult(T t) {
    }

    @Override
    public final void onError(Throwable e) {
        // Code 1 stays when nothing replaces it; for example, a plain IOException is neither type
        // checked below, so it reaches subclasses with code 1.
        Result result = new Result();
        result.code = 1;
        try {
            e.printStackTrace();
            if (e instanceof HttpException || e instanceof ApiException) {
                try {
                    ResponseBody errorBody = null;
                    if (e instanceof HttpException) {
                        errorBody = ((HttpException) e).response().errorBody();
                    } else if (e instanceof ApiException && ((ApiException) e).getResponse() != null) {
                        errorBody = ((ApiException) e).getResponse().errorBody();
                    }
                    if (errorBody != null) {
                        // string() reads the whole body; an IOException here is printed and the
                        // default Result is kept.
                        String string = errorBody.string();
                        if (!TextUtils.isEmpty(string)) {
                            Gson gson = new Gson();
                            result = NBSGsonInstrumentation.fromJson(gson, string, Result.class);
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else if (e instanceof ResultException) {
                // The carried Result is reused as is and may be null.
                result = ((ResultException) e).result;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Runs even when parsing threw. A null Result, from a body of JSON null or from a
            // ResultException, makes handleResult throw; that is caught here and onResultError is
            // skipped.
            try {
                handleResult(result);
                onResultError(new ResultException(e, result));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    protected final void handleResult(Result result) {
        int code = result.code;
        switch (code) {
            default:
                break;
        }
    }

    /**
     * The default only logs; overrides read e.result for the code and the message.
     */
    public void onResultError(ResultException e) {
        LogUtil.infoWithTag("NBSubscriber", "--onError");
    }
}
