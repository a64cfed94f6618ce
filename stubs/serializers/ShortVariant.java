// Stand-in for one of Jackson's std serializers under its shrunk name (serializers.ShortVariant; the shared instance
// that serial.registry.SerializerRegistry registers). Plain, like the copied variants.* it sits beside.
package serializers;

public final class ShortVariant extends common.CommonBase {
    public static final ShortVariant INSTANCE = new ShortVariant();
}
