/*
 * Describes the Salesforce chat plugin for the web layer, with a fixed default id and a URL block
 * list that by default holds only openChatActionLink.
 */
package chat2

import app.bridge3.SwitchLambda
import app.plugins.Capability
import app.plugins.ChatPlugin

/**
 * Besides openChatActionLink, onUrlBlocked is the only member without a default, so every instance
 * must supply it; the other optional members default to null or empty.
 */
data class SalesforceChatLorlaRioPlugin(
    val openChatActionLink: String,
    override val id: String = "cylanix/salesforce-chat",
    override val cookies: Map<String, String>? = emptyMap(),
    override val injectedJavascript: String? = null,
    override val urlBlockList: List<String>? = listOf(openChatActionLink),
    override val onUrlBlocked: SwitchLambda?,
    override val onUrlLoaded: SwitchLambda? = null,
    override val subscribedTopics: Set<String>? = null,
    override val capabilities: Set<Capability>? = null,
    override val onMessage: yu.n_2? = null
) : ChatPlugin
