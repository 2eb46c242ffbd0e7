/*
 * Shares a nullable visibility flag through LiveData; obtain returns the instance scoped to the
 * given owner, so callers that use the same owner share one flag.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.soltetec.newstar.module.newlive.ViewModelFactory

class MarketIndexViewModel : ViewModel() {

    val visibleLiveData = MutableLiveData<Boolean?>()

    companion object {

        @JvmStatic
        fun obtain(owner: ViewModelStoreOwner): MarketIndexViewModel {
            return ViewModelProvider(owner, ViewModelFactory())[MarketIndexViewModel::class.java]
        }
    }
}
