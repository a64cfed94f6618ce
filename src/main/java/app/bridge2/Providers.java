/*
 * Shared provider whose get builds a new ServiceHolder on each call.
 */
package app.bridge2;

public abstract class Providers {

    public static final ObjectProvider permissionRequestProvider = new ObjectProvider(0);
}
