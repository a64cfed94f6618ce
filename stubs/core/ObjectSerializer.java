// Stand-in for a Jackson serializer base under its shrunk name (core.ObjectSerializer; serial.registry.
// SerializableAdapter adds Serializable to it). Plain: the copy calls no member of it.
package core;

public abstract class ObjectSerializer extends SerializableRoot {
}
