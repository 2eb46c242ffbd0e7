/*
 * ARouter provider contract for opening the emotion keyboard for a class code.
 */
package com.nortevio.ytxemotionkeyboard.router

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface EmotionKeyboardService : IProvider {

    fun openKeyboard(context: Context, classCode: String)

}
