/*
 * Stateless serializable marker, shared through its static INSTANCE field.
 */
package app.biometrics.prompt;

public final class PrimaryMarker implements SerializableMarker {
    public static final PrimaryMarker INSTANCE = new PrimaryMarker();
}
