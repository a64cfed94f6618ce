/*
 * Implements many unrelated factory, converter, encoder and callback interfaces in one class,
 * steered by an integer kind fixed at construction and an untyped delegate that methods cast to
 * the dependency they need. Typed constructors pair a specific delegate with its own kind, while
 * the Int constructor builds a default delegate. create, build and toString branch on kind;
 * encode, openConnection, perform and the webview methods assume one delegate type outright. A
 * caller must therefore build each instance with the kind and delegate that the method it calls
 * expects.
 */
package app.io

import analytics.Configuration
import analytics.ServerZone
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2
import api.ApiService
import arraypool.ArrayPool
import boundary.BoundaryReflection
import com.google.gson.JsonObject
import com.evreren.msdk.ManagerReadyCallback
import encoding.DataEncoder
import encoding.EncodeOptions
import engine.CacheProvider
import engine.DecodingJob
import events.EventMetaDeserializer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.HashMap
import java.util.regex.Matcher
import job.JobFactoryHolder
import keys.DigestContainer
import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.ByteConverter
import loader.ByteLoader
import loader.CachedLoader
import loader.Loader
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.UriFetcherFactory
import markup.IdentifiedNode
import markup.Node
import lobby.mapper.LobbyItemMapper
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import pool.PoolFactory
import persistence.IxdaNiaDao
import pools.ObjectPool
import repo.DataRepository
import stage.Stage
import store.Registry
import tracking.TrackingConfiguration
import transport.HttpConnectionHandle
import urlloader.HttpUrlLoader
import webkit.ProviderFactory

/**
 * Serves several roles; [kind] selects the role and [delegate] holds the dependency it works with.
 */
class MultiRoleAdapter : AccessibilityViewCommand, ProviderFactory, PoolFactory, LoaderFactory, AssetFetcherFactory,
    ByteConverter, DataEncoder, UriFetcherFactory, ManagerReadyCallback {

    /**
     * A kind and delegate that do not fit the called method fail on first use with
     * ClassCastException, or with NullPointerException for a null delegate.
     */
    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 8, 12, 15, 24 and 29 get their own default delegate; every other kind gets an
        // async Handler on the main looper. Kind 12's Registry receives this before construction
        // finishes.
        delegate = when (kind) {
            8 -> ArrayDeque<Any>()
            12 -> Registry(this, 5)
            15 -> Registry()
            24 -> SecureRandom()
            29 -> Registry(100)
            else -> Handler.createAsync(Looper.getMainLooper())
        }
    }

    /**
     * Leaves delegate null until a caller assigns it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    /**
     * Takes both values as given, with no check that they fit together.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(stage: Stage) {
        kind = 25
        delegate = stage
    }

    constructor(repository: Registry) {
        kind = 20
        delegate = repository
    }

    constructor(api: ApiService) {
        kind = 22
        delegate = api
    }

    constructor(ixdaNiaDao: IxdaNiaDao) {
        kind = 16
        delegate = ixdaNiaDao
    }

    constructor(zoneItemMapper: LobbyItemMapper) {
        kind = 19
        delegate = zoneItemMapper
    }

    constructor(eventMetaDeserializer: EventMetaDeserializer) {
        kind = 18
        delegate = eventMetaDeserializer
    }

    constructor(repo: DataRepository) {
        kind = 21
        delegate = repo
    }

    /** The lobby's jackpot source (NavigationComponent): FetchPrisatiaCoroutine reads [delegate] as the API. */
    internal constructor(api: app.prisatia.JackpotApi) {
        kind = 26
        delegate = api
    }

    constructor(configuration: Configuration) {
        kind = 5
        delegate = configuration
    }

    /** The lobby screens' timer use case (CurrentTimeFlow): [delegate] is the lobby repository. */
    constructor(repository: lobby.LobbyRepositoryImpl) {
        kind = 27
        delegate = repository
    }

    /** The game info screen's use case: GameInfoFragment reads [delegate] as the loader. */
    constructor(loader: lobby.usecase.GameInfoLoader) {
        kind = 28
        delegate = loader
    }

    override fun getDataClass(): Class<*> = InputStream::class.java

    /**
     * Needs a ContentResolver delegate.
     */
    override fun build(uri: Uri): com.bumptech.glide.load.data.e_2<*> {
        return com.bumptech.glide.load.data.a_2(uri, delegate as ContentResolver, 1)
    }

    /**
     * Kind 7 builds a DecodingJob from the JobFactoryHolder delegate's cache provider and pool;
     * any other kind returns a new SHA-256 digest wrapper, rethrowing a missing algorithm as
     * RuntimeException.
     */
    override fun create(): Any {
        return when (kind) {
            7 -> {
                val holder = delegate as JobFactoryHolder
                DecodingJob(holder.cacheProvider as CacheProvider, holder.pool as ObjectPool)
            }
            else -> try {
                DigestContainer(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Kind 10 reads assets with this as fetcher factory, 12 wraps its Registry, 14 uses this as
     * byte converter, and any other kind treats delegate as a Registry for HTTP URLs; factory is
     * unused.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return when (kind) {
            10 -> AssetLoader(delegate as AssetManager, this)
            12 -> CachedLoader(delegate as Registry, 1)
            14 -> ByteLoader(this)
            else -> HttpUrlLoader(delegate as Registry)
        }
    }

    override fun convert(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.k_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * Needs a WebViewProviderFactoryBoundaryInterface delegate, like getSupportedFeatures.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryReflection.castToInterface(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Returns true only if every read, every write and the close succeed; an IOException yields
     * false. The input stream stays open for the caller.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val input = data as InputStream
        val pool = delegate as ArrayPool
        // Copies at most 65536 bytes per pass, so a 150000-byte stream takes three writes.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            // A failing close here leaves success false; the close in finally covers the error
            // paths and ignores its own exceptions.
            output.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    /** Returns whether the whole [number] matches the national number pattern of [desc]. */
    fun matchesNationalNumber(number: CharSequence, desc: PhoneNumberDesc): Boolean {
        val pattern = desc.nationalNumberPattern
        // An empty pattern matches no number.
        if (pattern.length == 0) {
            return false
        }
        val matcher: Matcher = (delegate as Registry).patternFor(pattern).matcher(number)
        // Requires the whole input to match: with pattern \d{3}, 123 gives true but 1234 gives
        // false, even though its prefix matches.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    fun openConnection(): HttpConnectionHandle {
        // A non-empty serverUrl wins; otherwise the EU zone picks the EU host and any other zone
        // the default host, and useBatch picks the batch path over the HTTP API path.
        val config = delegate as TrackingConfiguration
        val serverUrl = config.serverUrl
        val url: String = if (serverUrl != null && serverUrl.length != 0) {
            config.serverUrl!!
        } else if (config.serverZone == ServerZone.EU) {
            if (config.useBatch) "https://api.eu.amplitude.com/batch" else "https://api.eu.amplitude.com/2/httpapi"
        } else {
            if (config.useBatch) "https://api2.amplitude.com/batch" else "https://api2.amplitude.com/2/httpapi"
        }
        val parsed = try {
            URL(url)
        } catch (e: MalformedURLException) {
            throw IOException("Attempted to use malformed url: $url", e)
        }
        val connection = parsed.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Accept", "application/json")
        connection.doOutput = true
        connection.doInput = true
        // Both timeouts are in milliseconds: 15 s to connect, 201 s to read.
        connection.connectTimeout = 15000
        connection.readTimeout = 201000
        // Getting the output stream opens the connection, so network failures throw here.
        val outputStream: OutputStream = connection.outputStream
        return HttpConnectionHandle(this, connection, outputStream)
    }

    /**
     * Ignores the headers and does nothing.
     */
    override fun onManagerReady(headers: HashMap<String, String>?) {}

    /**
     * The target index is currentItem minus one, so 3 gives 2 and 0 gives -1; c on the provider's
     * viewPager runs only when r is set, and true is returned either way.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val pager = view as ViewPager2
        val provider = delegate as PageAccessibilityProvider
        val item = pager.currentItem - 1
        val owner = provider.viewPager
        if (owner.r) {
            owner.c(item, true)
        }
        return true
    }

    override fun toString(): String {
        // Kind 17 renders an IdentifiedNode delegate as, for example, <div id="main">, and a null
        // one as an empty string.
        return when (kind) {
            17 -> {
                val node: Node? = delegate as IdentifiedNode?
                if (node != null) "<" + node.tagName() + " id=\"" + (delegate as IdentifiedNode).id + "\">" else ""
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun responseStream(connection: HttpURLConnection): InputStream {
            return try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
            }
        }

        @JvmStatic
        fun sampleFileJson(): JsonObject {
            val fileJsonObject = JsonObject()
            fileJsonObject.addProperty("id", "ANY_ID")
            fileJsonObject.addProperty("created_at", "2022-01-20T17:43:32+0000")
            fileJsonObject.addProperty("file_name", "file_name.mp4")
            fileJsonObject.addProperty("file_type", "file_type")
            fileJsonObject.addProperty("href", "href")
            fileJsonObject.addProperty("download_href", "download_href")
            fileJsonObject.addProperty("file_size", "1024")
            return fileJsonObject
        }
    }
}
