/*
 * Builds tab title views and a line indicator for a MagicIndicator navigator that drives a
 * ViewPager. Each index of the title list gets one title view, and every indicator gets the same
 * line style.
 */
package com.rentano.diaoyuren.widget

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MyPagerTitleView(internal var context: Context) {

    /**
     * index must be valid for mDataList. Clicking the title moves viewpager to that same index.
     */
    fun getSimplePagerTitleView(mDataList: MutableList<String>, viewpager: ViewPager, index: Int): MySimplePagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.text = mDataList[index]
        simplePagerTitleView.textSize = 18f
        simplePagerTitleView.normalColor = Color.parseColor("#666666")
        simplePagerTitleView.selectedColor = Color.parseColor("#333333")
        simplePagerTitleView.setOnClickListener { viewpager.currentItem = index }
        return simplePagerTitleView
    }

    fun getLinePagerIndicator(): LinePagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at lineWidth instead of the title's width. dip2px turns dp
        // into pixels, so at density 2.0 the line is 48px wide and 6px tall with an 8px corner
        // radius.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(3.0f)
        indicator.setColors(Color.parseColor("#333333"))
        return indicator
    }
}
