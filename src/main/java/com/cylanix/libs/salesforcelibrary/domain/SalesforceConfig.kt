/*
 * Holds the chat deployment identifiers for SalesforceChat.initialize, and the action link has a
 * default.
 */
package com.cylanix.libs.salesforcelibrary.domain

import androidx.annotation.Keep

@Keep
data class SalesforceConfig(
    @JvmField val orgId: String,
    @JvmField val deploymentId: String,
    @JvmField val buttonId: String,
    @JvmField val liveAgentPod: String,
    @JvmField val openChatActionLink: String = "sportsbook-action://open_chat"
)
