/*
 * Supplies one endpoint target whose domain is resolved by JsonUtils.domainFor from a fixed key,
 * with sid 0, shared as INSTANCE.
 */
package app.environments;

import app.endpoint.EndpointBase;
import reporting.JsonUtils;

public final class IgtQaEnvironment extends EndpointBase {
    public static final IgtQaEnvironment INSTANCE = new IgtQaEnvironment(JsonUtils.domainFor("igtqa8"), 0);

    public IgtQaEnvironment(String domain, int sid) {
        super(domain, sid);
    }
}
