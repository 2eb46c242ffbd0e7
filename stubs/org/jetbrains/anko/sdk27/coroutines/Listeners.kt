/* Stand-in for Anko sdk27-coroutines 0.10 (not served by the registry): a click handler set as a
   lambda (run on the main thread, as the click itself). */
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/**
 * Handler runs directly, no coroutine.
 */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
