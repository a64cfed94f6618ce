// Stand-in for Jackson's SerializerFactory under its shrunk name (serial.registry.FunctionAdapter, the base
// of the copied serializer factory SerializerRegistry). Plain: the copy calls no member of it.
package serial.registry;

public abstract class FunctionAdapter {
}
