/*
 * Stateless serializable marker, shared through its static INSTANCE field.
 */
package app.biometrics.prompt;

public final class SecondaryMarker implements SerializableMarker {
    public static final SecondaryMarker INSTANCE = new SecondaryMarker();
}
