package units

import android.view.View
import dimens.DensityUtils

/** This many dp in whole pixels on the display of [view] (DensityUtils.dpToPx under its extension name). */
fun Int.toDp(view: View): Int = DensityUtils.dpToPx(this, view)
