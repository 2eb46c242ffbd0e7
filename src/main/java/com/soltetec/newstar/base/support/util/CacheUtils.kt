/*
 * Measures and clears the app's cache directory, and turns a byte count into a short size label.
 * Both cache entry points work on context.cacheDir as a whole. Each catches any exception, logs it
 * and returns 0 or false. The size comes from a recursive walk that adds up file lengths. Deletion
 * walks the tree depth first and deletes each child before its directory.
 */
package com.soltetec.newstar.base.support.util

import android.content.Context
import com.nortevio.logutil.LogUtil
import java.io.File
import java.math.BigDecimal

/**
 * 缓存工具类
 */
class CacheUtils {

    companion object {

        /**
         * 列出所有文件和文件夹 递归删除所有文件夹
         */
        private fun deleteFolder(file: File?): Boolean {
            // Stops at the first child that cannot be deleted and returns false. Any remaining
            // siblings and every parent directory are left in place.
            if (file != null && file.isDirectory) {
                val children = file.list()
                for (i in children.indices) {
                    val success = deleteFolder(File(file, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            // The directory itself is removed last, which works only once it is empty. For the
            // cache directory, this removes the directory too.
            return file?.delete() ?: false
        }

        /**
         * 获取 Glide 图片缓存的大小
         */
        @JvmStatic
        fun getGlideCacheSize(context: Context): Long {
            return try {
                getFolderSize(context.cacheDir)
            } catch (e: Exception) {
                LogUtil.errorThrowable("getGlideImageCache", e)
                0
            }
        }

        /**
         * 清空 Glide 缓存
         */
        @JvmStatic
        fun clearGlideCache(context: Context): Boolean {
            return try {
                deleteFolder(context.cacheDir)
            } catch (e: Exception) {
                LogUtil.errorThrowable("clearGlideImageCache", e)
                false
            }
        }

        /**
         * 递归计算指定文件夹下文件的总大小
         */
        @Throws(Exception::class)
        fun getFolderSize(file: File?): Long {
            if (file == null) {
                return 0
            }
            var size = 0L
            try {
                // If listing or reading fails partway, the exception is printed and the total
                // gathered so far is returned instead of thrown.
                val fileList = file.listFiles()
                for (i in fileList.indices) {
                    if (fileList[i].isDirectory) {
                        size += getFolderSize(fileList[i])
                    } else {
                        size += fileList[i].length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * 格式化缓存大小,取相对应的单位
         * @fileSize 文件大小
         * @scale 保留的小数位数
         */
        @JvmStatic
        fun formatFileSize(fileSize: Double, scale: Int): String {
            // fileSize is in bytes, and each unit is 1024 of the one below. For example, 1536
            // bytes with scale 2 gives kiloByte 1.5 and returns "1.50K". Anything under 1024 bytes
            // returns "0K".
            val kiloByte = fileSize / 1024
            if (kiloByte < 1) {
                return "0K"
            }

            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                return BigDecimal(kiloByte.toString()).setScale(
                    scale,
                    BigDecimal.ROUND_HALF_UP
                )
                    .toPlainString() + "K"
            }

            val gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                return BigDecimal(megaByte.toString()).setScale(
                    scale,
                    BigDecimal.ROUND_HALF_UP
                )
                    .toPlainString() + "M"
            }

            val teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                return BigDecimal(gigaByte.toString()).setScale(
                    scale,
                    BigDecimal.ROUND_HALF_UP
                )
                    .toPlainString() + "G"
            }
            return BigDecimal(teraBytes).setScale(
                scale,
                BigDecimal.ROUND_HALF_UP
            )
                .toPlainString() + "T"
        }
    }
}
