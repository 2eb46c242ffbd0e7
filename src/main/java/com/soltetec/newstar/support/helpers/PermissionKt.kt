/*
 * Checks a runtime permission and runs a callback when it is already granted; otherwise it issues
 * a request through PermissionHelper2.
 */
@file:JvmName("PermissionKt")

package com.soltetec.newstar.support.helpers

import android.Manifest
import android.content.Context
import com.soltetec.newstar.provider.permission.PermissionHelper2
import io.reactivex.functions.Consumer

fun requestStoragePermission(context:Context,callback: () -> Unit){
    requestPermission(context,callback,Manifest.permission.WRITE_EXTERNAL_STORAGE)
}


fun requestPermission(context:Context,callback: () -> Unit,name:String){
    // The callback runs at once only when the permission is already held; otherwise the request
    // result goes to ResultConsumer, which does not call it.
    if(PermissionHelper2.getInstance(context).isGranted(name)) callback.invoke() else
        PermissionHelper2.getInstance(context)
            .request(*arrayOf(name))
            .subscribe(ResultConsumer)
}


/**
 * Receives the granted or denied result of a request and takes no action on it.
 */
private  object ResultConsumer : Consumer<Boolean>{
    override fun accept(result: Boolean) {}
}
