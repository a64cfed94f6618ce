/*
 * Supplies AuthenticationInterceptor objects through Provider2 with no dependencies: get calls
 * createInterceptor, which calls the static newInstance. Because the factory needs no inputs,
 * create returns one shared factory held in the nested InstanceHolder. The static flowSeed and
 * flowCounter fields are rewritten modulo 128 along each path, so they stay within 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import inject.Provider2;

public final class AuthenticationInterceptor_Factory implements Provider2 {
    private static int flowSeed = 1;
    private static int flowCounter = 0;

    /**
     * The JVM initializes this holder, and so builds INSTANCE, only when one of its members is
     * first used (here in create). Class initialization guarantees that single construction
     * happens once, even across threads.
     */
    public static final class InstanceHolder {
        private static int flowSeed = 1;
        static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();
        /**
         * Uses the holder's own flowSeed, giving (1 + 21) % 128 = 22.
         */
        private static int flowCounter = (InstanceHolder.flowSeed + 21) % 128;

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        int i = flowCounter + 93;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            createInterceptor();
            throw null;
        }
        AuthenticationInterceptor interceptor = createInterceptor();
        int i2 = flowSeed + 53;
        flowCounter = i2 % 128;
        return interceptor;
    }

    public final AuthenticationInterceptor createInterceptor() {
        int i = flowCounter + 15;
        flowSeed = i % 128;
        AuthenticationInterceptor interceptor;
        if (i % 2 == 0) {
            interceptor = newInstance();
            int i2 = 79 / 0;
        } else {
            interceptor = newInstance();
        }
        int i3 = flowSeed + 35;
        flowCounter = i3 % 128;
        return interceptor;
    }

    /**
     * Both branches return the same InstanceHolder.INSTANCE, so every caller shares one factory.
     */
    public static AuthenticationInterceptor_Factory create() {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            AuthenticationInterceptor_Factory authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
            int i2 = 45 / 0;
            return authenticationInterceptor_Factory;
        }
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds a fresh interceptor per call; only the factory is shared, not the interceptors.
     */
    public static AuthenticationInterceptor newInstance() {
        AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
        flowSeed = (flowCounter + 49) % 128;
        return authenticationInterceptor;
    }
}
