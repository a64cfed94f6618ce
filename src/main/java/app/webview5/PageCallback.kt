package app.webview5

import androidx.recyclerview.widget.v0_2

/**
 * The page-loading and game-launch listener of a WebPageFragment: the shared listener host with
 * kind 2, whose page events RoutingWebViewClient relays to the fragment's host.
 */
fun PageCallback(fragment: WebPageFragment): v0_2 = v0_2(fragment, 2)
