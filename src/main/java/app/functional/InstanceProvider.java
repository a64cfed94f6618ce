package app.functional;

/**
 * A holder that hands out instances of a graph; usecases.IndexedProvider implements it with no
 * members of its own, so it names no method.
 */
public interface InstanceProvider {
}
