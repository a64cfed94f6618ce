// Stand-in for one of Jackson's std serializers under its shrunk name (serializers.FloatVariant; the shared instance
// that serial.registry.SerializerRegistry registers). Plain, like the copied variants.* it sits beside.
package serializers;

public final class FloatVariant extends common.CommonBase {
    public static final FloatVariant INSTANCE = new FloatVariant();
}
