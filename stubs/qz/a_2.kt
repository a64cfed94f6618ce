// Stand-in for Koin's component (KoinComponent/KoinScopeComponent) under R8's shrunk name (qz.a_2), with the shrunk
// path to the root scope that the compiled lambdas read: getKoin().a (the scope registry).d (its root scope)
// .a(parameters, class, qualifier) = rootScope.get(class, qualifier, parameters). Hands every lookup on to the served
// Koin's global instance.
package qz

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

interface a_2 {
    fun getKoin(): KoinShrunk = KoinShrunk(GlobalContext.get())
}

/** The Koin instance: a = its scope registry. */
class KoinShrunk(val koin: Koin) {
    @JvmField
    val a: ScopeRegistryShrunk = ScopeRegistryShrunk(koin)
}

/** The scope registry: d = its root scope. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ScopeRegistryShrunk(koin: Koin) {
    @JvmField
    val d: ScopeShrunk = ScopeShrunk(koin.scopeRegistry.rootScope)
}

/** A scope: a(parameters, class, qualifier) = the instance Koin resolves for the class. */
class ScopeShrunk(val scope: Scope) {
    @Suppress("UNCHECKED_CAST")
    fun <T> a(parameters: Any?, clazz: KClass<*>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters as (() -> ParametersHolder)?)
}
