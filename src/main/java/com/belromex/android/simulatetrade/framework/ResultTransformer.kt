/*
 * Unwraps Result envelopes in an RxJava chain. compose(transformer()) flat-maps each Result either
 * to an error that carries it or to a one-item stream of its payload. The transformer and its
 * mapper are shared singletons with no fields, so transformer() casts the one instance to whatever
 * T the caller needs.
 */
package com.belromex.android.simulatetrade.framework

import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

object ResultTransformer {

    fun <T> transformer(): ObservableTransformer<Result<T>, T> {
        return ResultFlatMapTransformer.instance as ObservableTransformer<Result<T>, T>
    }

    private fun <T> buildObservable(result: Result<T>, callback: ResultCallback?): Observable<T> {
        return Observable.create(ResultOnSubscribe(callback, result))
    }


    private class ResultFlatMapTransformer : ObservableTransformer<Result<Any>, Any> {


        override fun apply(upstream: Observable<Result<Any>>): ObservableSource<Any> {
            return upstream.flatMap(ResultFlatMapper.instance)
        }

        private class ResultFlatMapper : Function<Result<Any>, ObservableSource<Any>> {

            override fun apply(result: Result<Any>): ObservableSource<Any> {
                return this.toObservable(result)
            }

            private fun toObservable(result: Result<Any>): Observable<Any> {
                // A result counts as a failure only when both isNewSuccess and isSuccess are
                // false; either flag alone lets it through.
                return if (!result.isNewSuccess && !result.isSuccess) {
                    Observable.error<Any>(ResultException(result))
                } else {
                    // No callback is given on this path, so ResultOnSubscribe only emits the
                    // payload.
                    ResultTransformer.buildObservable(result, null)
                }
            }

            companion object {

                val instance = ResultFlatMapper()
            }
        }

        companion object {

            val instance = ResultFlatMapTransformer()
        }
    }

    private class ResultOnSubscribe<T>(private val callback: ResultCallback?, private val result: Result<T>) : ObservableOnSubscribe<T> {

        override fun subscribe(e: ObservableEmitter<T>) {
            if (callback != null) {
                callback.onResult(result)
            }
            try {
                // getResultData runs at subscription time. If it throws, the exception is sent as
                // onError in place of a value, and RxJava 2's emitter also turns a null payload
                // into an error.
                e.onNext(result.getResultData())
                e.onComplete()
            } catch (ex: Exception) {
                e.onError(ex)
            }

        }
    }
}
