/*
 * A singleton holding one static SharedHelper; both are created once when the class initializes.
 */
package device2;

import shared.SharedHelper;

/**
 * Holder for shared dependencies.
 */
public final class SharedDependencies {
    public static final SharedDependencies instance = new SharedDependencies();

    public static final SharedHelper sharedHelper = new SharedHelper();
}
