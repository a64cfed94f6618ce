// Stand-in for Braze's logger (the Braze AAR needs AndroidX, not on Maven's class path): brazelog(source,
// priority, throwable, message) writes to android.util.Log under the source's class name.
package com.braze.support;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class BrazeLogger {
    public static final BrazeLogger INSTANCE = new BrazeLogger();

    public enum Priority {
        V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR);

        public final int logLevel;

        Priority(int logLevel) {
            this.logLevel = logLevel;
        }
    }

    private BrazeLogger() {
    }

    public void brazelog(Object source, Priority priority, Throwable throwable, Function0<?> message) {
        String tag = source == null ? "Braze" : source.getClass().getSimpleName();
        Log.println(priority.logLevel, tag, String.valueOf(message.invoke()) + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }
}
