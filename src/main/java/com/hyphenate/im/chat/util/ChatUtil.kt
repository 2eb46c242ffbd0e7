/*
 * Decides whether a chat message mentions the current user. isAtMeMessage parses the string form
 * of the message's "mentions" extension as a JSON list of names using Gson. It returns true when
 * any entry equals the logged-in user or the message's conversation id.
 */
package com.hyphenate.im.chat.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage

open class ChatUtil {

    companion object {

        fun isAtMeMessage(msg: EMMessage): Boolean {
            // A message with no extension map is never a mention.
            val ext = msg.ext() ?: return false
            val userName = EMClient.getInstance().currentUser
            val mentions = ext["mentions"]
            val chatId = msg.conversationId()
            if (mentions != null && ext != null) {
                val accountList: List<String>? = try {
                        Gson().fromJson(mentions.toString(), object : TypeToken<List<String>>() {}.type)
                } catch (e: JsonParseException) {
                    // Malformed mention data counts as no mentions rather than an error.
                    null
                }
                if (accountList != null && accountList.isNotEmpty()) {
                    for (i in accountList.indices) {
                        // With mentions ["bob","alice"] and current user alice, the second entry
                        // matches and the method returns true.
                        if (accountList[i] == userName || accountList[i] == chatId) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }



}
