package zf

/** The RUM feature's messages under their shrunk names; o: the exit reasons could not be read. */
class b_2 private constructor(private val variant: Int) : () -> String {

    override fun invoke(): String = when (variant) {
        0 -> "Unable to read the process exit reasons."
        else -> ""
    }

    companion object {
        @JvmField
        val o = b_2(0)
    }
}
