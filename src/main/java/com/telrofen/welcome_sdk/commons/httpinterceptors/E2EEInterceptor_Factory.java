/*
 * Builds E2EEInterceptor objects. get hands off to getInterceptor, which calls newInstance to
 * construct a new interceptor on each call, and create returns the one shared factory held in
 * InstanceHolder. Each method rewrites the static flowState, but nothing here reads it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import jq.c_2;

public final class E2EEInterceptor_Factory implements c_2 {
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        flowState = (flowCounter + 79) % 128;
        E2EEInterceptor interceptor = getInterceptor();
        flowState = (flowCounter + 91) % 128;
        return interceptor;
    }

    public final E2EEInterceptor getInterceptor() {
        // flowCounter is never reassigned in this class, so i is always 1 + 51 = 52, which is
        // even, and every call reaches the path that builds and returns an interceptor.
        int i = flowCounter + 51;
        flowState = i % 128;
        if (i % 2 != 0) {
            newInstance();
            throw null;
        }
        E2EEInterceptor interceptor = newInstance();
        flowState = (flowCounter + 25) % 128;
        return interceptor;
    }

    public static E2EEInterceptor_Factory create() {
        flowState = (flowCounter + 111) % 128;
        E2EEInterceptor_Factory instance = InstanceHolder.INSTANCE;
        flowState = (flowCounter + 113) % 128;
        return instance;
    }

    public static E2EEInterceptor newInstance() {
        E2EEInterceptor e2EEInterceptor = new E2EEInterceptor();
        flowState = (flowCounter + 31) % 128;
        return e2EEInterceptor;
    }

    /**
     * INSTANCE is built once, when create first touches this holder. The holder's own flowCounter
     * is never reassigned, so the static block's i is 1 + 17 = 18, which is even, and
     * initialisation finishes.
     */
    public static final class InstanceHolder {
        private static int flowCounter = 1;
        static final E2EEInterceptor_Factory INSTANCE = new E2EEInterceptor_Factory();
        private static int flowState;

        static {
            int i = flowCounter + 17;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        private InstanceHolder() {

        }
    }
}
