// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package nullability

/** How strictly nullability annotations are reported. */
enum class ReportLevel(private val text: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    fun description(): String = text
}

/** The global level, the level under migration (if any) and a level per annotation name. */
class NullabilitySettings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val annotationLevels: Map<String, ReportLevel> = emptyMap()
)
