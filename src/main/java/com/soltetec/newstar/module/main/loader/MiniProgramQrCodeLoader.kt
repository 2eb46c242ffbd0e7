/*
 * Requests the mini-program QR code for the current user id and app channel, with the platform
 * fixed to "android", and stores the outcome in a preference entry. A successful result has its
 * data turned into JSON and saved. A failed result or a request error saves an empty string, which
 * replaces any value stored before. loadQrCode hands back the Subscription so the caller can
 * cancel the request.
 */
package com.soltetec.newstar.module.main.loader

import com.google.gson.Gson
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.wechat.QrCodeAndUrl
import rx.Subscription

/**
 * 下载小程序二维码并保存，失败时保存空串
 */
class MiniProgramQrCodeLoader {

    fun loadQrCode(): Subscription {
        val disposable = HttpApiFactory.getNewLiveApi().getQrCode(UserHelper.getInstance().userId, NBApplication.getInstance().channel, "android", null, null)
                .subscribe(object : BaseSubscriber<Result<QrCodeAndUrl>>() {
                    override fun onNext(result: Result<QrCodeAndUrl>) {
                        if (result.isSuccess) {
                            // Gson turns a null data field into the text "null", not an empty
                            // string, so readers can see either form.
                            val stringResult = Gson().toJson(result.data)
                            saveQrCode(stringResult)
                        } else {
                            saveQrCode("")
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        // The base handling runs first, then the stored entry is cleared, just as
                        // for an unsuccessful result.
                        super.onRequestError(e)
                        saveQrCode("")
                    }
                })
        return disposable
    }

    private fun saveQrCode(value: String) {
        // Readers must use this exact store name and key pair to find the value. Each call
        // overwrites the previous value.
        MmkvPreferenceUtils.putString("com.soltetec.mars", "key_mini_program_qr_code_and_news", value)
    }
}
