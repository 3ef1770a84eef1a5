/*
 * Builds the tab pager: one FishingSpotFragment per title, each given its position as the "index"
 * argument. TabLayoutMediator then labels the tabs from the same title list, so titles and pages
 * stay in one order.
 */
package com.rentano.diaoyuren.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.MyFragmentStateAdapter
import com.rentano.diaoyuren.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.fragment_shops.*

/**
 * MainActivity's 平台 tab: fishing spots and tackle shops, each a FishingSpotFragment whose "index"
 * 0 or 1 asks the server for business type 1 or 2.
 */
class ShopsFragment : BaseFragment() {

    // Created on first use in initView, when the fragment is attached, so requireActivity() has an
    // activity to return.
    private val adapter: MyFragmentStateAdapter by lazy { MyFragmentStateAdapter(requireActivity()) }

    override fun getLayoutId(): Int = R.layout.fragment_shops

    override fun initView() {
        // Adds the status bar height as top margin so the tabs sit below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(tabLayout)
        val titeList = mutableListOf("钓场", "渔具店")
        // One page per title, in the same order; a third title would add a page with index 2.
        val fragmentList = MutableList<Fragment>(titeList.size) { i ->
            FishingSpotFragment().apply { arguments = Bundle().apply { putInt("index", i) } }
        }
        mViewPage.adapter = adapter
        adapter.setData(fragmentList, titeList)
        // Must run after the adapter is set; attach() throws while the pager has no adapter.
        TabLayoutMediator(tabLayout, mViewPage) { tab, position ->
            tab.text = titeList[position]
        }.attach()
    }

    // The container has nothing to defer.
    override fun lazyLoad() {}
}
