/*
 * Applies the home summary response to the fragment. It stops the refresh spinner, passes the
 * merchant list to drawMarkeService, sets the first notice, builds the image carousel and may show
 * the popup ad dialog. Clicking a carousel page opens WebActivity and records the click through
 * the fragment. Because it uses view!!, the fragment's view must exist when the response arrives.
 */
package com.rentano.diaoyuren.ui.fragment

import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeOrderBean
import com.rentano.diaoyuren.holder.ImageViewHolder
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.bigkoo.convenientbanner.ConvenientBanner

import org.jetbrains.anko.startActivity

class HomeFragmentGetDataCallback(
    private val homeFragment: HomeFragment,
    activity: FragmentActivity
) : JsonCallback<BaseResponse<HomeOrderBean>>(activity) {
    override fun onSuccess(response: BaseResponse<HomeOrderBean>?) {
        response?.data?.let {
            homeFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false //停止刷新
            val shangJiaList = it.shangJiaList
            homeFragment.drawMarkeService(shangJiaList)

            //初始化公告
            if (!homeFragment.isText) {
                val noticeList = it.noticeList
                noticeList?.apply {
                    if (this.isNotEmpty()) {
                        homeFragment.view!!.findViewById<TextView>(R.id.tv_gonggao).text = this[0] + "                   "
                    }
                    homeFragment.view!!.findViewById<TextView>(R.id.tv_gonggao).requestFocus()
                }
            }
            val carouselList = it.carouselList
            carouselList?.apply {
                // URLs are added in carouselList order, so the page position passed to the click
                // listener indexes the same entry in carouselList.
                val imgUrl = ArrayList<String>()
                this.forEach {
                    imgUrl.add(it.imageUrl)
                }
                // Pages auto-turn every 4000 ms and loop.
                homeFragment.mCb?.setPages({ ImageViewHolder() }, imgUrl)
                    ?.setPageIndicator(intArrayOf(R.drawable.home_pager_index_selector, R.drawable.home_pager_index_normal))
                    ?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    ?.startTurning(4000)?.setOnItemClickListener {
                        // Only entries with a non-empty url open the page, and each such click is
                        // recorded with type 1 and the entry's id.
                        if (!carouselList[it].url.isNullOrEmpty()) {

                            homeFragment.requireActivity().startActivity<WebActivity>(
                                "title" to "",
                                "url" to carouselList[it].url
                            )
                            homeFragment.clickCarouselRecord(1, carouselList[it].id)
                        }
                    }?.setCanLoop(true)
            }

            val bf_app_popupads_vo = it.bfAppPopupadsVo  //跳转广告
            bf_app_popupads_vo?.apply {
                // The dialog is shown only while the fragment's isShow flag is false.
                if (!homeFragment.isShow){
                    homeFragment.showDialog(bf_app_popupads_vo)
                }
            }
        }
    }
}
