// Stand-in for Media3's TrackSelectionParameters and its Builder (not served on Maven Central) under the
// names the player menu uses: the track types with overrides, the disabled types and the ignored text
// selection flags.
package tracks

data class TrackParameters(
    val overriddenTypes: Set<Int>,
    val disabledTypes: Set<Int>,
    val textSelectionFlags: Int,
)

class TrackParametersBuilder(parameters: TrackParameters) {
    private val overriddenTypes = parameters.overriddenTypes.toMutableSet()
    private val disabledTypes = parameters.disabledTypes.toMutableSet()

    var textSelectionFlags: Int = parameters.textSelectionFlags

    /** Drops the overrides of tracks of [trackType]. */
    fun clearOverrides(trackType: Int): TrackParametersBuilder {
        overriddenTypes.remove(trackType)
        return this
    }

    /** Lets tracks of [trackType] be selected again. */
    fun enableType(trackType: Int): TrackParametersBuilder {
        disabledTypes.remove(trackType)
        return this
    }

    fun build(): TrackParameters = TrackParameters(overriddenTypes.toSet(), disabledTypes.toSet(), textSelectionFlags)
}
