/*
 * Reads a dependency from a shared ProviderHolder on each get call. Index 0 returns the
 * SessionState from the first provider, and any other index returns the PluginRegistry3 from the
 * fourth provider. Both branches throw rather than return null.
 */
package app.di2;

import app.lorlario.SessionState;
import app.plugins.PluginRegistry3;
import dagger.internal.Preconditions;

public final class LazyIndexedProvider implements ku.a_2 {
    public final int index;
    public final ProviderHolder factory;

    public LazyIndexedProvider(ProviderHolder providerHolder, int i) {
        this.index = i;
        this.factory = providerHolder;
    }

    @Override
    public final Object get() {
        // The holder's fields are read at call time, so a provider assigned after this object is
        // built is still seen, but one still unset makes get throw.
        ProviderHolder providerHolder = this.factory;
        switch (this.index) {
            case 0:
                SessionState sessionState = (SessionState) providerHolder.firstProvider.get();
                Preconditions.checkNotNull(sessionState);
                return sessionState;
            default:
                PluginRegistry3 pluginRegistry3 = (PluginRegistry3) providerHolder.fourthProvider.get();
                Preconditions.checkNotNull(pluginRegistry3);
                return pluginRegistry3;
        }
    }
}
