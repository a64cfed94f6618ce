/*
 * Wraps a UrlClicked; handleEvent forwards a copy as a WrappedState action.
 */
package app.navigation

import com.bumptech.glide.d_2

class UrlClickedEvent(val urlClicked: UrlClicked) : d_2()
