package app.functional;

/**
 * Maps one value to another; both are untyped Objects.
 */
public interface Mapper {
    Object apply(Object t);
}
