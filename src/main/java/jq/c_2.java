package jq;

/**
 * The factory role of the generated providers (Dagger's Factory under its shrunk name).
 */
public interface c_2<T> extends ku.a_2<T> {
}
