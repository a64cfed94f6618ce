/*
 * Turns an integer kind, fixed at construction, into the object that get returns. Each call runs
 * the switch again, so most kinds yield a fresh instance on every call.
 */
package app.bridge2;

import app.analytics3.PerformanceTracer;
import app.config.ChatClient;
import app.lobby.feed.LobbyCacheStore;
import app.lobby.feed.ProviderCaseFour;
import app.network2.EvreRenInterceptor;
import inject.Provider2;
import app.session4.ScopeLauncher;
import app.user.ProviderCaseDefault;
import chat2.ChatSession;

/**
 * Provider that creates a new object of the type selected by {@code kind}.
 */
public final class ObjectProvider implements Provider2 {

    public final int kind;

    public ObjectProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new ServiceHolder();
            }
            case 1: {
                return new PerformanceTracer();
            }
            case 2: {
                return new ChatClient();
            }
            case 3: {
                // Unlike the other kinds, this returns the shared ScopeLauncher.INSTANCE, so every
                // call for kind 3 gives the same object.
                return ScopeLauncher.INSTANCE;
            }
            case 4: {
                return new ProviderCaseFour();
            }
            case 5: {
                return new LobbyCacheStore();
            }
            case 6: {
                return new EvreRenInterceptor();
            }
            case 7: {
                return new ChatSession();
            }
            // Any kind outside 0 to 7 lands here, negatives included; for example, kind 8 or -1
            // yields a new ProviderCaseDefault.
            default: {
                return new ProviderCaseDefault();
            }
        }
    }
}
