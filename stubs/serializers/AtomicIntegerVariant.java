// Stand-in for one of Jackson's std JDK serializers under its shrunk name (serializers.AtomicIntegerVariant; serial.registry.
// SerializerRegistry registers the class). Plain, like the copied variants.* it sits beside.
package serializers;

public final class AtomicIntegerVariant extends common.CommonBase {
}
