/*
 * Every send method here ends in the first sendEvent. That method turns the module and extras into
 * a map through eventData and passes it, with the event, to repository.onEvent. The ScreenName
 * overloads add the screen under the SCREEN_NAME key, while the string overloads take the screen
 * as given. The invoke and map functions at the end have nothing to do with events: each only
 * applies a Function1 to a value.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import metadata.VideoUploadMetadata

/**
 * Builds the SDK's events (the module, the screen and the event's own values, stamped with the
 * time) and hands them to the repository, which publishes them to the host's event listener.
 */
object EventUtils {

    @JvmStatic
    @JvmOverloads
    fun sendEvent(
        repository: IncodeWelcomeRepository,
        event: Event,
        module: Modules?,
        extras: Map<String, Any?>? = null,
    ) {
        // A new map is built on each call, so the caller's extras map is never stored or changed.
        repository.onEvent(event, eventData(module, extras))
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName) {
        // This sends the enum constant's name, so renaming a ScreenName constant changes what
        // listeners receive.
        sendEvent(repository, event, module, mapOf(EventValues.SCREEN_NAME.value to screenName.name))
    }

    /** An event whose name the caller already holds as a string (support events). */
    @JvmStatic
    fun supportSendEvent(
        repository: IncodeWelcomeRepository,
        eventValue: String,
        module: Modules?,
        params: Map<String, Any?>,
    ) {
        // A string that matches no Event's value sends nothing and raises no error.
        val event = Event.values().firstOrNull { it.value == eventValue } ?: return
        sendEvent(repository, event, module, params)
    }

    @JvmStatic
    fun sendScreenOpened(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?) {
        sendEvent(repository, Event.SCREEN_OPENED, module, screenName)
    }

    @JvmStatic
    fun sendScreenClosed(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?) {
        sendEvent(repository, Event.SCREEN_CLOSED, module, screenName)
    }

    @JvmStatic
    fun sendExitPromptEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?) {
        sendEvent(repository, Event.EXIT_PROMPT, module, mapOf(EventValues.SCREEN_NAME.value to screenName))
    }

    @JvmStatic
    fun sendExitConfirmedEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?, reason: String) {
        sendEvent(
            repository,
            Event.EXIT_CONFIRMED,
            module,
            mapOf(EventValues.SCREEN_NAME.value to screenName, EventValues.REASON.value to reason)
        )
    }

    @JvmStatic
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        // The module and screen are read from the activity at the moment of the call.
        sendEvent(repository, Event.TUTORIAL_SHOWN, activity.module, activity.screenName)
    }

    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        sendEvent(repository, Event.CONTINUE, activity.module, activity.screenName)
    }

    /** Reports the recorded video's size, whether it has sound, and where it is uploaded. */
    @JvmStatic
    fun sendVideoUploadMetadataEvents(
        repository: IncodeWelcomeRepository,
        metadata: VideoUploadMetadata,
        audioEnabled: Boolean,
    ) {
        // These three keys are literal strings rather than EventValues keys, and the module is
        // always VIDEO_ONBOARDING, whichever screen calls this.
        sendEvent(
            repository,
            Event.VIDEO_SELFIE_VIDEO_METADATA,
            Modules.VIDEO_ONBOARDING,
            mapOf("sizeInBytes" to metadata.sizeInBytes, "audioEnabled" to audioEnabled, "url" to metadata.uploadUrl.url)
        )
    }

    /**
     * The order matters: the module goes in first, then the extras, then the timestamp. An extra
     * under the MODULE key therefore replaces the module, and one under the TIMESTAMP key is
     * overwritten. For example, a null module with extras {SCREEN_NAME: "X", "foo": null} gives a
     * map of only SCREEN_NAME and TIMESTAMP.
     */
    private fun eventData(module: Modules?, extras: Map<String, Any?>?): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        if (module != null) {
            data[EventValues.MODULE.value] = module.name
        }
        // Null values are dropped because the map holds only non-null values.
        extras?.forEach { (key, value) -> if (value != null) data[key] = value }
        data[EventValues.TIMESTAMP.value] = System.currentTimeMillis()
        return data
    }

    // Function1Dispatcher's one-line bridges: each applies the stored function to the emitted value.

    @JvmStatic
    fun invokeExternalEventsBatchedCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    @JvmStatic
    fun invokeSendCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    @JvmStatic
    fun invokeSendErrorCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    @JvmStatic
    fun invokeBatchCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    @JvmStatic
    fun invokeBatchErrorCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    @JvmStatic
    fun invokeResultCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    @JvmStatic
    fun invokeErrorCallback(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    /**
     * Unlike the invoke bridges above, the two map functions return the function's result.
     */
    @JvmStatic
    fun mapEventResponse(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    @JvmStatic
    fun mapBatchResponse(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
}
