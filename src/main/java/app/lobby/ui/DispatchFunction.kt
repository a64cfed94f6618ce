/*
 * Runs one action chosen by value against instance, casting instance to the type that action
 * needs, so each value must be paired with an instance of the matching type or invoke throws
 * ClassCastException. Some actions cause a side effect and return Unit. Others return a built or
 * resolved object, such as a view model, key store, dispatcher, container service, reflection
 * wrapper or annotation argument map. Values 5 and 8 share resolveCoreApiIdentities, and 7 and 9
 * share resolveCoreDeepLinks, which branch on value again. Any value outside 0 to 28 reaches the
 * else branch.
 */
package app.lobby.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.account.AccountModule
import app.analytics.ZoneItemAnalytics
import app.coreapi.ICoreApiIdentities
import app.deeplinks.ICoreDeepLinks
import app.deeplinks.impl.CoreDeepLinks
import app.doctor.SummaryAdapter
import app.executor.CallbackLambda
import app.flow2.WalletCoordinator
import app.flow3.WebViewController
import app.identity.IdentityModule
import app.modal.ActionsViewModel
import app.navigation.NavigationFeatureLoadCallback
import app.render.RenderTaskImpl
import app.garririo.GarriRioPresenter
import app.session5.SessionPresenter
import builtins.StandardFqNames
import builtins.StandardPackageNames
import com.example.lobbyview.data.repository.model.ZoneItem
import com.ixsafen.android.sdk.capture.common.preferences.PreferencesManager
import constants.EnumConstant
import descriptors.ModuleInfo
import descriptors.ScopeHolder
import di.ServiceContainer
import javaannotations.AnnotationArgumentMapper
import javaannotations.AnnotationParameterNames
import javaannotations.RetentionAnnotation
import javaannotations.TargetAnnotation
import javamodel.JavaArrayArgument
import javamodel.JavaEnumArgument
import jvmbuiltins.BuiltInsContainer
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinmodel.LazyClassLookup
import kotlinx.coroutines.Dispatchers
import lobby.search.SearchFragment
import lobby.search.SearchViewModel
import names.QualifiedClassId
import packageview.PackageView
import profiling.ProfilingManager
import reflection.PropertyGetter0
import reflection.PropertyGetter1
import reflection.PropertyGetter2
import reflection.PropertyImpl0
import reflection.PropertyImpl1
import reflection.PropertyImpl2
import reflection.ReflectedCallable
import reflection.ReflectedType
import reflection.ReflectedTypeParameter
import reflection.ReflectionUtils
import reflectjava.ReflectArrayArgument
import reflectjava.ReflectEnumArgument
import workflow.RetryWorkflowViewDescriptor
import workflow.WorkflowLauncher
import workflow.WorkflowRetryFragment
import java.security.KeyStore

// Shared lambda body; value selects the action run on instance.
class DispatchFunction(private val instance: Any, private val value: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (value) {
            0 -> {
                (instance as AnimatedTrailerAdapter).apply {
                    // Toggles mute: 0f becomes 1f and any other level, such as 0.4f, becomes 0f,
                    // so a partial volume is never restored.
                    volume = if (volume == 0f) 1f else 0f
                    // With no player, only the stored volume and the holders change.
                    player?.setVolume(volume)

                    // The event is sent only when the first zone item is exclusive; an empty list
                    // or a non-exclusive first item sends nothing. Its name follows the new
                    // volume, so switching to 1f reports unmuted.
                    zoneItems.firstOrNull()?.takeIf { it.exclusiveZoneItem != null }?.let {
                        val eventName = if (volume > 0f) "Game Video Unmuted" else "Game Video Muted"
                        sendAnalyticsCallback(
                            Pair(
                                eventName,
                                ZoneItemAnalytics.buildProperties(zoneItems[0], "post_launch")
                            ),
                            "Amplitude"
                        )
                    }

                    // Every stored holder value is cast to AnimatedTrailerViewHolder, so each one
                    // picks up the new volume, not only the playing one.
                    holders.forEach {
                        (it.value as AnimatedTrailerViewHolder).updateVolume(volume)
                    }
                }
            }
            1 -> {
                val preLaunchAdapter = instance as ExclusivePreLaunchAdapter
                // The trailer callback runs first and runs even when zoneItems is empty; analytics
                // follow only if a first item exists.
                val zoneItem: ZoneItem? = preLaunchAdapter.run {

                    onWatchTrailerClickCallback.invoke()

                    zoneItems.getOrNull(0)
                }

                zoneItem?.run {
                    // A linked map keeps the properties in insertion order; a null name, game id
                    // or provider is sent as an empty string.
                    val props = linkedMapOf<String, String>().apply {
                        put("Module", "pre_launch")
                        put("Zone Name", "pre_launch")
                        put("Game Name", name ?: "")
                        put("Game ID", gameId ?: "")
                        put("Game Provider", provider ?: "")
                    }

                    preLaunchAdapter.sendAnalyticsCallback(
                        Pair("Games Exclusive Launch Modal Opened", props),
                        "Amplitude"
                    )
                }
            }
            2 -> {
                val viewModelProvider = with(instance as SearchFragment) {
                    // searchController must already be set; if it is null, the !! throws
                    // NullPointerException before any provider is built.
                    val viewModelFactory = searchController!!
                    ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
                }
                // The provider returns the SearchViewModel already held in the fragment's store,
                // creating it through the factory only on the first request.
                return viewModelProvider[SearchViewModel::class.java]
            }

            3 -> (instance as ProfilingManager).sendProfilingRequest(null)
            4 -> {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // Loading with null input initialises the platform key store, which must happen
                // before its entries can be read.
                keyStore.load(null)
                return keyStore
            }

            5, 8 -> return resolveCoreApiIdentities()
            // Values 6, 10 and 11 dismiss a modal held by a reference on three presenter types; a
            // null from get() skips the dismiss.
            6 -> ((instance as SessionPresenter).webViewRef.get() as ActionsViewModel?)?.dismiss()
            7,9 -> return resolveCoreDeepLinks()
            10 -> ((instance as WebViewController).modal.get() as ActionsViewModel?)?.dismiss()
            11 -> ((instance as GarriRioPresenter).modalRef.get() as ActionsViewModel?)?.dismiss()
            // A missing descriptor argument throws IllegalArgumentException rather than returning
            // null.
            12 -> return (instance as WorkflowRetryFragment).requireArguments().getParcelable<RetryWorkflowViewDescriptor>("key_descriptor")
                ?: throw IllegalArgumentException(RetryWorkflowViewDescriptor::class.simpleName + "RetryWorkflowFragment can't work without a ")

            // Builds a new PreferencesManager on the launcher's application context on each call.
            13 -> return PreferencesManager((instance as WorkflowLauncher).appContext)
            14 -> {
                val url = "https://docs.evreren.com/pxconsole/docs/android-sdk-integration-guide"
                // Opens a fixed page with an ACTION_VIEW intent started from the adapter's
                // context.
                val createIntent = Intent( "android.intent.action.VIEW",Uri.parse(url))
                (instance as SummaryAdapter).context.startActivity(createIntent)
            }
            15 -> {
                // A view of the IO dispatcher that runs at most four of its own tasks at once
                // while sharing the IO thread pool.
                return Dispatchers.IO.limitedParallelism(4)
            }
            16 -> return (instance as NavigationFeatureLoadCallback).loadFeature()
            17 -> return (instance as RenderTaskImpl).result
            18 -> {
                return ReflectionUtils.fromDescriptor((instance as ReflectedCallable).descriptor())
            }
            19 -> {
                return PropertyGetter0(instance as PropertyImpl0)
            }
            20-> {
                return PropertyGetter1(instance as PropertyImpl1)
            }
            21-> {
                return PropertyGetter2(instance as PropertyImpl2)
            }
            22 -> {
                // Wraps each upper bound in ReflectedType with a null second argument, keeping the
                // order of the bounds.
                return (instance as ReflectedTypeParameter).descriptor.upperBounds.map { x ->
                    ReflectedType(x, null)
                }
            }
            23 -> {
                // The built-ins package found in the module is cast to PackageView to reach its
                // member scope.
                return ((instance as ModuleInfo).getPackage(StandardPackageNames.builtInsPackage) as PackageView).memberScope
            }
            24 -> {
                val container = instance as BuiltInsContainer
                // The computation runs only once: it is cleared after its result is taken, so a
                // second call on the same container throws AssertionError.
                val settingsComputation = container.settingsComputation
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = settingsComputation.invoke()
                container.settingsComputation = null
                return settings
            }
            25 -> {
                return with(instance as ScopeHolder) {
                    scopeFactory.invoke(scopeKey)
                }
            }
            26 -> {
                return with(instance as LazyClassLookup) {
                    source.lookup(key).result()
                }
            }
            27 -> {
                return with(instance as Jsr305Settings) {
                    // The global level comes first, then an under-migration entry if one is set,
                    // then one @name:level entry per user-defined annotation. For example, global
                    // strict, migration warn and annotation A set to ignore give [strict,
                    // under-migration:warn, @A:ignore].
                    buildList {
                        add(globalLevel.description)
                        migrationLevel?.let {
                            add("under-migration:${it.description}")
                        }

                        for ((name, level) in userDefinedLevelForSpecificAnnotation) {
                            add("@$name:${level.description}")
                        }
                    }.toTypedArray()
                }

            }

            28 -> {
                val argument = (instance as RetentionAnnotation).argument
                // Only an enum argument whose name is in retentionByName yields a map entry; any
                // other argument, or an unknown name, gives an empty map.
                val retention = (argument as? JavaEnumArgument)?.let {
                    AnnotationArgumentMapper.retentionByName[
                        Name.identifier((it as ReflectEnumArgument).value.name).asString()
                    ]
                }
                val retentionValue = retention?.let {
                    // The result is an enum constant of the annotation retention class, named
                    // after the mapped retention.
                    EnumConstant(
                        QualifiedClassId.topLevel(StandardFqNames.annotationRetention),
                        Name.identifier(it.name)
                    )
                }
                return retentionValue?.let { mapOf(AnnotationParameterNames.retentionArgumentName to it) }
                    ?: emptyMap<Name, EnumConstant>()
            }
            else -> {
                val argument = (instance as TargetAnnotation).argument
                // An array argument maps all its elements, a single enum argument maps as a
                // one-element list, and any other argument gives an empty map.
                val targets = when (argument) {
                    is JavaArrayArgument ->
                        AnnotationArgumentMapper.mapTargetArguments((argument as ReflectArrayArgument).elements())
                    is JavaEnumArgument ->
                        AnnotationArgumentMapper.mapTargetArguments(listOf(argument))
                    else -> null
                }
                return targets?.let { mapOf(AnnotationParameterNames.targetArgumentName to it) }
                    ?: emptyMap<Name, List<EnumConstant>>()
            }

        }
        return Unit
    }

    /**
     * Value 5 reads the container from an IdentityModule and value 8 from an AccountModule; an
     * unregistered service throws IllegalArgumentException instead of returning null.
     */
    private fun resolveCoreApiIdentities(): ICoreApiIdentities {
        val coreIoC = if (value == 5) (instance as IdentityModule).coreIoC else (instance as AccountModule).coreIoC
        val subscriptionsApi =
            (coreIoC as ServiceContainer).resolve(ICoreApiIdentities::class.java)
        if (subscriptionsApi == null)
            throw IllegalArgumentException("Make sure to initialize ICoreApiIdentities")
        else return subscriptionsApi as ICoreApiIdentities
    }

    /**
     * Value 7 resolves deep links from the wallet coordinator's container and registers the
     * deposit callback path before returning them, so each such call registers again. Other values
     * resolve from a WebViewController's container without registering.
     */
    private fun resolveCoreDeepLinks(): ICoreDeepLinks {
        if (value == 7) {
            val walletController = (instance as WalletCoordinator).run {
                val iCoreDeepLinks =
                    (coreIoC as ServiceContainer).resolve(ICoreDeepLinks::class.java)
                        ?: throw IllegalArgumentException("Please ensure that CoreDeepLinks is registered on CoreIoC")
                // The resolved instance must be a CoreDeepLinks to accept the registration; the
                // registered callback receives this coordinator and 9.
                val coreDeepLinks = iCoreDeepLinks as ICoreDeepLinks
                (coreDeepLinks as CoreDeepLinks).register(
                    "/wallet/deposit/trustly-callback",
                    CallbackLambda(this, 9)
                )
                coreDeepLinks
            }
            return walletController
        } else {
            val iCoreDeepLinks =
                (((instance as WebViewController).coreIoC) as ServiceContainer).resolve(ICoreDeepLinks::class.java)
                    ?: throw IllegalArgumentException("Please ensure that ICoreDeepLinks is registered on CoreIoC")
            return iCoreDeepLinks as ICoreDeepLinks
        }

    }
}
