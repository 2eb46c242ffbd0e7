package com.soltetec.newstar.module.quote.detail

import androidx.fragment.app.Fragment

/**
 * The base of the stock detail pages that HKUSIndexFragment extends: a plain fragment.
 */
open class StockDetailFragment : Fragment()
