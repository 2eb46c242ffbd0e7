package com.soltetec.newstar.module.message.news

import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.functions.BiFunction

/**
 * 忽略两个请求的结果，只表示两者都已完成
 */
internal class ResultPairAlwaysTrue : BiFunction<Result<Any>, Result<Any>, Boolean> {
    override fun apply(t1: Result<Any>, t2: Result<Any>): Boolean {
        return true
    }
}
