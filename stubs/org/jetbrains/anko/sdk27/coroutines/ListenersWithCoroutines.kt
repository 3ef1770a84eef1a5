// Replacement for Anko 0.10.8 sdk27 listeners (not served here): onClick as a plain click listener.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/**
 * Runs the handler directly on click, where Anko launches it as a coroutine.
 */
fun View.onClick(handler: (v: View?) -> Unit) = setOnClickListener { v -> handler(v) }
