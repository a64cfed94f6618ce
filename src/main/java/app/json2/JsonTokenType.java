/*
 * Ten token kinds; their count sets TokenTypeCount.tokenCount.
 */
package app.json2;

public enum JsonTokenType {
    Array,
    Object,
    Integer,
    Float,
    Boolean,
    String,
    Binary,
    EmptyArray,
    EmptyObject,
    EmptyString
}
