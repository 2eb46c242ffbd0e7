/*
 * Paints the top container with a background picked by category type. The type comes from the host
 * activity's intent extra "category_type", not from fragment arguments. Once the view is created,
 * initBackground maps TYPE_WPQN, TYPE_ZTXF and TYPE_BDDJ each to its own mipmap and loads it
 * through GlideHelper.
 */
package com.soltetec.newstar.module.quote.select.special

import android.os.Bundle
import android.view.View
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import kotlinx.android.synthetic.main.fragment_special_stock_top.*

class SpecialStockTopFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {


    private lateinit var type: SpecialStockActivity.SpecialStockType

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBackground()
    }

    private fun initBackground() {
        // Returns without drawing when the fragment is not attached to an activity.
        val activity = activity ?: return
        val typeName = activity.intent?.getStringExtra("category_type")
        // The intent must carry a "category_type" that fromType recognizes: typeName!! throws when
        // the extra is absent, and reading the unset lateinit type below throws when fromType
        // returns null.
        SpecialStockActivity.SpecialStockType.fromType(typeName!!)?.let { type = it }

        // Exhaustive over the three enum values, so it needs no else branch.
        val background = when (type) {
            SpecialStockActivity.SpecialStockType.TYPE_WPQN -> {
                R.mipmap.bg_special_stock_top_wpjj
            }
            SpecialStockActivity.SpecialStockType.TYPE_ZTXF -> {
                R.mipmap.bg_special_stock_top_ztxf
            }
            SpecialStockActivity.SpecialStockType.TYPE_BDDJ -> {
                R.mipmap.bg_special_stock_top_bddj
            }
        }
        GlideHelper.with(activity)
            .load(background)
            .into(rl_top_container)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_special_stock_top
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
