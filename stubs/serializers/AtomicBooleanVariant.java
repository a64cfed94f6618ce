// Stand-in for one of Jackson's std JDK serializers under its shrunk name (serializers.AtomicBooleanVariant; serial.registry.
// SerializerRegistry registers the class). Plain, like the copied variants.* it sits beside.
package serializers;

public final class AtomicBooleanVariant extends common.CommonBase {
}
