package app.stateselector

import com.valtavik.template.presentation.stateSelector.StateSelectorView

/**
 * What a tapped row reports to: [selectorView]'s stateSelected. [mode] 0 is the main state list,
 * 1 the list of other states; both report the same way.
 */
class StateSelectorAdapter(@JvmField val mode: Int, @JvmField val selectorView: StateSelectorView)
