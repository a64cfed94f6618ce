package n7

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat

/**
 * Accessibility delegate whose kind names the view it serves. Kind 1 is FDProgressBar's: nothing in
 * the code shows more than the framework's default node, so it keeps the default behaviour.
 */
class ProgressAccessibilityDelegate(
    private val kind: Int,
    private val host: View
) : AccessibilityDelegateCompat()
