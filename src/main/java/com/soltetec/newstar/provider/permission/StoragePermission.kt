/*
 * Requests read and write external storage through PermissionHelper2 and maps each emitted Boolean
 * to a callback: true runs grantedCallback, and false runs deniedCallback if one was given.
 */
package com.soltetec.newstar.provider.permission

import android.Manifest
import android.content.Context
import io.reactivex.functions.Consumer

/**
 * 申请存储权限
 *
 * @param context 上下文对象
 * @param grantedCallback 授权成功回调函数
 * @param deniedCallback 授权失败回调函数
 */
fun requestStoragePermission(context: Context, grantedCallback: () -> Unit, deniedCallback: (() -> Unit)? = null) {
  val permissions = arrayOf(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
  )
  PermissionHelper2.getInstance(context).request(*permissions).subscribe(Consumer<Boolean> {
    if (it) {
      grantedCallback()
    } else {
      deniedCallback?.invoke()
    }
  })
}
