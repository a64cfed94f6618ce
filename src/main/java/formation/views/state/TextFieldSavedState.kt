/*
 * Holds a text field's displayed text and optional hint along with the parent view state.
 */
package formation.views.state

import android.os.Parcelable
import android.view.View

class TextFieldSavedState(
    superState: Parcelable?,
    val currentlyDisplayedString: String,
    val hintText: String?
) : View.BaseSavedState(superState)
