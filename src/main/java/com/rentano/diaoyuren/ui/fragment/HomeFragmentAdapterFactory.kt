/*
 * Supplies a new HomeAdapter on every call, as a no-argument function object.
 */
package com.rentano.diaoyuren.ui.fragment

import com.rentano.diaoyuren.adapter.HomeAdapter

internal object HomeFragmentAdapterFactory : () -> HomeAdapter {
    override fun invoke(): HomeAdapter {
        return HomeAdapter()
    }
}
