/*
 * Holds the config-holder dependency that SalesforceConfigProvider reads the config from.
 */
package app.salesforce;

public final class SalesforceModule implements SalesforceFactory
{
    public final SalesforceConfigHolder dependencies;

    public SalesforceModule(SalesforceConfigHolder holder)
    {
        super();
        dependencies = holder;
        return;
    }
}
