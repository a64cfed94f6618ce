package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

/**
 * The only goal of this class is to intercept the inflation of the logo image in the containing layout
 * and to apply the logo from the theme configuration.
 * Note that this interceptor is only meant to work with the "ivLogoTop" ID, not any other logo
 * that SDK modules might (need to) display.
 */
object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        // Inflation runs first so the view exists before its image is replaced.
        val inflateResult = chain.proceed(chain.request())

        // With no configuration set, the layout's own logo is left untouched.
        if (themeConfiguration != null) {
            val view = inflateResult.view

            if (view is ImageView && view.id == R.id.ivLogoTop) {
                // A missing or negative logo falls back to the bundled default; for example, logo
                // -1 gives onboard_sdk_logo_top.
                val drawableRes = (themeConfiguration?.logo ?: -1).takeIf { it >= 0 } ?: R.drawable.onboard_sdk_logo_top
                view.setImageResource(drawableRes)
            }
        }
        return inflateResult
    }

    /**
     * The UI theme configuration to use when creating the top logo view.
     * @param themeConfiguration - UI theme
     */
    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }
}
