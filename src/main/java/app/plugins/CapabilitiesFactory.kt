package app.plugins

import app.di.providers.CoreConfigFactory
import app.di.providers.MultiProviderFactory
import app.di2.FactoryProvider
import app.di2.ProviderHolder
import ioc.IocProvider
import java.util.Collections

// Builds the plugin component and wires its cached providers; the last one yields the default registry.
internal val pluginComponentInitializer: () -> ProviderHolder = {
    val module = IocProvider()
    val holder = ProviderHolder()
    holder.firstProvider = jq.b_2.b(jq.f_2(FactoryProvider(module, 2)))
    val sharedDependencyProvider = jq.b_2.b(jq.f_2(FactoryProvider(module, 0)))
    holder.secondProvider = jq.b_2.b(
        jq.f_2(CoreConfigFactory(module, holder.firstProvider, sharedDependencyProvider, 1))
    )
    holder.thirdProvider = jq.b_2.b(jq.f_2(FactoryProvider(module, 1)))
    val pluginProviders = ArrayList<Any?>(2)
    val collectionProviders = Collections.emptyList<Any?>()
    pluginProviders.add(dagger.internal.Preconditions.checkNotNull(holder.secondProvider))
    pluginProviders.add(dagger.internal.Preconditions.checkNotNull(holder.thirdProvider))
    val pluginSetProvider = injection.SetFactory(pluginProviders, collectionProviders)
    holder.fourthProvider = jq.b_2.b(jq.f_2(MultiProviderFactory(module, pluginSetProvider, 2)))
    holder
}
