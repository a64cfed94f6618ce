package inject;

import provider.DependencyProvider;

/**
 * Implemented by the generated factories; get() builds or returns the provided value. A factory
 * is handed to other factories as their DependencyProvider input.
 */
public interface Provider2 extends jq.c_2<Object>, DependencyProvider {
}
