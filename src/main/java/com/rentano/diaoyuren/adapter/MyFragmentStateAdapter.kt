package com.rentano.diaoyuren.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages made of the given fragments; titles are their tab titles, in the same order.
 */
class MyFragmentStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var fragments: List<Fragment> = listOf()
    var titles: List<String> = listOf()
        private set

    fun setData(fragments: List<Fragment>, titles: List<String>) {
        this.fragments = fragments
        this.titles = titles
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
