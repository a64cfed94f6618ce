package app.observers

/**
 * An observer bound to its owner; kind says which owner's case it serves (TaggedHolder kind 3
 * creates kind 4).
 */
class TaggedObserver(@JvmField val owner: Any?, @JvmField val kind: Int)
