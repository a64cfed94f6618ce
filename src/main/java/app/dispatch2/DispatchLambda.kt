/*
 * Bundles many unrelated one-argument callbacks into one function object: the constructor's kind
 * picks a branch in invoke, and owner and captured carry the state that branch needs, cast to the
 * type it expects. Some branches forward to onValue, invoke(Throwable?) or
 * registerGestureTracking, which switch on the same kind, so that helper's branch for the kind
 * decides what happens. The branches cover edit-command logging, popup positioning, geocoding
 * against a country code, deep-link parsing, promise completion, WebView creation, header merging,
 * gesture tracking and several lookups for Java class resolution. A kind paired with the wrong
 * owner or captured types fails with ClassCastException at the first cast.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.lifecycle.Observer
import annotations.AnnotationDescriptor
import builtins.AnnotationNames
import builtins.BuiltIns
import classloading.ClassLoading
import collect.UrlCollectTask
import com.valtavik.template.presentation.LandingActivity
import com.cylanix.core.libs.accountverification.incode.IncodeWrapperActivity
import components.JavaResolverComponents
import io.ktor.http.content.OutgoingContent
import descriptorapi.ClassDescriptor
import descriptors.EnumEntryClassDescriptor
import descriptors.PropertyDescriptorImpl
import descriptorutils.DescriptorUtils
import engine.RequestTracker
import app.lobby3.SingleLiveEvent
import gesturedetect.GestureDetectorWrapper
import gestures.GestureListener
import gestures.NoOpWindowCallback
import gestures.WindowCallbackWrapper
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import javaresolve.ClassRequest
import javascope.FindClassRequest
import javascope.FoundClass
import javascope.JavaAnnotationDescriptor
import javascope.JavaClassDescriptor
import javascope.JavaClassMemberScope
import javascope.JavaPackageScope
import javascope.NotFoundClass
import javascope.ScopeComputation
import javascope.SyntheticClassResult
import javastructure.JavaField
import javastructure.ReflectClassIds
import javastructure.ReflectJavaClass
import kotlinfinder.KotlinClassResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import landing.LaunchedTask
import app.session3.NetworkClient as StateCheckCallback
import app.session3.SessionViewModel as TaskLauncher
import links.LinkOpener
import lookup.ClassLookupResult
import app.modal.ActionsViewModel as Modal
import app.flow3.WebViewController as ModalController
import names.ClassId
import org.json.JSONObject
import popup.PopupDisposeResult
import popup.PopupLayout
import popup.PopupPositionProvider
import domain.Brand as CasinoBrand
import domain.Casino as CasinoDestination
import domain.DFS as DfsDestination
import domain.AppDomain2 as ProductDestination
import domain.Racing as RacingDestination
import domain.SkilledGames as SkilledGamesDestination
import domain.Sportsbook as SportsbookDestination
import app.bridge.BridgeContext as PromiseBridge
import reflectclass.KotlinClassReader
import app.dallario.EvreRenPolicyManager as PendingRequest
import requeststate.RequestState
import resolution.ResolutionContext
import runtime.ReflectKotlinClass
import runtime.ReflectKotlinClassFinder
import runtime.ReflectSourceFactory
import core.SdkCore
import device.DatadogEvent as SdkContext
import storage.BatchWriter as EventWriter
import app.bridge2.AppListener as SupportedStatesManager
import storage.LazyValue
import storage.LockBasedStorageManager
import io.ktor.util.StringValues
import synthetic.SyntheticPartsProvider
import tracking.GestureTrackingFeature
import typeenhancement.IndexedTypeQualifiers
import typeenhancement.SignatureParts
import typeenhancement.TypeArgumentHolder
import typeenhancement.TypeQualifiers
import types.KotlinType
import androidx.compose.ui.Modifier
import valuecopy.ValuesAppender
import app.identity.ixsafen.ValueProvider as VerificationResult
import app.identity.ixsafen.IxsafenResultForwarder as VerificationSession
import app.webview2.LorlaRioConfig as WebViewConfig
import app.session5.SessionPresenter as ProductWebViewFactory
import app.session5.SessionEventHandler as WebViewEventHandler
import app.lorlario.NavigationSource as ContentMode
import app.lorlario.LorlaRio
import app.lorlario.EvaluateScript as ScriptEvaluation
import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Several small one-argument callbacks in one class; [kind] selects which one runs,
 * [owner] and [captured] are the values that callback closes over.
 */
class DispatchLambda(val kind: Int, val owner: Any?, val captured: Any?) : (Any?) -> Any? {
    /**
     * Returns the branch's result: a String, descriptor, list, view, Deferred or Boolean for some
     * kinds, and Unit for branches that only have side effects. Any kind without its own branch,
     * such as 4, 5 or 11, falls through to the annotation check at the end.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Log line for one edit command; the failed command is marked with " > "
                val command = value as EditCommand
                // The marker is chosen by reference equality, so only the exact command instance
                // held in owner gets " > ", while an equal but distinct command gets the plain
                // indent; both prefixes are three characters wide, so the log lines stay aligned.
                val builder = StringBuilder(if (owner === command) " > " else "   ")
                // Commit and composing commands log only the text length, never the text itself;
                // the other known commands use their own toString, and an unknown subclass logs
                // its simple class name, or a placeholder when the class is anonymous.
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> command.toString()
                    is DeleteAllCommand -> command.toString()
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(description).toString()
            }

            1 -> {
                // The incoming modifier comes first and the captured one is chained after it with
                // then; the combined modifier is passed to owner's Y.
                val modifier = value as Modifier
                (owner as androidx.compose.ui.node.a_2).Y(modifier.then(captured as Modifier))
                return Unit
            }

            2 -> {
                val popup = owner as PopupLayout
                // The captured provider is installed first and the position is recomputed right
                // away, so the popup moves to the new provider's position in the same call; a
                // fresh PopupDisposeResult is the callback's result.
                popup.setPositionProvider(captured as PopupPositionProvider)
                popup.refreshPosition()
                return PopupDisposeResult()
            }

            3 -> {
                // Kind 3 forwards to invoke(Throwable?), whose branch 3 settles the owner's
                // completer from the error, or on null from the captured Deferred's result.
                invoke(value as Throwable?)
                return Unit
            }

            6 -> {
                val location = value as Location
                val activity = owner as LandingActivity
                try {
                    // Asks the Geocoder for at most one address at the coordinates; this call can
                    // throw, for example IOException when the service is unavailable, and the
                    // catch below turns any such failure into onRegionUnavailable.
                    val addresses: List<Address>? =
                        Geocoder(activity, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                    // A null or empty result does nothing: no dialog is shown, the state check is
                    // skipped and no region failure is reported.
                    if (!addresses.isNullOrEmpty()) {
                        // captured is the country code the address must match. A null country code
                        // on the address counts as a mismatch unless captured is also null, and
                        // any mismatch shows the out-of-US dialog.
                        if (addresses[0].countryCode != captured as String?) {
                            LandingActivity.showOutOfUsDialog(activity)
                        } else {
                            // A previously created out-of-US dialog is dismissed only when it is
                            // currently showing.
                            activity.outOfUsDialog?.takeIf { it.isShowing }?.dismiss()
                            // Assigning adminArea to a non-null String throws when the address has
                            // no admin area, and the catch handles that exactly like a geocoder
                            // failure.
                            val adminArea: String = addresses[0].adminArea
                            SupportedStatesManager.log("User's state: $adminArea")
                            // The state and the coordinates go to the supported-states check, and
                            // its result is delivered to a StateCheckCallback built on the same
                            // activity.
                            SupportedStatesManager.loadSupportedStates(
                                activity,
                                adminArea,
                                location.latitude,
                                location.longitude,
                                StateCheckCallback(activity)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from geocoding, the admin-area read or starting the state
                    // check marks the region unavailable and is logged.
                    activity.onRegionUnavailable()
                    SupportedStatesManager.logError(e, null)
                }
                return Unit
            }

            7 -> {
                val launcher = owner as TaskLauncher
                val text = captured as String
                // launch returns at once and LaunchedTask runs later in the launcher's scope with
                // the captured text, so no result or failure reaches this caller.
                launcher.scope.launch(block = LaunchedTask(launcher, text, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            8 -> {
                val writer = value as EventWriter
                (owner as (SdkContext, EventWriter) -> Any?).invoke(captured as SdkContext, writer)
                return Unit
            }

            9 -> {
                val file = value as File
                val text = owner as String
                val charset = captured as Charset
                // The owner text is encoded with the captured charset, and writeBytes replaces any
                // existing content of the file rather than appending to it.
                file.writeBytes(text.toByteArray(charset))
                return Unit
            }

            10 -> {
                // Delegates to registerGestureTracking, whose branch 10 wraps the captured
                // activity's window callback.
                registerGestureTracking(value as SdkCore)
                return Unit
            }

            12 -> {
                // Forwards to onValue, whose branch 12 hands the value to the observer only while
                // the pending flag is set.
                onValue(value)
                return Unit
            }

            13 -> {
                val deepLink = value as String
                // URI throws URISyntaxException on a malformed link; query is null when the link
                // has no query part, which leads to an empty parameter map.
                val query = URI(deepLink).query
                val params: Map<String, String> = if (query != null) {
                    // Example: ?product=casino&region=nj&brand=Stardust yields {product=casino,
                    // region=nj, brand=Stardust}. A repeated key keeps its last value because
                    // associate overwrites, and in "a=b=c" only "b" is kept as the value of a.
                    query.split('&').associate { pair ->
                        val parts = pair.split('=')
                        // A parameter without a value, or the empty segment of a trailing '&', reads as "".
                        parts[0] to parts.getOrElse(1) { "" }
                    }
                } else {
                    emptyMap()
                }
                // A missing or unknown product gives a null destination, which is still passed to
                // the callback instead of raising an error.
                val destination: ProductDestination? = when (params["product"]) {
                    "casino" -> {
                        // Casino and sportsbook need a region and throw without one, while racing,
                        // skilled games and DFS pass a possibly null region through.
                        val region = params["region"] ?: throw Exception("Missing deeplink parameter: region")
                        // The brand is lowercased before matching, so "MoheganSun" and
                        // "mohegansun" both match; an absent or unrecognised brand throws.
                        val brand = when (params["brand"]?.lowercase()) {
                            "stardust" -> CasinoBrand.Stardust
                            "mohegansun" -> CasinoBrand.MoheganSun
                            "cylanix" -> CasinoBrand.CylaNix
                            else -> null
                        } ?: throw Exception("Missing or invalid deeplink parameter: brand")
                        CasinoDestination(region, brand)
                    }

                    "racing" -> RacingDestination(params["region"])
                    "skilledgames" -> SkilledGamesDestination(params["region"])
                    "dfs" -> DfsDestination(params["region"])
                    "sportsbook" -> SportsbookDestination(
                        params["region"] ?: throw Exception("Missing deeplink parameter: region")
                    )

                    else -> null
                }

                (captured as (ProductDestination?) -> Unit).invoke(destination)
                // This line is reached only when parsing succeeded, because every throw above
                // leaves invoke before the callback runs; the caller receives a Deferred already
                // completed with true.
                return CompletableDeferred<Boolean>().apply { complete(true) }
            }

            14 -> {
                val promise = value as CompletableDeferred<String>
                // The captured JSON is serialized at call time; if the promise was already
                // completed, complete returns false and this value is dropped.
                promise.complete((captured as JSONObject).toString())
                return Unit
            }

            15 -> {
                val context = value as Context
                val factory = owner as ProductWebViewFactory
                val source = captured as String
                // Every call builds a new LorlaRio view for the given context, tags it with the
                // captured source and returns it.
                val webView = LorlaRio(context)
                webView.source = source
                // The safe call leaves appDomain null when the core config has no current config.
                val destination = factory.requireCoreConfig().getCurrentConfig()?.appDomain
                // Both capability filters come from the factory, and incoming messages go to a
                // handler bound to the same context, factory and source.
                webView.config = WebViewConfig(
                    authMode = ContentMode,
                    capabilities = setOf(factory.flowCompleteFilter, factory.accountSessionFilter),
                    onMessage = WebViewEventHandler(context, factory, source),
                    appDomain = destination
                )
                return webView
            }

            16 -> {
                val granted = value as Boolean
                (owner as (Boolean) -> Unit).invoke(granted)
                val modalReference = (captured as Ref.ObjectRef<WeakReference<Modal>?>).element
                modalReference?.get()?.dismiss()
                return Unit
            }

            // The activity is finished first, and then the optional follow-up stored in the
            // captured ref runs; an unset ref skips it.
            17 -> {
                (owner as IncodeWrapperActivity).finish()
                (captured as Ref.ObjectRef<(() -> Unit)?>).element?.invoke()
                return Unit
            }

            18 -> {
                val result = value as VerificationResult
                // A null captured promise is tolerated and the result is then dropped. In both
                // cases the static resultCallback on VerificationSession is cleared, so it no
                // longer points at this session's handler.
                val promise = captured as CompletableDeferred<String>?
                if (promise != null) {
                    promise.complete(result.value)
                }
                VerificationSession.resultCallback = null
                return Unit
            }

            19 -> {
                // Kind 19 takes onValue's other branch: the value is stored in the owner ref, and
                // then the controller's modal is dismissed if it is still referenced.
                onValue(value)
                return Unit
            }

            20 -> {
                val success = value as Boolean
                val request = owner as PendingRequest
                // The policy installer is configured before the success flag reaches the captured
                // callback, so the callback runs after configuration whether the flag is true or
                // false.
                request.policyInstaller.configure()
                (captured as (Boolean) -> Unit).invoke(success)
                return Unit
            }

            21 -> {
                // Kind 21 rejects a web-side promise, but only on cancellation; other errors and
                // null have no effect.
                invoke(value as Throwable?)
                return Unit
            }

            22 -> {
                // Work happens only for false. With a resolver present, runBlocking blocks the
                // calling thread until UrlCollectTask has filled the list, and the list is then
                // posted to the main looper, even when it is empty. Without a resolver urls stays
                // null and nothing is posted.
                if (!(value as Boolean)) {
                    val opener = owner as LinkOpener
                    val url = captured as String
                    var urls: ArrayList<Any?>? = null
                    if (opener.resolver != null) {
                        urls = ArrayList()
                        runBlocking(block = UrlCollectTask(url, urls, null, 1) as suspend CoroutineScope.() -> Unit)
                    }
                    if (urls != null) {
                        Handler(Looper.getMainLooper()).post(androidx.fragment.app.g_2(urls, 1))
                    }
                }
                return Unit
            }

            23 -> {
                // Kind 23 takes the other branch of invoke(Throwable?): any non-null error marks
                // the owner tracker FAILED.
                invoke(value as Throwable?)
                return Unit
            }

            24 -> {
                val builder = value as HeadersBuilder
                val headers: StringValues = owner as Headers
                // The owner headers are copied into the builder first, followed by the outgoing
                // content's own headers.
                headers.forEach(ValuesAppender(builder, 20))
                (captured as OutgoingContent).headers.forEach(ValuesAppender(builder, 20))
                return Unit
            }

            25 -> {
                val accessorName = value as Name
                val property = owner as PropertyDescriptorImpl
                // When the property's own name equals the accessor name, the property alone is the
                // answer. Otherwise the field matches come first in the result list, followed by
                // the method matches, even though the methods are searched first.
                return if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = captured as JavaClassMemberScope
                    val fromMethods = JavaClassMemberScope.accessorsFromMethods(scope, accessorName)
                    JavaClassMemberScope.accessorsFromFields(scope, accessorName) + fromMethods
                }
            }

            26 -> {
                // Resolves a nested class by name in three tiers: a real nested class known to the
                // scope, then a generated one from the synthetic parts provider, then an enum
                // entry backed by a field. It returns null when none of them applies.
                val name = value as Name
                val scope = owner as JavaClassMemberScope
                // The tiers are exclusive. A name in the real nested set never reaches the
                // generated or enum tiers, even when the finder returns null for it.
                val contains = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
                val ownerDescriptor = scope.ownerDescriptor
                if (contains) {
                    val context = captured as ResolutionContext
                    val finder = (context.components as JavaResolverComponents).finder
                    // The owner must have a class id, and the !! throws NullPointerException
                    // otherwise. The nested id is the owner's id extended by the name, and the
                    // lookup passes the owner's Java class as the outer class.
                    val classId: ClassId = DescriptorUtils.classIdOf(ownerDescriptor)!!.createNestedClassId(name)
                    val javaClass = finder.findClass(ClassRequest(classId, outerClass = scope.ownerJavaClass))
                    if (javaClass != null) {
                        return JavaClassDescriptor(context, ownerDescriptor, javaClass, null)
                    }
                } else if ((scope.generatedNestedClassNames.invoke() as Set<*>).contains(name)) {
                    val context = captured as ResolutionContext
                    val generated = buildList<ClassDescriptor> {
                        ((context.components as JavaResolverComponents).syntheticParts as SyntheticPartsProvider)
                            .generateNestedClass(context, ownerDescriptor, name, this)
                    }
                    // Zero generated classes falls through to null, one is returned, and more than
                    // one is rejected because a name must resolve to a single class.
                    when (generated.size) {
                        0 -> {}
                        1 -> return generated.single()
                        else -> throw IllegalStateException("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val field = (scope.enumEntryIndex.invoke() as Map<*, *>)[name] as JavaField?
                    if (field != null) {
                        val context = captured as ResolutionContext
                        val storage = context.storageManager()
                        val computation = ScopeComputation(scope, 2)
                        // The entry's lazy value is ScopeComputation kind 2 over this scope,
                        // wrapped in a LazyValue; the cast requires the storage manager to be a
                        // LockBasedStorageManager.
                        val lazyValue = LazyValue(storage as LockBasedStorageManager, computation)
                        val entryStorage = context.storageManager()
                        // The annotations and the source element both come from the enum field
                        // itself.
                        val annotations = ClassLookupResult.resolveAnnotations(context, field)
                        val source = ((context.components as JavaResolverComponents).sourceFactory as ReflectSourceFactory).source(field)
                        return EnumEntryClassDescriptor.create(entryStorage, scope.ownerDescriptor, name, lazyValue, annotations, source)
                    }
                }
                return null
            }

            27 -> {
                // Finds a class of this package. It first tries the Kotlin binary class, then
                // falls back to a plain Java class, and returns a descriptor or null.
                val request = value as FindClassRequest
                val packageScope = owner as JavaPackageScope
                val packageFqName = packageScope.packageFragment.fqName
                val name = request.name
                val classId = ClassId(packageFqName, name)
                // If the request already carries the Java class, the Kotlin class is read by
                // loading that class by its qualified name. Otherwise it is looked up by class id
                // and the package's metadata version.
                var jClass = request.requestedClass
                val kotlinClassResult: KotlinClassResult?
                if (jClass != null) {
                    val finder = ((captured as ResolutionContext).components as JavaResolverComponents).kotlinClassFinder
                    val reflectFinder = finder as ReflectKotlinClassFinder
                    val javaFqName = (jClass as ReflectJavaClass).fqName()
                    kotlinClassResult = if (javaFqName != null) {
                        val loaded = ClassLoading.tryLoadClass(reflectFinder.classLoader, javaFqName.asString())
                        if (loaded != null) {
                            KotlinClassReader.read(loaded)?.let { KotlinClassResult(it) }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val finder = ((captured as ResolutionContext).components as JavaResolverComponents).kotlinClassFinder
                    val version = JavaPackageScope.metadataVersion(packageScope)
                    kotlinClassResult = (finder as ReflectKotlinClassFinder).findKotlinClass(classId, version)
                }
                val kotlinClass = kotlinClassResult?.kotlinClass
                val kotlinClassId = if (kotlinClass != null) {
                    // The Kotlin class's own id is recomputed from the loaded class, rather than
                    // taken from the requested name.
                    ReflectClassIds.classId((kotlinClass as ReflectKotlinClass).klass)
                } else {
                    null
                }
                var found: Any? = null
                // Kotlin results are used only for non-local ids with no enclosing class. For
                // example, an id whose relative name is Outer.Inner has parent Outer, so the whole
                // block is skipped and null is returned. A null id, meaning no Kotlin class,
                // continues to the Java fallback.
                if (kotlinClassId == null || kotlinClassId.relativeName.parent().isRoot() && !kotlinClassId.isLocal) {
                    var lookup: ClassLookupResult = NotFoundClass
                    if (kotlinClass != null) {
                        val reflectClass = kotlinClass as ReflectKotlinClass
                        // Only CLASS headers are deserialized. Any other header kind, such as a
                        // file facade, yields SyntheticClassResult, which ends the search with
                        // null instead of falling back to Java.
                        if (reflectClass.header.kind == KotlinClassHeader.Kind.CLASS) {
                            val resolver = (packageScope.context.components as JavaResolverComponents).deserializedResolver
                            val classData = resolver.readClassData(kotlinClass)
                            // When the class data cannot be read or deserialization gives null,
                            // lookup stays NotFoundClass and the Java fallback runs.
                            val descriptor: ClassDescriptor? = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer
                                    .deserializeClass(ReflectClassIds.classId(reflectClass.klass), classData)
                            }
                            if (descriptor != null) {
                                lookup = FoundClass(descriptor)
                            }
                        } else {
                            lookup = SyntheticClassResult
                        }
                    }
                    if (lookup is FoundClass) {
                        found = lookup.descriptor
                    } else if (lookup !is SyntheticClassResult) {
                        // NotFoundClass is the only other result expected here; anything else
                        // throws.
                        if (lookup !is NotFoundClass) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The Java class is looked up by id only at this point, and only when the
                        // request did not supply one.
                        if (jClass == null) {
                            jClass = ((captured as ResolutionContext).components as JavaResolverComponents).finder
                                .findClass(ClassRequest(classId, null))
                        }
                        // When this condition holds, the branch repeats both Kotlin lookups only
                        // to build a diagnostic message, and then throws.
                        if (LightClassOriginKind.BINARY == null) {
                            val context = captured as ResolutionContext
                            val finder = (context.components as JavaResolverComponents).kotlinClassFinder
                            val version = JavaPackageScope.metadataVersion(packageScope)
                            val reflectFinder = finder as ReflectKotlinClassFinder
                            val javaFqName = (jClass as ReflectJavaClass).fqName()
                            val byJavaClass: KotlinClassResult? = if (javaFqName != null) {
                                val loaded = ClassLoading.tryLoadClass(reflectFinder.classLoader, javaFqName.asString())
                                if (loaded != null) {
                                    KotlinClassReader.read(loaded)?.let { KotlinClassResult(it) }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            throw IllegalStateException(
                                "Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: " +
                                    jClass + "\nClassId: " + classId +
                                    "\nfindKotlinClass(JavaClass) = " + byJavaClass?.kotlinClass +
                                    "\nfindKotlinClass(ClassId) = " +
                                    ClassLookupResult.findKotlinClassById(
                                        (context.components as JavaResolverComponents).kotlinClassFinder,
                                        classId,
                                        version
                                    ) + '\n'
                            )
                        }
                        if (jClass != null) {
                            val javaFqName = (jClass as ReflectJavaClass).fqName()
                            val packageFragment = packageScope.packageFragment
                            // The Java class is accepted only when its qualified name is non-root
                            // and its parent is exactly this package. For example, in package
                            // com.x, the class com.x.A is accepted, while com.x.A.B, whose parent
                            // is com.x.A, and any class of another package are rejected.
                            if (javaFqName != null && !javaFqName.isRoot() && javaFqName.parent() == packageFragment.fqName) {
                                found = JavaClassDescriptor(captured as ResolutionContext, packageFragment, jClass, null)
                            }
                        }
                    }
                }
                return found
            }

            28 -> {
                // Per-index qualifiers from owner win when present. Otherwise the captured array
                // is used, and any index outside it, negative ones included, yields NONE. For
                // example, with three computed qualifiers, index 3 returns TypeQualifiers.NONE.
                val index = (value as Number).toInt()
                val indexed = owner as IndexedTypeQualifiers?
                if (indexed != null) {
                    val byIndex = indexed.byIndex
                    if (byIndex != null) {
                        val qualifiers = byIndex[index]
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                val all = captured as Array<TypeQualifiers>
                return if (index >= 0 && index <= all.lastIndex) all[index] else TypeQualifiers.NONE
            }

            else -> {
                // Whether the annotation counts as a type-use nullability annotation
                val signatureParts = owner as SignatureParts
                // The annotation qualifies in three cases: a Java annotation marked freshly
                // supported type-use, a Java annotation while the applicability is type-parameter
                // bounds, or any annotation on a primitive array type whose Target includes TYPE.
                val type = (captured as TypeArgumentHolder).type
                val annotation = value as AnnotationDescriptor
                val context = signatureParts.context
                if (annotation is JavaAnnotationDescriptor) {
                    if (annotation.isFreshlySupportedTypeUse) {
                        return true
                    }
                    if (signatureParts.applicability == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (type != null) {
                    val kotlinType = type as KotlinType
                    val classifier = kotlinType.constructor().declarationDescriptor()
                    // Only primitive array types get the Target check. For other types, a null
                    // type or an unresolved classifier, an annotation not already accepted above
                    // returns false.
                    if (classifier != null && BuiltIns.primitiveArrayTypeOf(classifier) != null) {
                        val resolver = (context.components as JavaResolverComponents).annotationResolver
                        val targetArgument = resolver.resolveAnnotation(annotation, AnnotationNames.TARGET)
                        if (targetArgument != null) {
                            // The Target argument's enum entries are compared by name with
                            // KotlinTarget.TYPE, so one TYPE entry among several targets is
                            // enough.
                            val targets = resolver.enumArgumentNames(targetArgument, false)
                            if (targets.any { it == KotlinTarget.TYPE.name }) {
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
    }

    /**
     * Kind 12 delivers to the observer only when compareAndSet(true, false) succeeds, so after one
     * delivery further calls do nothing until the flag is set true again. Every other kind stores
     * the value in the owner ref and then dismisses the controller's modal if it is still
     * referenced.
     */
    fun onValue(value: Any?) {
        when (kind) {
            12 -> {
                if ((owner as SingleLiveEvent<*>).pendingDelivery.compareAndSet(true, false)) {
                    (captured as Observer<Any?>).onChanged(value)
                }
            }

            else -> {
                (owner as Ref.ObjectRef<Any?>).element = value
                (captured as ModalController).modal.get()?.dismiss()
            }
        }
    }

    /**
     * A null throwable means success. Each branch settles a different owner: a completer for kind
     * 3, a web-side promise for kind 21, and a request tracker for every other kind.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            3 -> {
                val completer = owner as androidx.concurrent.futures.k_2<Any?>
                // Cancellation cancels b's b, any other error is set on it as the exception, and
                // null sets the captured Deferred's value. In each case d becomes true first, and
                // a, b and c are cleared only when that call on b's b returns true.
                if (e != null) {
                    if (e is CancellationException) {
                        completer.d = true
                        completer.b?.takeIf { it.b.cancel(true) }?.also {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        completer.b?.takeIf { it.b.setException(e) }?.also {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    // getCompleted throws IllegalStateException if the Deferred has not completed,
                    // so this path relies on being called only after completion.
                    val result = (captured as Deferred<*>).getCompleted()
                    completer.d = true
                    completer.b?.takeIf { it.b.set(result) }?.also {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }

            21 -> {
                if (e is CancellationException) {
                    val bridge = owner as PromiseBridge
                    // The script passes the captured string, false and the error message to
                    // resolvePromise, and a null message appears as the text null. The script is
                    // evaluated on the view's coroutine scope, so this call returns before it
                    // runs.
                    val script = "lorlaRio.private.resolvePromise('" + (captured as String) + "', false, '" + e.message + "')"
                    val webView = bridge.webView as LorlaRio
                    webView.coroutineScope.launch(
                        block = ScriptEvaluation(webView, script, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            else -> {
                // A non-null error marks the tracker FAILED; null leaves its state unchanged.
                if (e != null) {
                    (owner as RequestTracker).state.update(RequestState.FAILED)
                }
            }
        }
    }

    /**
     * Wraps the activity window's current callback so that window events also feed a gesture
     * detector tied to the SDK core.
     */
    fun registerGestureTracking(sdkCore: SdkCore) {
        when (kind) {
            10 -> {
                val tracker = (owner as GestureTrackingFeature).gestureTracker
                val activity = captured as Activity
                val window: Window? = activity.window
                // An activity without a window is skipped, and nothing is registered for it.
                if (window != null) {
                    // A missing existing callback is replaced by NoOpWindowCallback, so the
                    // wrapper always has a delegate to forward to.
                    val callback = window.callback ?: NoOpWindowCallback()
                    // The listener holds the window and the activity only through weak references,
                    // so it does not keep them reachable.
                    val windowReference = WeakReference(window)
                    val activityReference = WeakReference(activity)
                    val listener = GestureListener(
                        sdkCore,
                        windowReference,
                        tracker.attributeProviders,
                        tracker.interactionPredicate,
                        activityReference,
                        tracker.logger
                    )
                    val detector = androidx.core.view.l_2(activity, listener)
                    val detectorWrapper = GestureDetectorWrapper(0)
                    detectorWrapper.listener = listener
                    detectorWrapper.detector = detector
                    // The wrapper replaces window.callback. Calling this twice on one window wraps
                    // the earlier wrapper again, because the current callback becomes the
                    // delegate.
                    window.callback = WindowCallbackWrapper(
                        window,
                        sdkCore,
                        callback,
                        detectorWrapper,
                        tracker.interactionPredicate,
                        tracker.attributeProviders,
                        tracker.logger
                    )
                }
            }

            else -> {
                // Any kind other than 10 passes owner to failWith and then throws
                // NullPointerException.
                OutlinedCalls.failWith(owner)
                throw NullPointerException()
            }
        }
    }
}
