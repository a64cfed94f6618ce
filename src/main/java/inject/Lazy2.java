package inject;

/**
 * A provider that builds its value once (what DoubleCheck returns); passed on as a
 * DependencyProvider, and to the served Dagger code as a javax.inject Provider. Java callers'
 * get() is the Object one.
 */
public interface Lazy2 extends Provider2, javax.inject.Provider<Object> {
}
