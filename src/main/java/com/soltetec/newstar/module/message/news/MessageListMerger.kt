package com.soltetec.newstar.module.message.news

import com.sina.ggt.httpprovider.data.me.message.MainMsgItemBean
import io.reactivex.functions.BiFunction

internal class MessageListMerger : BiFunction<MainMsgItemBean, MainMsgItemBean, List<MainMsgItemBean>> {
    override fun apply(receiptMessage: MainMsgItemBean, mySelfMessage: MainMsgItemBean): List<MainMsgItemBean> {
        return listOf(mySelfMessage, receiptMessage)
    }
}
