package xf

/**
 * The RUM start's messages under their shrunk names: h a monitor is already registered for the
 * core, i the core is not an internal core, j the application id is blank, k RUM is already on.
 */
class a_2 private constructor(private val variant: Int) : () -> String {

    override fun invoke(): String = when (variant) {
        0 -> "A RUM monitor is already registered for this SDK core."
        1 -> "RUM needs the SDK's internal core: RUM is not enabled."
        2 -> "The RUM application id is blank: RUM is not enabled."
        else -> "RUM is already enabled for this SDK core."
    }

    companion object {
        @JvmField
        val h = a_2(0)

        @JvmField
        val i = a_2(1)

        @JvmField
        val j = a_2(2)

        @JvmField
        val k = a_2(3)
    }
}
