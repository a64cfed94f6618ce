package inject;

import provider.DependencyProvider;

/**
 * A provider that builds its value once (what DoubleCheck returns); passed on as a
 * DependencyProvider or as a factory-style provider. Java callers' get() is the Object one.
 */
public interface Lazy2 extends DependencyProvider, jq.c_2<Object> {
}
