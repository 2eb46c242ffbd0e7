/*
 * Downloads a chat file from a URL with FileDownloader into a temporary file in PathUtil's file
 * directory, then renames it to its final name and opens it for display. Each URL maps to two
 * paths built from EaseFileUtils names. The download ID comes from the URL plus the temporary
 * path, so downloadOrPause and downloadFile refer to the same task. Listener callbacks write
 * status, progress and size back into the EMMessage and forward them to the caller's EMCallBack.
 * initDownload runs FileDownloader.setup, which the library needs before getImpl is used.
 */
package com.hyphenate.im.easeui.utils

import android.content.Context
import android.text.TextUtils
import com.nortevio.logutil.LogUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.im.arouter.AppRouterManager
import com.hyphenate.util.PathUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File

object DownloadUtils {
    var TAG = "DownloadUtils"
        private set

    fun initDownload(activity: Context) {
        FileDownloader.setup(activity)
    }

    private fun getCacheDir(): String {
        val instance = PathUtil.getInstance()
        return instance.filePath.path

    }

    fun getFileType(url: String): String {
        return EaseFileUtils.getFileType(url)
    }

    /**
     * This is the final location checked by downloadOrPause; a file appears here only after
     * completed renames the temporary one.
     */
    fun getLocalFilePath(url: String): String {
        return getCacheDir() + File.separator + EaseFileUtils.getFileName(url)
    }

    ///获取临时未下载完成的文件
    private fun getTempFilePath(url: String): String {
        return getCacheDir() + File.separator + EaseFileUtils.getTempFileName(url)
    }

    //// 降临时未下载完成的文件重命名为对应已下载完成的文件
    private fun renameTempFile(dir: String, oldName: String, newName: String) {
        val old = File(dir, oldName)
        val new = File(dir, newName)
        if (old.exists()) {
            old.renameTo(new)
        }
    }

    fun downloadOrPause(context: Context, url: String, message: EMMessage, callBack: EMCallBack) {
        val tempFilePath = getTempFilePath(url)
        val path = getLocalFilePath(url)
        // The path and the false directory flag must match setPath in downloadFile, or the ID
        // would not identify the running task.
        val id = FileDownloadUtils.generateId(url, tempFilePath, false)
        // An already finished file means no download and no callback at all.
        if (File(path).exists()) {
            return
        }
        val status = FileDownloader.getImpl().getStatus(id, tempFilePath)
        // Only this status value pauses the task; every other status starts a new download.
        if (status.toInt() == 3) {  //下载暂停
            FileDownloader.getImpl().pause(id)
        } else {
            downloadFile(context, url, message, callBack)   //开始下载文件
        }
    }

    private fun downloadFile(context: Context, url: String, message: EMMessage, callBack: EMCallBack) {
        val tempFileName = EaseFileUtils.getTempFileName(url)
        val fileName = EaseFileUtils.getFileName(url)
        FileDownloader.getImpl()
            .create(url)
            .setPath(DownloadUtils.getTempFilePath(url))
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun warn(task: BaseDownloadTask?) {
                }

                override fun completed(task: BaseDownloadTask?) {
                    LogUtil.debugWithTag(TAG, "completed")
                    // Renaming first makes getLocalFilePath point at the finished file before it
                    // is opened below, and lets later downloadOrPause calls return early.
                    DownloadUtils.renameTempFile(getCacheDir(), tempFileName, fileName)
                    message.setStatus(EMMessage.Status.SUCCESS)
                    callBack.onSuccess()

                    val displayName: String
                    // File bodies carry their own name. Other bodies use the fileName attribute,
                    // falling back to a name derived by EaseFileUtils from the url attribute when
                    // that attribute is empty.
                    if (message.getBody() is EMNormalFileMessageBody) {
                        displayName = (message.getBody() as EMNormalFileMessageBody).fileName
                    } else {
                        val filename = message.getStringAttribute("fileName", "")
                        val packURL = message.getStringAttribute("url", "")
                        //文件名为空的时候做以兼容处理
                        if (TextUtils.isEmpty(filename)) {
                            displayName = EaseFileUtils.getFileName(packURL)
                        } else {
                            displayName = filename
                        }
                    }
                    AppRouterManager.startFileDisplay(
                        context, DownloadUtils.getLocalFilePath(
                            url
                        ), displayName
                    )

                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    LogUtil.debugWithTag(TAG, "paused")
                }


                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    // Marks the message failed and reports code -1 to the caller.
                    message.setStatus(EMMessage.Status.FAIL)
                    callBack.onError(-1, "下载失败")
                    LogUtil.debugWithTag(TAG, "error")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    message.setStatus(EMMessage.Status.INPROGRESS)
                    // Multiplying by a double keeps soFarBytes times 100 from overflowing Int; for
                    // example, 512 of 2048 bytes gives 25.0, truncated to 25.
                    val progress = (soFarBytes * 100.00 / totalBytes).toInt()
                    message.setProgress(progress)
                    // The total size goes into the body's file length for file bodies, otherwise
                    // into the size attribute.
                    if (message.getBody() is EMNormalFileMessageBody) {
                        (message.getBody() as EMNormalFileMessageBody).setFileLength(totalBytes.toLong())
                    } else {
                        message.setAttribute("size", totalBytes.toLong())
                    }
                    callBack.onProgress(progress, "下载中")
                    LogUtil.debugWithTag(TAG, "soFarBytes = $soFarBytes   totalBytes=$totalBytes")
                }
            })
            .start()
    }
}
