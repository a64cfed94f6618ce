package com.cylanix.android.awwebview

import com.cylanix.android.awwebview.types.AWWebViewConfig

/**
 * The one configuration holder of an account web view instance.
 */
class ConfigProvider : IConfigProvider {
    private var current: AWWebViewConfig? = null

    override fun getConfig(): AWWebViewConfig? = current

    override fun setConfig(config: AWWebViewConfig?) {
        current = config
    }
}
