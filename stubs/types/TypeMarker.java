// Stand-in for Jackson's TokenBuffer under its shrunk name (types.TypeMarker; serial.registry.SerializerRegistry
// keys a serializer class by its name). Plain.
package types;

public final class TypeMarker {
    private TypeMarker() {
    }
}
