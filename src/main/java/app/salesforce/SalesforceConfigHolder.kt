/*
 * Holds one SalesforceConfig, exposed read-only as salesforceConfig.
 */
package app.salesforce

import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig

class SalesforceConfigHolder(val salesforceConfig: SalesforceConfig)
