/*
 * Puts many unrelated roles into one class. Each constructor stores a kind code and up to three
 * untyped slots, and each method reads those slots by casting them to the types it expects. Which
 * method works therefore depends on the constructor used: extractBetween needs the
 * string-comparison constructor and loadLobby needs the lobby one. Calling a method on a holder
 * built for another role fails with ClassCastException or NullPointerException.
 */
package app.bridge2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.state.AppContainer
import app.binding.RootBinding
import app.calls.CallAdapterSpec
import app.calls.ExecutorCall
import app.calls.RemoteCall
import app.casino.settings.CasinoSettingsStore as CasinoConfig
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
import app.comparison.StringComparison
import app.content.ContentApi
import app.data.DataRepository
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import org.koin.core.Koin
import org.koin.core.logger.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.crash2.CollectorFallback as EventReporter
import app.functional.BiConsumerCallback
import app.functional.Mapper
import app.mapping.LobbyMapper
import app.monitoring.MonitoringSdk
import app.network.LobbyApi
import app.observers.TaggedObserver
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import app.sdkcore.SdkInstance
import app.sdkcoreimpl.SdkInstanceImpl
import app.state.StateApi
import app.tasks.BackgroundTask
import app.transition.TransitionImageCache
import com.bumptech.glide.BuildConfigLookup
import com.example.lobbyview.data.repository.model.Lobby
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared holder whose [first], [second] and [third] slots are interpreted according to [kind].
 */
class TaggedHolder : DataRepository, RootBinding, BiConsumerCallback, CallAdapterSpec {

    @JvmField
    var kind: Int = 0

    /**
     * Declared val, so every constructor that does not delegate to another must assign it once.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /** The lobby data source's base URL (kind 7), where the rewards machine is asked for. */
    @JvmField
    var baseUrl: String? = null

    /**
     * For kind 3 the slots get two new live-data holders and an observer that is given this
     * holder; every other kind stores AppListener in first and leaves second and third null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 3) {
            first = AppListener
        } else {
            first = MutableLiveData<Any>()
            second = MutableLiveData<Any>()
            third = TaggedObserver(this, 4)
        }
    }

    /**
     * The tag is ignored, and the call delegates to the comparison constructor, so the kind ends
     * up as 22.
     */
    constructor(comparison: StringComparison, tag: Int) : this(comparison)

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The argument order differs from the constructor above: the Type goes into first, which is
     * what getType returns.
     */
    constructor(third: Any?, type: Type?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = type
        this.second = second
    }

    constructor(reporter: EventReporter?, name: String?, payload: JSONObject?) {
        kind = 15
        third = reporter
        second = name
        first = payload
    }

    constructor(logger: Logger, scope: Scope) : this(logger, scope, null)

    constructor(
        brazeConfigurator: ProviderHolder,
        appsFlyerConfigurator: ServiceHolder,
        amplitudeConfigurator: AppContainer
    ) {
        kind = 0
        first = brazeConfigurator
        second = appsFlyerConfigurator
        third = amplitudeConfigurator
    }

    constructor(casinoConfig: CasinoConfig, buildConfig: AppListener) {
        kind = 2
        first = casinoConfig
        second = buildConfig
        third = listOf("wv", "pa")
    }

    constructor(api: StateApi, dispatcher: CoroutineDispatcher, state: String) {
        kind = 4
        first = api
        second = dispatcher
        third = state
    }

    constructor(api: ContentApi, context: Context, dispatcher: CoroutineDispatcher) {
        kind = 5
        first = api
        second = context
        third = dispatcher
    }

    constructor(resolver: DeserializedDescriptorResolver, kotlinClassFinder: ReflectKotlinClassFinder) {
        kind = 21
        first = resolver
        second = kotlinClassFinder
        third = ConcurrentHashMap<Any, Any>()
    }

    constructor(api: LobbyApi, lobbyMapper: LobbyMapper, state: String) {
        kind = 7
        first = api
        second = lobbyMapper
        third = state
    }

    constructor(logger: Logger, scope: Scope, parameters: ParametersHolder?) {
        kind = 23
        first = logger
        second = scope
        third = parameters
    }

    constructor(name: String?, onSdkInstanceCaptured: (SdkInstance?) -> Unit) {
        kind = 6
        first = name
        second = onSdkInstanceCaptured
        third = AtomicReference<SdkInstance?>(null)
    }

    constructor(activity: Activity?) {
        kind = 14
        first = activity
    }

    constructor(_koin: Koin) {
        kind = 24
        first = _koin
        second = ConcurrentHashMap<Any, Any>()
        third = HashMap<Any, Any>()
    }

    constructor(argumentRange: IntRange, unboxParameters: Array<List<Method>?>, method: Method?) {
        kind = 19
        first = argumentRange
        second = unboxParameters
        third = method
    }

    constructor(classifierDescriptor: ClassifierDescriptorWithTypeParameters, arguments: List<*>, outer: TaggedHolder?) {
        kind = 20
        first = classifierDescriptor
        second = arguments
        third = outer
    }

    /**
     * Stores the prefix that the expected and actual strings share in first and their shared
     * suffix in second; both values must be Strings or the casts throw.
     */
    constructor(comparison: StringComparison) {
        kind = 22
        third = comparison
        val expected = comparison.expected as String
        val actual = comparison.actual as String
        // Longest common prefix of both strings
        val limit = minOf(expected.length, actual.length)
        var prefixLength = 0
        while (prefixLength < limit && expected[prefixLength] == actual[prefixLength]) {
            prefixLength++
        }
        val prefix = expected.substring(0, prefixLength)
        first = prefix
        // Longest common suffix that does not overlap the prefix
        val maxSuffixIndex = minOf(expected.length - prefix.length, actual.length - prefix.length) - 1
        var suffixLength = 0
        while (suffixLength <= maxSuffixIndex &&
            expected[expected.length - 1 - suffixLength] == actual[actual.length - 1 - suffixLength]
        ) {
            suffixLength++
        }
        second = expected.substring(expected.length - suffixLength)
    }

    override fun getType(): Type {
        return first as Type
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(container: Any?, element: Any?) {
        val map = container as MutableMap<Any?, Any?>
        val key = (third as Mapper).apply(element as Any)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (first as Mapper).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((second as Mapper).apply(element as Any))
    }

    @Throws(JSONException::class)
    fun putJsonValue(value: Any?, key: String) {
        (first as JSONObject).put(key, value)
    }

    /**
     * With no executor in second, the call is returned unchanged; otherwise it is wrapped in
     * ExecutorCall together with that executor.
     */
    override fun wrapDispatcher(call: RemoteCall): Any {
        val executor = second as Executor?
        return if (executor != null) ExecutorCall(executor, call) else call
    }

    /**
     * Needs an Activity in first, a View in second and an optional Bitmap in third; every bundle
     * key is prefixed with the application id.
     */
    fun buildTransitionBundle(): Bundle {
        val activity: Context = first as Activity
        val view = second as View
        val bitmap = third as Bitmap?
        val imageFilePath: String?
        if (bitmap != null) {
            TransitionImageCache.bitmapReference = WeakReference(bitmap)
            val dir = activity.filesDir.absolutePath + "/activity_transition/"
            File(dir).mkdirs()
            val file = File(dir, "activity_transition_image.png")
            imageFilePath = file.absolutePath
            // The file is handed to a task on a new thread, and this method does not wait for it,
            // so the bundle can be returned while that task is still running.
            Thread(BackgroundTask(activity, file, bitmap, 7)).start()
        } else {
            imageFilePath = null
        }
        val location = IntArray(2)
        // The array is filled with x then y; the width and height come from the last measure pass
        // and are zero if the view was never measured.
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val width = view.measuredWidth
        val height = view.measuredHeight
        val applicationId = BuildConfigLookup.getValue(activity, "APPLICATION_ID") as String
        val bundle = Bundle()
        if (imageFilePath != null) {
            bundle.putString("$applicationId.imageFilePath", imageFilePath)
        }
        bundle.putInt("$applicationId.left", x)
        bundle.putInt("$applicationId.top", y)
        bundle.putInt("$applicationId.width", width)
        bundle.putInt("$applicationId.height", height)
        return bundle
    }

    fun extractBetween(str: String): String {
        // Only the lengths of the stored prefix and suffix are used, so str is cut by position
        // rather than matched. With "abc" and "def", "abcXYZdef" gives substring(3, 6), and the
        // method returns "[XYZ]".
        val substring = str.substring((first as String).length, str.length - (second as String).length)
        return "[$substring]"
    }

    /**
     * Returns the captured SDK instance, capturing it once it has been registered
     * and dropping it again when it is no longer initialized.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrInitSdk(): SdkInstance? {
        val reference = third as AtomicReference<SdkInstance?>
        val current = reference.get()
        var result: SdkInstance? = null
        // The reference is read again under its own lock, so only one thread looks up the
        // instance, stores it and runs the callback.
        if (current == null) {
            synchronized(reference) {
                val existing = reference.get()
                if (existing != null) {
                    result = existing
                } else {
                    val name = first as String?
                    val registry = MonitoringSdk.registry
                    val registered = synchronized(registry) {
                        // A null name is looked up under the default key.
                        registry.instances[name ?: "_dd.sdk_core.default"] != null
                    }
                    if (registered) {
                        result = MonitoringSdk.getInstance(first as String?)
                        reference.set(result)
                        (second as (SdkInstance?) -> Unit).invoke(result)
                    }
                }
            }
        } else {
            // An instance that is not an SdkInstanceImpl, or whose flag cannot be read, counts as
            // still valid.
            val initialized = (current as? SdkInstanceImpl)?.coreFeature()?.initialized?.get()
            if (initialized == null || initialized) {
                return current
            }
            // compareAndSet clears the reference only if no other thread has replaced it in the
            // meantime; this call then returns null, and the next call tries to capture the
            // instance again.
            reference.compareAndSet(current, null)
        }
        return result
    }

    suspend fun loadLobby(): Lobby {
        var lobby = Lobby()
        // The API call and the mapping both run on the IO dispatcher; if either throws, the
        // exception reaches the caller and the placeholder Lobby is not returned.
        withContext(Dispatchers.IO) {
            lobby = (second as LobbyMapper).map((first as LobbyApi).getLobby(third as String))
        }
        return lobby
    }

    override fun getRoot(): View {
        // Kind 10 or 11 picks a View cast; every other kind casts first to MaterialCardView, which
        // throws if first holds something else.
        return when (kind) {
            10 -> first as View
            11 -> first as LinearLayout
            else -> first as MaterialCardView
        }
    }
}
