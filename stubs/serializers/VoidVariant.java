// Stand-in for one of Jackson's std serializers under its shrunk name (serializers.VoidVariant; the shared instance
// that serial.registry.SerializerRegistry registers). Plain, like the copied variants.* it sits beside.
package serializers;

public final class VoidVariant extends common.CommonBase {
    public static final VoidVariant INSTANCE = new VoidVariant();
}
