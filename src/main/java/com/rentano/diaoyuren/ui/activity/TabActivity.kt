/*
 * Hosts a titled tab strip over a pager whose content depends on the intent's type extra. Only
 * type 1 fills it, with six order-status tabs, each an OrderFragment that learns its position from
 * an index argument. The intent's index extra selects the starting page, and TabLayoutMediator
 * links the tab strip to the pager and labels each tab from the title list.
 */
package com.rentano.diaoyuren.ui.activity

import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.MyFragmentStateAdapter
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.ui.fragment.OrderFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.android.synthetic.main.activity_tab.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class TabActivity : BaseActivity() {

    /**
     * Created lazily the first time initData assigns it to the pager.
     */
    private val adapter: MyFragmentStateAdapter by lazy {
        MyFragmentStateAdapter(this)
    }

    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var titeList: MutableList<String>
    override fun layoutId(): Int {
        return R.layout.activity_tab
    }

    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        iv_left.onClick {
            finish()
        }

    }

    override fun start() {

    }

    override fun initData() {
        // A missing type extra defaults to 1; any other type leaves both lists empty and the
        // adapter without data.
        val type = intent.getIntExtra("type", 1)
        fragmentList = ArrayList()
        titeList = ArrayList()
        mViewPage.adapter = adapter
        mViewPage.offscreenPageLimit = 4
        when (type) {
            1 -> {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                tv_title.text = "订单中心"
                titeList.add("全部")
                titeList.add("待付款")
                titeList.add("待发货")
                titeList.add("待收货")
                titeList.add("待自提")
                titeList.add("已完成")

                val listSize = titeList.size
                // Each fragment receives its tab position (0 to 5) as "index", matching the title
                // at the same position.
                for (i in 0 until listSize) {
                    val fragment = OrderFragment()
                    val bundle = Bundle()
                    bundle.putInt("index", i)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                // With six pages, a limit of 6 keeps every tab's fragment alive whichever page is
                // current.
                mViewPage.offscreenPageLimit = 6
                val index = intent.getIntExtra("index", 0)
                adapter.setData(fragmentList, titeList)
                // The data is set before the current item, so the starting index points at an
                // existing page; a missing extra opens tab 0.
                mViewPage.currentItem = index
                TabLayoutMediator(tabLayout, mViewPage) { tab, position ->
                    tab.text = titeList[position]
                }.attach()
            }
        }

    }

}
