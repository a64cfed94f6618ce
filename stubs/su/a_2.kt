// Stand-in for the Kotlin standard library's EnumEntries under R8's shrunk name su.a_2 (the stdlib interface is
// sealed): an enum's constants as an immutable list, in declaration order.
package su

class a_2(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}
