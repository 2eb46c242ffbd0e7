/*
 * Fetches a list of web resource files with a version time from a repository and, when that time
 * is newer than the one stored in MMKV, downloads each entry with Aria into an "h5" folder under
 * the app's files directory. The service registers itself as Aria's download listener in onCreate
 * and unregisters in onDestroy. Completion callbacks collect the finished file paths. The path set
 * and the new time are saved only once every download of the batch has completed.
 */
package com.soltetec.newstar.module.webview

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.nortevio.logutil.LogUtil
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.WebSourceInfo
import java.io.File

class WebViewLoadSourceService : IntentService("WebViewLoadSourceService"), DownloadTaskListener {
    val tag = "WebViewLoadSourceService"
    private val fileNameKey = "web_load_file_name"
    val timeKey = "web_load_file_time"
    private val apiLazy = lazy {
        WebSourceRepository()
    }
    /**
     * onNext sets these for the current batch and onTaskComplete reads them.
     */
    private var taskCount = 0;
    private var newTime = 0L

    /**
     * As a set, it counts a path that completes more than once only once toward taskCount.
     */
    private val downloadedPaths = HashSet<String>()

    override fun onCreate() {
        super.onCreate()
        Aria.download(this).register()
        // On O and later, it creates a low-importance channel named by tag and runs the service in
        // the foreground with id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel(tag, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
            startForeground(1, Notification.Builder(this, tag).build())
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        api.fetchWebSources()
                .subscribe(object : BaseSubscriber<WebSourceInfo>() {
                    override fun onNext(result: WebSourceInfo) {
                        LogUtil.log(tag, result.toString())
                        // Clears paths left from an earlier batch before counting the new one.
                        downloadedPaths.clear()
                        if (result.list.isEmpty()) return
                        val tempTime = MmkvPreferenceUtils.getLong("mmkv_web_file_name", timeKey, 0L)
                        // With stored 100 and server 120, files download and newTime becomes 120.
                        // With server 100, nothing happens. The default of 0 lets any positive
                        // first time through.
                        if (result.time.toLong()>tempTime) {
                            newTime = result.time.toLong()
                            val rootPath = filesDir.absolutePath + File.separator + "h5"
                            File(rootPath).apply {
                                if (!exists()) {
                                    mkdirs()
                                }
                            }
                            // Entries whose name resolves outside rootPath, such as one with "..",
                            // are dropped before taskCount is set, so they never hold up
                            // completion.
                            val entries = result.list.filter {
                                isInsideFolder(rootPath, rootPath + File.separator + it.fileName)
                            }
                            taskCount = entries.size
                            entries.forEach {
                                Aria.download(this@WebViewLoadSourceService)
                                        .load(it.fullName)
                                        .setFilePath(rootPath + File.separator + it.fileName)
                                        .create()
                            }
                        }
                    }

                })
    }

    private val api
        get() = apiLazy.value

    /**
     * Canonical paths resolve ".." segments. The appended separator stops a sibling such as "h5x"
     * from matching, and it rejects the base folder itself. An IOException counts as outside.
     */
    private fun isInsideFolder(basePath: String, targetPath: String): Boolean {
        return try {
            val base = File(basePath).canonicalPath
            File(targetPath).canonicalPath.startsWith(base + File.separator)
        } catch (e: java.io.IOException) {
            false
        }
    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    override fun onTaskStop(task: DownloadTask?) {
    }


    override fun onTaskCancel(task: DownloadTask?) {
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
    }

    /**
     * With taskCount 3, the third distinct path triggers the save. If a task fails, the count is
     * never reached, the old time stays, and the next run downloads the batch again.
     */
    override fun onTaskComplete(task: DownloadTask?) {
        task?.let {
            downloadedPaths.add(it.downloadEntity.filePath)
            if (downloadedPaths.size==taskCount){
                MmkvPreferenceUtils.putStringSet("mmkv_web_file_name", fileNameKey, downloadedPaths)
                MmkvPreferenceUtils.putLong("mmkv_web_file_name", timeKey, newTime)
            }
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }
}
