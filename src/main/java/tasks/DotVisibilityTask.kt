package tasks

/**
 * A finished span that the tracer hands to its writer.
 */
class DotVisibilityTask {
    /** The span's tags by name (the samplers' rules match them, com.bumptech.glide.g_2). */
    @JvmField
    val tags: MutableMap<String, Any?> = LinkedHashMap()

    fun attributes(): Map<String, Any?> = tags
}
