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

/**
 * The Koin instance: a = its scope registry, b = its instance registry, c = its property registry, d = its extension
 * manager, e = its logger (setting it sets the Koin's logger; until then nothing is logged, as Koin's EmptyLogger),
 * a(modules, allowOverride, createEagerInstances) = loadModules.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class KoinShrunk(val koin: Koin) {
    @JvmField
    val a: ScopeRegistryShrunk = ScopeRegistryShrunk(koin)

    @JvmField
    val b: InstanceRegistryShrunk = InstanceRegistryShrunk(koin)

    @JvmField
    val c: PrivateMapShrunk = PrivateMapShrunk(koin.propertyRegistry, "_values")

    @JvmField
    val d: ExtensionManagerShrunk = ExtensionManagerShrunk(koin)

    var e: jz.b_2 = jz.b_2(org.koin.core.logger.Level.NONE)
        set(value) {
            field = value
            koin.setupLogger(value)
        }

    fun a(modules: List<org.koin.core.module.Module>, allowOverride: Boolean, createEagerInstances: Boolean) {
        koin.loadModules(modules, allowOverride, createEagerInstances)
    }
}

/** A registry's private map, read by reflection (Koin keeps it private): b = the map. */
class PrivateMapShrunk(owner: Any, fieldName: String) {
    @JvmField
    val b: MutableMap<Any?, Any?> = privateField(owner, fieldName)
}

@Suppress("UNCHECKED_CAST")
private fun <T> privateField(owner: Any, fieldName: String): T {
    val field = owner.javaClass.getDeclaredField(fieldName)
    field.isAccessible = true
    return field.get(owner) as T
}

/** The extension manager: b = its extensions. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ExtensionManagerShrunk(koin: Koin) {
    @JvmField
    val b: java.util.HashMap<String, org.koin.core.extension.KoinExtension> = privateField(koin.extensionManager, "extensions")
}

/**
 * The instance registry: c = its instances, each seen as the shrunk InstanceFactory (sz.b_2, whose b() drops every
 * instance it made); clearing c clears the registry.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InstanceRegistryShrunk(koin: Koin) {
    @JvmField
    val c: MutableMap<String, sz.b_2> = InstanceMapShrunk(koin.instanceRegistry.instances)
}

private class InstanceMapShrunk(
    private val instances: Map<String, org.koin.core.instance.InstanceFactory<*>>,
) : AbstractMutableMap<String, sz.b_2>() {
    override val entries: MutableSet<MutableMap.MutableEntry<String, sz.b_2>>
        get() = instances.entries.mapTo(LinkedHashSet()) { (key, factory) ->
            java.util.AbstractMap.SimpleEntry<String, sz.b_2>(key, InstanceFactoryShrunk(factory))
        }

    override fun put(key: String, value: sz.b_2): sz.b_2? = throw UnsupportedOperationException()

    override fun clear() {
        (instances as MutableMap<String, *>).clear()
    }
}

private class InstanceFactoryShrunk(private val factory: org.koin.core.instance.InstanceFactory<*>) :
    sz.b_2(
        sz.BeanDefinition(
            factory.beanDefinition.scopeQualifier,
            factory.beanDefinition.primaryType,
            factory.beanDefinition.qualifier,
        ),
    ) {
    override fun b() {
        factory.dropAll()
    }
}

/** The scope registry: d = its root scope. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ScopeRegistryShrunk(koin: Koin) {
    @JvmField
    val d: ScopeShrunk = ScopeShrunk(koin.scopeRegistry.rootScope)

    /** The scope definitions (Koin's own set). */
    @JvmField
    val b: MutableSet<Qualifier> = koin.scopeRegistry.scopeDefinitions as MutableSet<Qualifier>

    /** The open scopes by id (Koin keeps the map private). */
    @JvmField
    val c: MutableMap<String, Scope> = privateField(koin.scopeRegistry, "_scopes")
}

/** A scope: a(parameters, class, qualifier) = the instance Koin resolves for the class. */
class ScopeShrunk(val scope: Scope) {
    @Suppress("UNCHECKED_CAST")
    fun <T> a(parameters: Any?, clazz: KClass<*>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters as (() -> ParametersHolder)?)
}
