/*
 * Menu fragment whose three rows open QueryDetailActivity with a type code: 1 for the deal row, 2
 * for the delegate row and 3 for the reset-record row.
 */
package com.belromex.android.simulatetrade.queryorder

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.BaseFragment
import com.nortevio.appframework.BasePresenter
import com.soltetec.android.kotlin.ext.click
import com.belromex.android.simulatetrade.R
import kotlinx.android.synthetic.main.fragment_query_operation.*

class QueryOperationFragment : BaseFragment<BasePresenter<*, *>?>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_query_operation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout_deal.click {
            // When the fragment has no activity, the click returns without opening anything.
            QueryDetailActivity.start(activity ?: return@click
                    , 1)
        }
        layout_delegate.click {
            QueryDetailActivity.start(activity ?: return@click
                    , 2)
        }
        layout_reset_record.click {
            QueryDetailActivity.start(activity ?: return@click
                    , 3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
