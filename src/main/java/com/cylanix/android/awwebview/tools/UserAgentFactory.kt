/*
 * Builds the user agent from the default agent, a fixed product token and the optional trimmed
 * partial agent from the config. When the config's evreRenFailForTest flag is set, it also appends
 * a PhantomJS token with a random number.
 */
package com.cylanix.android.awwebview.tools

import com.cylanix.android.awwebview.IConfigProvider

/**
 * Contains the necessary details to create
 * the user agent string for web requests
 * from the web view.
 */
class UserAgentFactory(
    private val defaultUserAgent: String, private val configProvider: IConfigProvider,
    private val randomNumberFactory: IRandomNumberFactory,
) : IUserAgentFactory {

    override fun get(): String {
        val userAgentBuilder = StringBuilder()
        val partialUserAgent = configProvider.config?.partialUserAgent?.trim()
        userAgentBuilder.append("$defaultUserAgent AWWebView-Android/2.0.0-nopx")

        // A missing partial agent, or one that is blank after trimming, adds nothing, so no stray
        // space is appended.
        if (!partialUserAgent.isNullOrBlank()) {
            userAgentBuilder.append(" $partialUserAgent")
        }

        configProvider.config?.let { config ->
            if (config.evreRenFailForTest) {
                userAgentBuilder.append(" PhantomJS/${randomNumberFactory.get()}")
            }
        }

        return userAgentBuilder.toString()
    }
}
