/*
 * Supplies a new SalesforceChat instance each time the factory is invoked.
 */
package chat

import com.cylanix.libs.salesforcelibrary.SalesforceChat

internal object SalesforceChatFactory: () -> SalesforceChat {
	override fun invoke(): SalesforceChat =
			SalesforceChat()
}
