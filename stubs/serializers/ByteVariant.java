// Stand-in for one of Jackson's std serializers under its shrunk name (serializers.ByteVariant; the shared instance
// that serial.registry.SerializerRegistry registers). Plain, like the copied variants.* it sits beside.
package serializers;

public final class ByteVariant extends common.CommonBase {
    public static final ByteVariant INSTANCE = new ByteVariant();
}
