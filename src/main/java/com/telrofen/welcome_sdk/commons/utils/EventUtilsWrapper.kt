/*
 * Binds a repository, a screen-name holder and a module so that callers can send events without
 * passing them each time. Every send goes through EventUtils. The screen name is read from the
 * holder when the send happens, not when the object is built.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

class EventUtilsWrapper(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val screenNameHolder: ScreenNameHolder,
    private val module: Modules,
) {

    private val screenName: ScreenName
        /**
         * Each access reads the holder's current state, so every event carries the latest screen.
         */
        private get() = screenNameHolder.getState().value

    fun sendEvent(event: Event) {
        EventUtils.sendEvent(incodeWelcomeRepository, event, module, screenName)
    }

    fun sendSupportEventWithScreenName(event: Event, params: HashMap<String, Any>) {
        sendSupportEvent(event, withScreenName(params))
    }

    private fun withScreenName(params: HashMap<String, Any>): HashMap<String, Any> {
        // Changes the caller's map in place and returns that same map, overwriting any existing
        // screen-name entry.
        params[EventValues.SCREEN_NAME.value] = screenName.name
        return params
    }

    private fun sendSupportEvent(event: Event, params: HashMap<String, Any>) {
        EventUtils.supportSendEvent(incodeWelcomeRepository, event.value, module, params)
    }
}
