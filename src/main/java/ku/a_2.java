package ku;

/**
 * A provider of one value (Dagger's Provider under its shrunk name), the base of the generated
 * code's provider types. get() is generic: Kotlin callers assign it to typed locals or cast it,
 * Java callers cast it, and it returns whatever the provider builds.
 */
public interface a_2<T> {
    <R> R get();
}
