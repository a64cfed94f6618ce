/*
 * Gives code that works with FeatureFlag2 the mask and default of each databind mapper feature.
 * Each constant stores the databind constant it names when the enum is initialised. Both interface
 * methods read straight from that stored constant: getMask gives its bit, and isEnabled gives its
 * library default. No per-mapper on or off state lives here.
 */
package en;

import app.json2.FeatureFlag2;

/**
 * Jackson's MapperFeature under its shrunk name, as the copied mapper config reads it (app.json2): each
 * constant hands on to the served jackson-databind constant of the same name for its default and mask, and is
 * a FeatureFlag2, which the config's feature bitmask casts each constant to.
 */
public enum MapperFeature implements FeatureFlag2 {
    /**
     * Each constant passes the databind constant of the same name; pairing it with a different one
     * would give it that feature's mask and default instead, with no error at compile or run time.
     */
    USE_ANNOTATIONS(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS),
    USE_GETTERS_AS_SETTERS(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS),
    PROPAGATE_TRANSIENT_MARKER(com.fasterxml.jackson.databind.MapperFeature.PROPAGATE_TRANSIENT_MARKER),
    AUTO_DETECT_CREATORS(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS),
    AUTO_DETECT_FIELDS(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS),
    AUTO_DETECT_GETTERS(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS),
    AUTO_DETECT_IS_GETTERS(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS),
    AUTO_DETECT_SETTERS(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS),
    REQUIRE_SETTERS_FOR_GETTERS(com.fasterxml.jackson.databind.MapperFeature.REQUIRE_SETTERS_FOR_GETTERS),
    ALLOW_FINAL_FIELDS_AS_MUTATORS(com.fasterxml.jackson.databind.MapperFeature.ALLOW_FINAL_FIELDS_AS_MUTATORS),
    INFER_PROPERTY_MUTATORS(com.fasterxml.jackson.databind.MapperFeature.INFER_PROPERTY_MUTATORS),
    INFER_CREATOR_FROM_CONSTRUCTOR_PROPERTIES(com.fasterxml.jackson.databind.MapperFeature.INFER_CREATOR_FROM_CONSTRUCTOR_PROPERTIES),
    ALLOW_IS_GETTERS_FOR_NON_BOOLEAN(com.fasterxml.jackson.databind.MapperFeature.ALLOW_IS_GETTERS_FOR_NON_BOOLEAN),
    ALLOW_VOID_VALUED_PROPERTIES(com.fasterxml.jackson.databind.MapperFeature.ALLOW_VOID_VALUED_PROPERTIES),
    CAN_OVERRIDE_ACCESS_MODIFIERS(com.fasterxml.jackson.databind.MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS),
    OVERRIDE_PUBLIC_ACCESS_MODIFIERS(com.fasterxml.jackson.databind.MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS),
    INVERSE_READ_WRITE_ACCESS(com.fasterxml.jackson.databind.MapperFeature.INVERSE_READ_WRITE_ACCESS),
    USE_STATIC_TYPING(com.fasterxml.jackson.databind.MapperFeature.USE_STATIC_TYPING),
    USE_BASE_TYPE_AS_DEFAULT_IMPL(com.fasterxml.jackson.databind.MapperFeature.USE_BASE_TYPE_AS_DEFAULT_IMPL),
    INFER_BUILDER_TYPE_BINDINGS(com.fasterxml.jackson.databind.MapperFeature.INFER_BUILDER_TYPE_BINDINGS),
    REQUIRE_TYPE_ID_FOR_SUBTYPES(com.fasterxml.jackson.databind.MapperFeature.REQUIRE_TYPE_ID_FOR_SUBTYPES),
    DEFAULT_VIEW_INCLUSION(com.fasterxml.jackson.databind.MapperFeature.DEFAULT_VIEW_INCLUSION),
    SORT_PROPERTIES_ALPHABETICALLY(com.fasterxml.jackson.databind.MapperFeature.SORT_PROPERTIES_ALPHABETICALLY),
    SORT_CREATOR_PROPERTIES_FIRST(com.fasterxml.jackson.databind.MapperFeature.SORT_CREATOR_PROPERTIES_FIRST),
    SORT_CREATOR_PROPERTIES_BY_DECLARATION_ORDER(com.fasterxml.jackson.databind.MapperFeature.SORT_CREATOR_PROPERTIES_BY_DECLARATION_ORDER),
    SORT_PROPERTIES_BY_INDEX(com.fasterxml.jackson.databind.MapperFeature.SORT_PROPERTIES_BY_INDEX),
    ACCEPT_CASE_INSENSITIVE_PROPERTIES(com.fasterxml.jackson.databind.MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES),
    ACCEPT_CASE_INSENSITIVE_ENUMS(com.fasterxml.jackson.databind.MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS),
    ACCEPT_CASE_INSENSITIVE_VALUES(com.fasterxml.jackson.databind.MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES),
    USE_WRAPPER_NAME_AS_PROPERTY_NAME(com.fasterxml.jackson.databind.MapperFeature.USE_WRAPPER_NAME_AS_PROPERTY_NAME),
    USE_STD_BEAN_NAMING(com.fasterxml.jackson.databind.MapperFeature.USE_STD_BEAN_NAMING),
    ALLOW_EXPLICIT_PROPERTY_RENAMING(com.fasterxml.jackson.databind.MapperFeature.ALLOW_EXPLICIT_PROPERTY_RENAMING),
    FIX_FIELD_NAME_UPPER_CASE_PREFIX(com.fasterxml.jackson.databind.MapperFeature.FIX_FIELD_NAME_UPPER_CASE_PREFIX),
    ALLOW_COERCION_OF_SCALARS(com.fasterxml.jackson.databind.MapperFeature.ALLOW_COERCION_OF_SCALARS),
    IGNORE_DUPLICATE_MODULE_REGISTRATIONS(com.fasterxml.jackson.databind.MapperFeature.IGNORE_DUPLICATE_MODULE_REGISTRATIONS),
    IGNORE_MERGE_FOR_UNMERGEABLE(com.fasterxml.jackson.databind.MapperFeature.IGNORE_MERGE_FOR_UNMERGEABLE),
    BLOCK_UNSAFE_POLYMORPHIC_BASE_TYPES(com.fasterxml.jackson.databind.MapperFeature.BLOCK_UNSAFE_POLYMORPHIC_BASE_TYPES),
    APPLY_DEFAULT_VALUES(com.fasterxml.jackson.databind.MapperFeature.APPLY_DEFAULT_VALUES),
    REQUIRE_HANDLERS_FOR_JAVA8_OPTIONALS(com.fasterxml.jackson.databind.MapperFeature.REQUIRE_HANDLERS_FOR_JAVA8_OPTIONALS),
    /**
     * A constant added to this list must name one that exists in the databind library on the
     * classpath, or the enum will not compile.
     */
    REQUIRE_HANDLERS_FOR_JAVA8_TIMES(com.fasterxml.jackson.databind.MapperFeature.REQUIRE_HANDLERS_FOR_JAVA8_TIMES);

    /**
     * Set once per constant and final, so a constant's mask and default stay fixed for the life of
     * the process.
     */
    private final com.fasterxml.jackson.databind.MapperFeature feature;

    /**
     * Runs once for each constant when the enum class is first initialised, before any caller can
     * read a mask.
     */
    MapperFeature(com.fasterxml.jackson.databind.MapperFeature feature) {
        this.feature = feature;
    }

    /**
     * The bit comes from the library constant, not from this enum's ordinal, so reordering or
     * removing constants here leaves every remaining mask unchanged.
     */
    @Override
    public int getMask() {
        return feature.getMask();
    }

    /**
     * Answers the library's default, not a mapper's current setting: a feature the library enables
     * by default reports true here even when a config has switched it off.
     */
    @Override
    public boolean isEnabled() {
        return feature.enabledByDefault();
    }
}
