/*
 * Supplies the config object read from the module's dependency holder. Preconditions.checkNotNull
 * makes a null config throw instead of being returned.
 */
package app.salesforce;

import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig;

import dagger.internal.Preconditions;

import provider.DependencyProvider;

public final class SalesforceConfigProvider implements DependencyProvider
{
    public final SalesforceFactory factory;

    public SalesforceConfigProvider(SalesforceFactory local)
    {
        super();
        factory = local;
        return;
    }

    @Override
    public final Object get()
    {
        // The cast means factory must be a SalesforceModule; any other SalesforceFactory
        // implementation throws ClassCastException here.
        SalesforceConfig obj = ((SalesforceModule)factory).dependencies.getSalesforceConfig();
        Preconditions.checkNotNull(obj);
        return obj;
    }
}
