package app.lobby2

/** The system id (job or alarm id) kept for one generation of a work spec. */
class SystemIdInfo(
    @JvmField val workSpecId: String?,
    @JvmField val generation: Int,
    @JvmField val systemId: Int,
)
