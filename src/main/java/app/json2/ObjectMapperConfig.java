/*
 * Bundles the serializer and deserializer factories, type resolver, property namer, date format,
 * locale, time zone, annotation handler and a marker object into final fields, which feature sets
 * share by reference.
 */
package app.json2;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class ObjectMapperConfig implements Serializable {
    public final zm.b_2 annotationHandler;
    public final dn.b_2 deserializerFactory;
    public final DateFormat dateFormat;
    public final dn.b_2 serializerFactory;
    public final pn.c_2 propertyNamer;
    public final Locale locale;
    public final jn.c_2 typeResolver;
    public final TimeZone timeZone;
    public final NullValueMarker featureSet;

    static {
        TimeZone.getTimeZone("UTC");
    }

    /**
     * Parameters map to fields by position, not by name: typeResolverBuilder goes to typeResolver,
     * typeFactoryDefaults to propertyNamer, base64Variant to annotationHandler and nullValueMarker
     * to featureSet. Check the field when changing a call.
     */
    public ObjectMapperConfig(jn.b_2 typeResolverBuilder, dn.b_2 serializerFactory, pn.c_2 typeFactoryDefaults, DateFormat dateFormat, Locale locale, TimeZone timeZone, zm.b_2 base64Variant, dn.b_2 deserializerFactory, NullValueMarker nullValueMarker) {
        this.typeResolver = typeResolverBuilder;
        this.serializerFactory = serializerFactory;
        this.propertyNamer = typeFactoryDefaults;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.timeZone = timeZone;
        this.annotationHandler = base64Variant;
        this.deserializerFactory = deserializerFactory;
        this.featureSet = nullValueMarker;
    }
}
