/*
 * Carries a range slider's thumb values along with its parent's view state.
 */
package formation.views.state

import android.os.Parcelable
import android.view.View

class RangeSliderSavedState(superState: Parcelable?, val values: List<Float>) :
    View.BaseSavedState(superState)
