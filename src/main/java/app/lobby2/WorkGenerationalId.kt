package app.lobby2

/**
 * Identifies a work spec together with its generation.
 */
data class WorkGenerationalId(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int
) {

    /**
     * Same text as the data class default, so logs read the same either way.
     */
    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
    }

}
