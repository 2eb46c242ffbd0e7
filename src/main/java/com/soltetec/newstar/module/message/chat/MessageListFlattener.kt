/*
 * Turns a Result holding a list of MessageData into an Observable that emits each message one at a
 * time, so it can be used as a Func1 in flatMap.
 */
package com.soltetec.newstar.module.message.chat

import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.me.message.MessageData

import rx.Observable
import rx.functions.Func1

/**
 * Description: 消息列表数据转化
 *
 */
internal object MessageListFlattener :
    Func1<Result<List<MessageData>>, Observable<MessageData>> {

    override fun call(messageResults: Result<List<MessageData>>): Observable<MessageData> =
        toObservable(messageResults)

    fun toObservable(messageResults: Result<List<MessageData>>): Observable<MessageData> {
        return Observable.from(messageResults.data)
    }
}
