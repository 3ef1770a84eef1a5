/*
 * Screen that inflates activity_fish_shop_details; all three lifecycle hooks are empty, so it
 * shows only the static layout.
 */
package com.rentano.diaoyuren.ui.activity

import androidx.fragment.app.Fragment
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity

class FishSpotDetailsActivity : BaseActivity() {

    private lateinit var fragmentList: List<Fragment>
    override fun layoutId(): Int {
        return R.layout.activity_fish_shop_details
    }

    override fun start() {}

    override fun initView() {
    }

    override fun initData() {

    }


}
