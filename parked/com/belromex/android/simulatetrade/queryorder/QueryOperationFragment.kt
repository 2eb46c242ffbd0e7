package com.belromex.android.simulatetrade.queryorder

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.BaseFragment
import com.nortevio.appframework.BasePresenter
import com.soltetec.android.kotlin.ext.setOnViewClickListener
import com.belromex.android.simulatetrade.R
import kotlinx.android.synthetic.main.fragment_query_operation.*

class QueryOperationFragment : BaseFragment<BasePresenter<*, *>?>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_query_operation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Types 1, 2 and 3 open deal, delegate and reset records respectively. The click is
        // ignored once the fragment is detached and activity is null.
        layout_deal.setOnViewClickListener {
            QueryDetailActivity.start(activity ?: return@setOnViewClickListener
                    , 1)
        }
        layout_delegate.setOnViewClickListener {
            QueryDetailActivity.start(activity ?: return@setOnViewClickListener
                    , 2)
        }
        layout_reset_record.setOnViewClickListener {
            QueryDetailActivity.start(activity ?: return@setOnViewClickListener
                    , 3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
