/*
 * Builds a local file path for a URL by joining a storage root with the URL text after its first
 * slash. The root is external storage when it exists; otherwise it is the app files directory,
 * which is then kept for all later calls.
 */
package com.soltetec.newstar.support.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CachePathHelper {

    private var storageDir: File? = null

    private fun storageRoot(context: Context): String {
        if (storageDir == null) {
            val externalDir = Environment.getExternalStorageDirectory()
            if (externalDir.exists()) {
                return externalDir.path
            } else {
                storageDir = context.filesDir
            }
        }
        return storageDir!!.path
    }

    fun getCachePath(context: Context, url: String): String {
        return storageRoot(context) + File.separator + getFileName(url)
    }

    fun warmUp(activity: Context) {
    }

    private fun getFileName(url: String): String {
        // 取 "/" 之后的部分作为文件名
        val fileName = url.substring(url.indexOf("/", 0, false) + 1)
        return fileName
    }

}
