/*
 * Supplies one endpoint target whose domain is resolved by JsonUtils.domainFor from a fixed key,
 * with sid 0, shared as INSTANCE.
 */
package app.environments;

import app.endpoint.EndpointBase;
import reporting.JsonUtils;

public final class IgtDevEnvironment extends EndpointBase {
    public static final IgtDevEnvironment INSTANCE = new IgtDevEnvironment(JsonUtils.domainFor("igtdev8"), 0);

    public IgtDevEnvironment(String domain, int sid) {
        super(domain, sid);
    }
}
