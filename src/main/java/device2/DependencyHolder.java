/*
 * Exposes the SharedDependencies singleton as a constant to every implementing type.
 */
package device2;

public interface DependencyHolder {

    public static final SharedDependencies holder = SharedDependencies.instance;
}
