/*
 * Forwards SDK log events to the callback held in the callback store, each on its own coroutine on
 * the IO dispatcher, so log returns before delivery. Attributes from call-specific and global
 * providers are merged and nested under a single geolocation key.
 */
package com.cylanix.android.awgeolocation.logging

import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.utils.removeNull
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogHandler(
    private val callbackStore: Lazy<ICallbackStore>,
    private val globalAttributeProviders: List<IAttributeProvider>,
) : ILogHandler {

    override fun log(eventName: String, logLevel: LogLevel, attributeProviders: List<IAttributeProvider>?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The store is resolved inside the coroutine; if it or its callback is null, the event
            // is dropped.
            callbackStore.get()?.callback?.logEvent(
                eventName = eventName,
                logLevel = logLevel,
                attributes = mapOf(
                    "geolocation" to getAttributesFromProviders(
                        providers = attributeProviders?.filterNotNull().orEmpty() + globalAttributeProviders,
                    ).let { attributes ->
                        attributes.plus(
                            "verbose" to when (logLevel) {
                                // Only DETAILED_INFO and INFO set a verbose flag, and it is the
                                // only thing that tells them apart here.
                                LogLevel.DEBUG -> null
                                LogLevel.DETAILED_INFO -> true
                                LogLevel.INFO -> false
                                LogLevel.ERROR -> null
                            }
                        ).removeNull()
                    },
                )
            )
        }
    }

    /**
     * Global providers come after call-specific ones, so on duplicate keys their values win;
     * reduce throws if the combined list is empty.
     */
    private fun getAttributesFromProviders(providers: List<IAttributeProvider>) =
        providers.map(IAttributeProvider::getAttributes)
            .reduce { attributes1, attributes2 -> attributes1 + attributes2 }
}
