// Stand-in for one of Jackson's std JDK serializers under its shrunk name (serializers.AtomicLongVariant; serial.registry.
// SerializerRegistry registers the class). Plain, like the copied variants.* it sits beside.
package serializers;

public final class AtomicLongVariant extends common.CommonBase {
}
