/*
 * Builds an SDK policy that covers the given domains for one app ID and installs it with
 * EvreRen.setPolicy.
 */
package app.dallario

import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.main.PXPolicy

/**
 * Configures & installs the PxPolicy.
 * */
class EvreRenPolicyManager(
    val policyInstaller: AllowedDomainsConfigurator,
) {

    companion object {
        fun installPolicy(
            appId: String,
            domains: List<String>,
        ) {
            val policy = PXPolicy().apply {
                setRequestsInterceptedAutomaticallyEnabled(false)
                // The explicit this is needed because the parameter named domains shadows the
                // policy's own domains property.
                this.domains.addAll(domains)
            }
            EvreRen.setPolicy(policy, appId)
        }
    }
}
