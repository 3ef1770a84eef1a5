/*
 * Forwards the picture library's permission-explanation events to addPermissionDescription and
 * removePermissionDescription, using the fragment's root view as the container. Both calls need
 * the fragment's view to exist, because requireView throws otherwise.
 */
package com.rentano.diaoyuren.widget

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

class MeOnPermissionDescriptionListener: OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment,permissionArray:Array<String>) {
        val viewGroup = fragment.requireView()
        if (viewGroup is ViewGroup) {
            addPermissionDescription(false,viewGroup,permissionArray)
        }
    }

    override fun onDismiss(fragment: Fragment) {
        removePermissionDescription(fragment.requireView() as ViewGroup)
    }
}
