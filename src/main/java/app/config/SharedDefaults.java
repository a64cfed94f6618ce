/*
 * Exposes one shared ObjectProvider, built with selector 2, as a static constant.
 */
package app.config;

import app.bridge2.ObjectProvider;

public abstract class SharedDefaults {
    public static final ObjectProvider defaults = new ObjectProvider(2);
}
