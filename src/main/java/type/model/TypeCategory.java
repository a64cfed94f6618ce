/*
 * Enumerates thirteen categories for classifying types, from containers and objects to scalar
 * kinds.
 */
package type.model;

public enum TypeCategory {
    Array,

    Collection,

    Map,

    POJO,

    Untyped,

    Integer,

    Float,

    Boolean,

    Enum,

    Textual,

    Binary,

    DateTime,

    OtherScalar
}
