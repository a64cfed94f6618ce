package com.telrofen.welcome_sdk.commons

import android.os.Bundle
import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/**
 * The result a fragment hands back to its host under [requestKey].
 */
class FragmentResult(val requestKey: String, val result: Bundle) : UiEvent
