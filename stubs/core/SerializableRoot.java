// Stand-in for Jackson's JsonSerializer under its shrunk name (core.SerializableRoot): the root of the copied
// std serializers (variants.*, serializers.*; serial.registry.SerializerRegistry tells instances from
// classes by it). Plain: the copies call no member of it.
package core;

public abstract class SerializableRoot {
}
