/*
 * Holds the wrapper app's display, deposit and redirect settings in a serializable data class
 * whose defaults fill any field missing from decoded JSON. Two properties use different JSON keys
 * through SerialName, and only the three nullable redirect targets can change after construction.
 */
package com.cylanix.android.awwebview.types

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/***
 * WrapperAppConfig
 *
 * Configuration of the wrapper app: header and footer visibility,
 * deposit behaviour and redirect targets.
 */
@Serializable
@Keep
data class WrapperAppConfig(
    val showHeader: Boolean = true,
    val showFooter: Boolean = true,
    @SerialName("depositFooterShow") val showDepositFooter: Boolean = true,
    @SerialName("depositPreventNavigationToAccount") val preventNavigationToAccount: Boolean = false,
    val depositHardRedirectEnabled: Boolean = false,
    var postLoginRedirect: String? = null,
    var onDepositSuccessRedirect: String? = null,
    var postFlowRedirect: String? = null
) {
    /**
     * Lists all eight properties under their Kotlin names, not their JSON keys.
     */
    override fun toString() =
        "WrapperAppConfig(showHeader=$showHeader, showFooter=$showFooter, showDepositFooter=$showDepositFooter," +
            " preventNavigationToAccount=$preventNavigationToAccount, depositHardRedirectEnabled=$depositHardRedirectEnabled, " +
            "postLoginRedirect=$postLoginRedirect, onDepositSuccessRedirect=$onDepositSuccessRedirect, " +
            "postFlowRedirect=$postFlowRedirect)"

    /**
     * The default Json instance leaves out values equal to their defaults, so a config with all
     * defaults encodes as {}. Keys follow SerialName, for example depositFooterShow.
     */
    fun toStringifedJSON(): String =
        Json.encodeToString(this)
}
