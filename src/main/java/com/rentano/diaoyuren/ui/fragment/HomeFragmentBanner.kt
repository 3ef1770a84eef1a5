package com.rentano.diaoyuren.ui.fragment

import android.view.ViewGroup
import com.bigkoo.convenientbanner.ConvenientBanner
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.HomeOrderBean
import com.rentano.diaoyuren.holder.ImageViewHolder
import com.rentano.diaoyuren.ui.activity.WebActivity
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.startActivity

/**
 * Fills the banner with the carousel images. Tapping one that has a url opens it and records the
 * click with type 1; items without a url do nothing.
 */
internal fun HomeFragment.initMcb(canLoop: Boolean, carouselList: List<HomeOrderBean.CarouselBean>) {
    // A null mCb makes the whole chain a no-op; pages map one-to-one to carouselList.
    mCb?.setPages({ ImageViewHolder() }, carouselList.map { it.imageUrl })
        ?.setPageIndicator(intArrayOf(R.drawable.home_pager_index_selector, R.drawable.home_pager_index_normal))
        ?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        ?.startTurning(4000)?.setOnItemClickListener {
            // it is the page position, so it indexes carouselList directly.
            if (!carouselList[it].url.isNullOrEmpty()) {
                requireActivity().startActivity<WebActivity>("title" to "", "url" to carouselList[it].url)
                clickCarouselRecord(1, carouselList[it].id)
            }
        }?.setCanLoop(canLoop)
}

/**
 * Places the pulsing icon right after the passerby text, whose length changes with every reply.
 */
internal fun HomeFragment.setMarginsBin() {
    val params = icon_vv.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // measureText gives pixels as a float; the fraction is dropped.
    params.leftMargin = passerby.paint.measureText(passerby.text.toString()).toInt()
    // Assigning the params back makes the view lay out again.
    icon_vv.layoutParams = params
}
