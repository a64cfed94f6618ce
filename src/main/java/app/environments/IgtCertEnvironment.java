/*
 * Supplies one endpoint target whose domain is resolved by JsonUtils.domainFor from a fixed key,
 * with sid 0, shared as INSTANCE.
 */
package app.environments;

import app.endpoint.EndpointBase;
import reporting.JsonUtils;

public final class IgtCertEnvironment extends EndpointBase {
    public static final IgtCertEnvironment INSTANCE = new IgtCertEnvironment(JsonUtils.domainFor("igtcert1"), 0);

    public IgtCertEnvironment(String domain, int sid) {
        super(domain, sid);
    }
}
