/*
 * Supplies SSLPinningErrorInterceptor objects. get calls getInterceptor, which calls newInstance
 * to build a new interceptor on each call, and create returns the single factory held by
 * InstanceHolder. The static flowCounter and flowState are shared by every instance, and each of
 * the four methods writes them, so the values a call sees depend on the calls made before it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import jq.c_2;

public final class SSLPinningErrorInterceptor_Factory implements c_2 {
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter stays odd and flowState stays even, because they start at 1 and 0 and every
        // write sets one field to the other plus an odd constant. Here i is odd + 43, which is
        // always even, so get returns the result of getInterceptor.
        int i = flowCounter + 43;
        flowState = i % 128;
        if (i % 2 != 0) {
            getInterceptor();
            throw null;
        }
        return getInterceptor();
    }

    public final SSLPinningErrorInterceptor getInterceptor() {
        // Traced from a fresh start with create called first, flowState is 22 here, so flowCounter
        // becomes (22 + 113) % 128 = 7, newInstance leaves flowState at 36, and i is 44.
        flowCounter = (flowState + 113) % 128;
        SSLPinningErrorInterceptor newInstance2 = newInstance();
        int i = flowCounter + 37;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return newInstance2;
    }

    public static SSLPinningErrorInterceptor_Factory create() {
        // With flowState at its initial 0, i is 25 and i2 is 107, both odd, so INSTANCE is
        // returned.
        int i = flowState + 25;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory = InstanceHolder.INSTANCE;
            throw null;
        }
        SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory2 = InstanceHolder.INSTANCE;
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return sSLPinningErrorInterceptor_Factory2;
    }

    public static SSLPinningErrorInterceptor newInstance() {
        SSLPinningErrorInterceptor sSLPinningErrorInterceptor = new SSLPinningErrorInterceptor();
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sSLPinningErrorInterceptor;
    }

    public static final class InstanceHolder {
        private static int flowState;
        static final SSLPinningErrorInterceptor_Factory INSTANCE;
        private static int flowCounter;

        static {
            // The holder keeps its own counters, and its flowState is never written, so i is 0 +
            // 99 = 99, which is odd, and the static block completes.
            flowCounter = 1;
            INSTANCE = new SSLPinningErrorInterceptor_Factory();
            int i = flowState + 99;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        private InstanceHolder() {
        }
    }
}
