package app.lobby2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Lifecycle's ViewModelProvider implementation under the name its callers use: a model is looked up
 * in store under key, built with factory (and extras) when missing.
 */
class AdsConfigurationBuilder(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T =
        ViewModelProvider(store, factory, extras).get(key, modelClass.java)
}
