package yu;

/**
 * The object graph an IndexedProvider is paired with; the provider only holds it, so it names no
 * member.
 */
public interface ApplicationGraph {
}
