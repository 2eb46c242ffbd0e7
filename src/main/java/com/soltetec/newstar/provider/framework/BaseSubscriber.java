/*
 * Turns each error of an RxJava subscriber into an ApiException that carries a Result, checks that
 * Result for session-expiry codes, and then hands it to onRequestError for subclasses to handle;
 * subclasses supply onNext, and onCompleted does nothing. The Result comes from an HTTP error body
 * parsed with Gson when one can be read, or from an ApiException's own result, and otherwise falls
 * back to a default with code 1.
 */
package com.soltetec.newstar.provider.framework;

import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.nortevio.retrofit2.exception.ResponseException;
import com.google.gson.Gson;
import com.sina.ggt.httpprovider.data.Result;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public final void onError(Throwable e) {
        // This default code 1 remains for errors that are neither HTTP nor ApiException, and for
        // those whose body is empty or unreadable.
        Result result = new Result();
        result.code = 1;
        try {
            e.printStackTrace();
            String errorContent = null;
            // Both exception types expose a Retrofit response, but only ResponseException is
            // checked for a null response; an IOException while reading the body leaves
            // errorContent null, and any other throwable falls to the outer catch.
            if (e instanceof HttpException || e instanceof ResponseException) {
                try {
                    ResponseBody errorBody = null;
                    if (e instanceof HttpException) {
                        errorBody = ((HttpException) e).response().errorBody();
                    } else if (e instanceof ResponseException && ((ResponseException) e).getResponse() != null) {
                        errorBody = ((ResponseException) e).getResponse().errorBody();
                    }
                    if (errorBody != null) {
                        errorContent = errorBody.string();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else if (e instanceof ApiException) {
                // An ApiException may carry a null result; the finally block replaces it with the
                // default.
                result = ((ApiException) e).result;
            }
            if (!TextUtils.isEmpty(errorContent)) {
                Gson gson = new Gson();
                // A non-empty error body overrides any earlier Result; if it is JSON for the
                // literal null, the default Result is restored before the expiry check.
                result = gson.fromJson(errorContent, Result.class);
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        } finally {
            // The finally block runs even when reading or parsing the body threw, so the expiry
            // check and onRequestError still run; failures inside them are only printed.
            try {
                if (result == null) {
                    result = new Result();
                    result.code = 1;
                }
                handleSessionExpiry(result);
                onRequestError(new ApiException(e,result));
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    protected final void handleSessionExpiry(Result result) {
        // Only codes -2101 and -2 count as expiry; any other code, including the default 1, skips
        // it.
        if (result.code == -2101 || result.code == -2) {
            onSessionExpired();
        }
    }

    /**
     * Protected and overridable, so a subclass can handle expiry itself instead of routing it to
     * the current activity.
     */
    protected void onSessionExpired() {
        ActivityHelper.handleSessionExpired();
    }

    /**
     * 处理异常
     *
     * @param e ApiException
     */
    public void onRequestError(ApiException e) {
        // The default only logs; subclasses override this to react to the wrapped error and its
        // Result.
        LogUtil.debugWithTag("NBSubscriber", "--onError");
    }
}
