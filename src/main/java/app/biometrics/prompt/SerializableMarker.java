/*
 * Serializable marker type with no members, implemented by PrimaryMarker and SecondaryMarker.
 */
package app.biometrics.prompt;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
