// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package zy

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

object a_2 {
    /** kotlinx.coroutines' launch(scope, context, start, block) with its defaults mask (a null context/start = the default). */
    @JvmStatic fun y0(
        scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int,
    ): kotlinx.coroutines.Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        return scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, body)
    }

    /** Koin's module(createdAtStart, declaration) with its defaults mask (the served Koin's module builder). */
    @JvmStatic fun G0(createdAtStart: Boolean, declaration: (org.koin.core.module.Module) -> Unit, mask: Int): org.koin.core.module.Module =
        org.koin.dsl.module(createdAtStart, declaration)

    /** kotlinx.coroutines' Flow.distinctUntilChanged under its shrunk name (app.dallario.SetupLogCollector). */
    @JvmStatic fun K(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> =
        flow.distinctUntilChanged()

    /**
     * A kotlinx.coroutines Flow operator under its shrunk name (IdCaptureViewModel's analyzer events): conflate,
     * so that a busy collector takes the newest event.
     */
    @JvmStatic fun G(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> =
        flow.conflate()

    /**
     * kotlinx.coroutines' callbackFlow under its shrunk name: the block is a hand-written suspend lambda over the
     * producer scope (IdCaptureViewModel's manual capture).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun v(block: Any): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.callbackFlow(block as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)

    /**
     * kotlinx.coroutines' runBlocking under its shrunk name (the Braze SDK's bo.app.f6_2): runs the suspend
     * block on the calling thread and gives its result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a1(block: Any): Any? =
        kotlinx.coroutines.runBlocking { (block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }

    /** kotlinx.serialization's Json(builderAction) under its shrunk name (app.json3.JsonBodyConverter's default Json). */
    @JvmStatic fun c(builderAction: (hy.e_2) -> Unit): hy.n_2 {
        val builder = hy.e_2()
        builderAction(builder)
        return hy.n_2(builder.build())
    }

    @JvmStatic fun U(module: Any?, name: Any?, settings: Any?): ex.f0_2 = ex.f0_2()

    /** Variance to TypeVariance (AppHelper's type enhancement). */
    @JvmStatic fun H(variance: Any?): kotlin.reflect.jvm.internal.impl.types.model.TypeVariance = variance as? kotlin.reflect.jvm.internal.impl.types.model.TypeVariance ?: kotlin.reflect.jvm.internal.impl.types.model.TypeVariance.INV

    /** computeJvmDescriptor (AppHelper's type enhancement): the stand-in descriptors carry no names. */
    @JvmStatic fun E(descriptor: Any?, mode: Int): String = ""

    /**
     * Koin's indexKey under its shrunk name (app.registry.FactoryRegistry): "type:qualifier:scopeQualifier",
     * an absent qualifier as "".
     */
    @JvmStatic fun v0(clazz: kotlin.reflect.KClass<*>, typeQualifier: org.koin.core.qualifier.Qualifier?, scopeQualifier: org.koin.core.qualifier.Qualifier): String =
        "${clazz.java.name}:${typeQualifier?.value ?: ""}:$scopeQualifier"
}
