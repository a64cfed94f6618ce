/*
 * Lazily gets a ViewModel of the given class, calling the store and factory producers only on the
 * first read and returning the cached instance afterwards.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.reflect.KClass

internal class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() {
            return cached ?: run {
                val factory = factoryProducer()
                val store = storeProducer()
                // The provider reuses an instance already kept in the store, so the factory builds
                // one only when none exists.
                ViewModelProvider(store, factory)
                    .get(viewModelClass.java)
                    .also { cached = it }
            }
        }

    override fun isInitialized() = cached != null
}
