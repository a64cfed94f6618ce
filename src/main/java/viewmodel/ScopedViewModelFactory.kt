/*
 * ViewModel factory that resolves instances from a Koin scope by kClass, wrapping the parameters
 * provider and the creation extras into a params provider.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import functions.FunctionAdapter
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import params.CreationParams
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    val kClass: KClass<*>,
    val scope: Scope,
    val parameters: Function0<*>?
): ViewModelProvider.Factory {

    val qualifier: Qualifier? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val creationParams = CreationParams(parameters, extras)
        val paramsProvider = FunctionAdapter(creationParams, 21)
        // modelClass is not consulted and qualifier is always null, so the result comes from the
        // unqualified kClass definition and is cast unchecked to T.
        return scope.get<Any?>(kClass, qualifier, paramsProvider) as T
    }
}
