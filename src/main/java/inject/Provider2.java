package inject;

/**
 * Implemented by the generated factories; get() builds or returns the provided value.
 */
public interface Provider2 extends jq.c_2<Object> {
}
