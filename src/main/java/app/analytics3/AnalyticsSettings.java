/*
 * Holds a mutable process-wide sessionId string and a shared ObjectProvider built with selector 1.
 */
package app.analytics3;

import app.bridge2.ObjectProvider;

public abstract class AnalyticsSettings{
    public static String sessionId = "";
    public static final ObjectProvider defaults = new ObjectProvider(1);
}
