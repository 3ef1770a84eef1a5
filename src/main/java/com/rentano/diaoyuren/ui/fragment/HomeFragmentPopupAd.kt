/*
 * Opens a popup ad's url in WebActivity with an empty title and records a type 1 click with the
 * ad's id; an empty or null url does nothing.
 */
package com.rentano.diaoyuren.ui.fragment

import com.rentano.diaoyuren.bean.HomeOrderBean
import com.rentano.diaoyuren.ui.activity.WebActivity

import org.jetbrains.anko.startActivity

internal fun HomeFragment.openPopupAd(bean: HomeOrderBean.BfAppPopupadsVoBean) {
    if (!bean.url.isNullOrEmpty()) {
        requireActivity().startActivity<WebActivity>(
            "title" to "",
            "url" to bean.url
        )
        clickCarouselRecord(1, bean.id)
    }
}
