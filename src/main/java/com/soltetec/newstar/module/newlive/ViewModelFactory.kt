/*
 * Builds any requested ViewModel through its public no-argument constructor by reflection; classes
 * without one fail.
 */
package com.soltetec.newstar.module.newlive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        //返回要创建的ViewModel对象
        return modelClass.newInstance()
    }
}
