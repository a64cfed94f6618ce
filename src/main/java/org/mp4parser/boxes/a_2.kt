package org.mp4parser.boxes

/**
 * Static helpers that the shrinker merged into one host (the members the callers use).
 */
object a_2 {

    /**
     * The last node setter of an inlined Compose layout (set the view configuration) and the skippable updater
     * over [updaterComposer] that its materialized modifier is set through.
     */
    @JvmStatic
    fun s(composer: runtime.ComposerImpl, value: Any?, setter: Function2<*, *, *>, updaterComposer: runtime.ComposerImpl): Any {
        updater.Updater.set(composer, value, setter)
        return updaterComposer
    }

    /** Four group ends of an inlined Compose layout, in order; each flag tells whether that group is a node's. */
    @JvmStatic
    fun B(composer: runtime.ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }

    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun mixHash(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The two texts one after the other. */
    @JvmStatic
    fun concat(prefix: String, value: String): String = prefix + value

    /** A builder holding the five texts one after the other. */
    @JvmStatic
    fun builderOf(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** The tail of a generated toString: [value], then [end], after what [builder] holds. */
    @JvmStatic
    fun finishToString(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    /**
     * Sets a node's composite key hash (ComposeUiNode's SetCompositeKeyHash through [composer]): the hash is
     * remembered and [block] writes [value] into the current node.
     */
    @JvmStatic
    fun u(hash: Int, composer: o0.q_2, value: Int, block: (Any?, Any?) -> Unit) {
        composer.j0(hash)
        composer.applyToNode(value, block)
    }

    /** [prefix], the number, then [suffix]. */
    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /**
     * An inlined Compose layout's skippable update: the materialized modifier is set through [updater], then the
     * content's replaceable group [key] starts.
     */
    @JvmStatic
    fun v(changed: Int, materialized: (o0.l2_2, o0.m_2, Int) -> Unit, updater: o0.l2_2, composer: o0.q_2, key: Int) {
        materialized(updater, composer, changed)
        composer.X(key)
    }

    /** The four group ends of an inlined Compose layout for the shrunk composer (o0.q_2), as B does for the runtime's. */
    @JvmStatic
    fun B(composer: o0.q_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.u(first)
        composer.u(second)
        composer.u(third)
        composer.u(fourth)
    }
}
