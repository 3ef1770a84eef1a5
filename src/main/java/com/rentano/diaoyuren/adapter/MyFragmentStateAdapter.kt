package com.rentano.diaoyuren.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages made of the given fragments (the callers set the tab titles themselves).
 */
class MyFragmentStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var fragments: List<Fragment> = listOf()

    fun setData(fragments: List<Fragment>, titles: List<String>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance held in the list, so each position maps to that one fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
