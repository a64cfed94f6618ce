/*
 * Carries a URL; handleEvent navigates to it as a SuccessState destination.
 */
package app.navigation

import com.bumptech.glide.d_2

class UrlEvent(val url: String) : d_2()
