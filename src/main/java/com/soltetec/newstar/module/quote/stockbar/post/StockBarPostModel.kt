/*
 * Publishes a new stock-bar post. publishPost packs the caller's code, market, content and title
 * with the current user's id, user type, timeout string and package name into one Post. It sends
 * the Post and switches the result to the Android main thread.
 */
package com.soltetec.newstar.module.quote.stockbar.post

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.Post
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class StockBarPostModel : ModelBase() {
    fun publishPost(code: String, market: String, content: String, title: String):
            Observable<Result<String>> {
        // Arguments are positional and must follow Post's constructor order; the remaining fields
        // are fixed literals. user is dereferenced without a null check, so a signed-in user is
        // expected here.
        val post = Post(
            UserHelper.getInstance().userId,
            AppUtils.getTimeoutSeconds().toString(),
            AppUtils.getPackageName(),
            "0",
            code,
            market,
            UserHelper.getInstance().user.userType.toString(),
            "0",
            content,
            title,
            arrayOf(0),
            arrayOf("stock.bar")
        )
        return HttpApiFactory.getStockBarApi().stockBarPost(post)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
