/*
 * Holds one process-wide default endpoint handler, assigned the QA environment instance once when
 * the class loads.
 */
package app.config2;

import app.environments.IgtQaEnvironment;

import app.endpoint.EndpointBase;

public abstract class AppConfig2
{
    public static EndpointBase defaultHandler;

    static
    {
        defaultHandler = IgtQaEnvironment.INSTANCE;
    }
}
