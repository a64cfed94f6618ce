/*
 * Holds a string whose toString output depends on kind.
 */
package app.label

class Label(private var value: String, private val kind: Int) {

    constructor(name: String) : this(value = name, kind = 1)

    public override fun toString(): String {
        return when (kind) {
            1 -> value
            // Kind 2 wraps the value in angle brackets, so a becomes <a>.
            2 -> buildString {
            append('<')
            append(value)
            append('>')
        }
            else -> super.toString()
        }
    }

    public companion object {
        /**
         * of uses kind 0, which falls to Any's default toString rather than the value.
         */
        @JvmStatic
        public fun of(value: String): Label = Label(value, 0)
    }
}
