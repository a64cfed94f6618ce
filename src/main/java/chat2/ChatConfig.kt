/*
 * Bundles the Salesforce settings, an optional user and a product label; isAuthenticated defaults
 * to whether a user is present.
 */
package chat2

import app.user.User2
import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig

data class ChatConfig(
    val config: SalesforceConfig,
    val user: User2?,
    val product: String,
    val isAuthenticated: Boolean = user != null
)
