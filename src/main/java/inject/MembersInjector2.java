package inject;

/**
 * Injects the fields of an instance (Dagger's MembersInjector).
 */
public interface MembersInjector2<T> extends dagger.MembersInjector<T> {
}
