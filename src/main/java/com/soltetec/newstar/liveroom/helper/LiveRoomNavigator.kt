/*
 * Static entry points that pass live room navigation, sharing, dialogs, logout and user lookup to
 * the service from getAppService. They add no logic beyond defaulting a null room id. Because the
 * companion is named Jumps and has no @JvmStatic, Java callers reach these as
 * LiveRoomNavigator.Jumps.method.
 */
package com.soltetec.newstar.liveroom.helper

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorneza.data.Stock
import com.soltetec.newstar.base.router.RouterServiceProvider
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.User

class LiveRoomNavigator : RouterServiceProvider(){

    companion object Jumps {

        fun openLiveRoom(activity: Activity, roomId: String?, source: String, type: String) {
            // A null room id is passed on as an empty string.
            getAppService().startWebPage(activity, roomId?:"", source, type)
        }

        fun shareLiveRoom(childFragmentManager: FragmentManager, title: String, content: String, imagePath: String, imageUrl: String, website: String, isShowCode: Boolean) {
            getAppService().showShareDialog(childFragmentManager, title, content, imagePath, imageUrl, website, isShowCode)
        }

        fun openLiveRoomHome(context: FragmentActivity) {
            // Shows the app service's dialog rather than starting a page.
            getAppService().showDialog(context)
        }

        fun closeLiveRoom() {
            getAppService().logout()
        }

        fun openStockDetail(context: Context, stock: Stock, source: String) {
            getAppService().startStockDetail(context, stock, source)
        }

        fun openRecommendDetail(context: Context, recommendId: String, source: String) {
            getAppService().startPage(context, recommendId, source)
        }

        fun openNewsDetail(context: Context, newsId: String, columnCode: String, recommendInfo: RecommendInfo, source: String) {
            getAppService().startRecommendPage(context, newsId, columnCode, recommendInfo, source)
        }

        fun getUser(): User {
            // Returns the app service's User as is; nothing is cached here.
            val userInfo = getAppService().getUser()
            return userInfo
        }
    }


}
