/*
 * Turns any RxJava error into a Result and hands it to onErrorResult inside an
 * ErrorResultException. For HttpException or ApiException the error body is read and parsed as
 * JSON into a Result. An ErrorResultException keeps its own Result. Anything else, or a body that
 * is empty or fails to parse, leaves the default Result with code 1. The session-expiry check runs
 * before the subclass hook.
 */
package com.soltetec.newstar.provider.framework.error

import android.text.TextUtils
import com.nortevio.logutil.LogUtil
import com.nortevio.retrofit2.exception.ApiException
import com.google.gson.Gson
import com.soltetec.newstar.provider.framework.ActivityHelper
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.observers.ResourceObserver
import retrofit2.HttpException
import java.io.IOException

abstract class ErrorHandlingObserver<T> : ResourceObserver<T>() {

    override fun onError(e: Throwable) {
        // Fallback kept whenever no better Result is found.
        var result: Result<*> = Result<Any>()
        result.code = 1
        try {
            e.printStackTrace()
            var errorMsg: String? = null
            if (e is HttpException || e is ApiException) {
                try {
                    val responseBody = (e as? HttpException)?.response()?.errorBody() ?: (e as? ApiException)?.response?.errorBody()

                    errorMsg = responseBody?.string()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            } else if (e is ErrorResultException) {
                result = e.errorResult
            }
            // A parsed body replaces the default; if parsing throws, the outer catch keeps
            // whatever result was already set.
            if (!TextUtils.isEmpty(errorMsg)) {
                result = Gson().fromJson<Result<*>>(errorMsg, Result::class.java)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            // Placed in finally so onErrorResult runs for every error, even when reading or
            // parsing the body failed.
            try {
                handleResultCode(result)
                onErrorResult(ErrorResultException(e, result))
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private fun handleResultCode(result: Result<*>) {
        // -2101 and -2 both trigger session expiry; every other code is ignored here.
        when (result.code) {
            -2101, -2 -> onSessionInvalid()
            else -> {
            }
        }
    }

    override fun onComplete() {

    }

    override fun onNext(t: T) {

    }


    private fun onSessionInvalid() {
        ActivityHelper.handleSessionExpired()
    }

    open fun onErrorResult(exception: ErrorResultException) {
        LogUtil.debugWithTag("NBObserver", "--onError")
    }
}
