/*
 * Wraps a SalesforceChat so invoking it calls onLaunchSalesforceChat on it.
 */
package chat

import com.cylanix.libs.salesforcelibrary.SalesforceChat

internal class SalesforceLaunchFunction(private val receiver: SalesforceChat): () -> Unit
{
	override fun invoke()
	{
		receiver.onLaunchSalesforceChat()
	}
}
