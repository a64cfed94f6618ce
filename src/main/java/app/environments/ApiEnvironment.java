/*
 * Defines one endpoint target with a literal domain and sid 0, shared through the INSTANCE
 * singleton.
 */
package app.environments;

import app.endpoint.EndpointBase;

public final class ApiEnvironment extends EndpointBase {
    public static final ApiEnvironment INSTANCE = new ApiEnvironment("api.service.example", 0);

    public ApiEnvironment(String domain, int sid) {
        super(domain, sid);
    }
}
