package provider;

/**
 * An input of the generated factories (the ku.a_2 provider). get() is generic so that Kotlin
 * callers can assign the value to a typed local; Java callers cast it.
 */
public interface DependencyProvider extends ku.a_2<Object> {
}
