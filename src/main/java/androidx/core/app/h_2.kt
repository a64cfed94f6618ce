package androidx.core.app

import com.cylanix.android.awwebview.IConfigurableWebViewUserInteraction

/**
 * The account web view's user-interaction listener (R8 put it under this name): [f] runs on each
 * touch-down.
 */
fun interface h_2 : IConfigurableWebViewUserInteraction {
    fun f()
}
