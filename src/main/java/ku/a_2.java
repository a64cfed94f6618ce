package ku;

/**
 * A provider of one value under its shrunk name. get() is generic so that Kotlin callers can
 * assign the value to a typed local or cast it; Java callers cast it.
 */
public interface a_2<T> {
    <R> R get();
}
