// Stand-in for one of Jackson's std serializers under its shrunk name (serializers.DateVariant; the shared instance
// that serial.registry.SerializerRegistry registers). Plain, like the copied variants.* it sits beside.
package serializers;

public final class DateVariant extends common.CommonBase {
    public static final DateVariant INSTANCE = new DateVariant();
}
