package app.json2;

/**
 * Four constants in ordinal order 0 to 3; reordering them changes their ordinals.
 */
public enum CoercionAction {
    Fail,
    TryConvert,
    AsNull,
    AsEmpty
}
