/*
 * Base RxJava observer whose onError turns any failure into a ResultException and passes it to
 * handleError. The ResultException carries the best Result that can be recovered from the error.
 * Subclasses override handleError; the default only logs, and onComplete does nothing.
 */
package com.belromex.android.simulatetrade.framework

import android.text.TextUtils
import com.nortevio.logutil.LogUtil
import com.nortevio.retrofit2.exception.ApiException
import com.google.gson.Gson
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.observers.ResourceObserver
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException

abstract class ResultObserver<T> : ResourceObserver<T>() {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        // Fallback result with code 1, kept when nothing better can be recovered from the error.
        var result: Result<*> = Result<Any>()
        result.code = 1

        try {
            var errorJson: String? = null
            e.printStackTrace()
            if (e is HttpException || e is ApiException) {
                try {
                    var errorBody: ResponseBody? = null
                    if (e is HttpException) {
                        errorBody = e.response()?.errorBody()
                    } else if (e is ApiException && e.response != null) {
                        errorBody = e.response.errorBody()
                    }
                    if (errorBody != null) {
                        // string() consumes the body, so it is read only once. The JSON is parsed
                        // below into a Result that replaces the fallback.
                        errorJson = errorBody.string()
                    }

                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            } else if (e is ResultException) {
                // A ResultException raised by ResultTransformer already holds the server's failed
                // Result, so that Result is reused.
                result = e.result
            }
            if (!TextUtils.isEmpty(errorJson)) {
                result = Gson().fromJson(errorJson, Result::class.java)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                // This runs in finally, so handleError is reached even when reading or parsing the
                // body throws. The original error becomes the cause, and anything handleError
                // throws is only printed.
                handleError(ResultException(e, result))
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

        }
    }

    open fun handleError(exception: ResultException) {
        LogUtil.log("NBSubscriber", "--onError")
    }
}
