/*
 * An empty final ObjectSerializer subclass that adds only the Serializable marker.
 */
package serial.registry;

import core.ObjectSerializer;

import java.io.Serializable;

public final class SerializableAdapter extends ObjectSerializer implements Serializable {
}
