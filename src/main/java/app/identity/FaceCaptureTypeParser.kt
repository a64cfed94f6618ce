package app.identity

/**
 * The page's face-capture name (PHOTO, VIDEO, NONE) as a [CaptureMode].
 */
class FaceCaptureTypeParser {
    fun parse(value: String): CaptureMode? =
        CaptureMode.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
}
