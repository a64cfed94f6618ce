package ie

import android.content.Context
import app.datadog.DatadogSite
import com.google.gson.JsonObject
import device.DatadogEvent
import device.SdkSettings
import request.RequestData
import app.listeners.ConsentHolder
import app.permission.PermissionState2
import app.storage3.FileOrchestrator
import app.storage3.FileStorage2
import app.storage3.SafeFileChecker
import app.storage4.ConsentAwareFileOrchestrator
import app.storage4.FileMoverContext
import app.telemetry.Configuration2
import be.d_2
import core.RemoveContinuation
import device.TimeInfo
import executor.TaskExecutor
import filewriter.FileDataWriter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import log.LoggerImpl
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import persistence.DataWriter
import sessions.SessionTracker
import storage.EventWriter

/**
 * The monitoring SDK core (the SDK itself is not served; this is its small working part): keeps
 * its features by name, the tracking consent, each feature's batch files by consent (pending and
 * granted folders under the cache folder), and uploads the granted batches to the intake.
 */
class h_2(
    context: Context,
    val instanceId: String,
    private val coreName: String
) : d_2, SessionTracker {

    private val appContext: Context = context.applicationContext ?: context
    private val internalLogger = LoggerImpl(this)
    private val features = LinkedHashMap<String, RemoveContinuation>()
    private val orchestrators = LinkedHashMap<String, ConsentAwareFileOrchestrator>()
    private val storage = FileStorage2(internalLogger)

    @JvmField
    val consent = ConsentHolder(PermissionState2.PENDING)

    @JvmField
    val persistenceExecutor: TaskExecutor = SingleThreadTaskExecutor()

    @Volatile
    private var serviceName: String? = null

    val rootDir = File(appContext.cacheDir, "datadog-$instanceId")

    override val loggerProvider: LoggerProvider
        get() = internalLogger

    override fun getFeature(featureName: String): RemoveContinuation? =
        synchronized(features) { features[featureName] }

    override fun f(featureName: String): o_2? = getFeature(featureName)?.let { o_2(it) }

    /** Registers the feature (a second one of the same name is ignored) and starts it. */
    override fun g(feature: RemoveContinuation) {
        synchronized(features) {
            if (features.containsKey(feature.name)) return
            features[feature.name] = feature
        }
        feature.onInitialize(appContext)
    }

    override fun i(): LoggerProvider = internalLogger

    override fun logger(): LoggerProvider = internalLogger

    /** The RUM monitor registered for this core, once its feature [key] is on. */
    override fun findFeature(key: String): Any? =
        getFeature(key)?.let { synchronized(xf.b_2.a) { xf.b_2.a[this] } }

    override fun t(executorName: String): ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, executorName).apply { isDaemon = true }
    }

    override fun getService(): String? = serviceName

    override fun getName(): String = coreName

    /** The device time; without a synced clock the server time is the device time. */
    override fun getTime(): TimeInfo {
        val nowMs = System.currentTimeMillis()
        val nowNs = TimeUnit.MILLISECONDS.toNanos(nowMs)
        // The server time is the synced clock's once the clock sync has installed one.
        val serverMs = clock?.getStartTime() ?: return TimeInfo(nowNs, nowNs, 0L, 0L)
        val offsetMs = serverMs - nowMs
        return TimeInfo(nowNs, TimeUnit.MILLISECONDS.toNanos(serverMs), TimeUnit.MILLISECONDS.toNanos(offsetMs), offsetMs)
    }

    /** The synced clock's time provider and the synced clock, set by the clock sync start. */
    @Volatile
    var timeProvider: app.runtime.TimeSource? = null

    @Volatile
    var clock: app.tracking.TimedEvent? = null

    @Volatile
    private var lastTimestamp = 0L

    @Volatile
    private var sessionData: ByteArray? = null

    override fun getCacheFile(): File = rootDir

    /** The tracking consent. */
    override fun getConnection(): PermissionState2 = consent.getConfig()

    /** What the core knows when an event is written: an Android source; no feature context yet. */
    override fun getConfig(): DatadogEvent = DatadogEvent("android", "")

    override fun getItems(): List<Any?> = emptyList()

    override fun getLimit(): Long? = null

    override fun getRequest(): RequestData = RequestData()

    override fun getPayload(): JsonObject = JsonObject()

    override fun getExecutor(): ExecutorService = persistenceExecutor

    override fun getState(): SdkSettings = SdkSettings()

    override fun getTimestamp(): Long = lastTimestamp

    override fun setTimestamp(timestamp: Long) {
        lastTimestamp = timestamp
    }

    override fun isActive(): Boolean = true

    override fun setData(data: ByteArray) {
        sessionData = data
    }

    /** The core's context (its consent setter), read by the RUM monitor. */
    override fun j(): Any = coreContext

    /**
     * Applies the configuration: the service name of the app's events, and uploads on the
     * configuration's upload frequency (one upload per base step).
     */
    fun y(configuration: Configuration2) {
        serviceName = configuration.service
        val stepMs = configuration.coreConfig.uploadFrequency.value()
        uploadScheduler.scheduleWithFixedDelay({ upload() }, stepMs, stepMs, TimeUnit.MILLISECONDS)
    }

    /** The core's context: j sets its tracking consent. */
    fun x(): CoreContext = coreContext

    private val coreContext = CoreContext(ConsentSetter(consent))

    class CoreContext(@JvmField val j: ConsentSetter)

    class ConsentSetter(private val holder: ConsentHolder) {
        fun g(trackingConsent: PermissionState2) {
            holder.setConfig(trackingConsent)
        }
    }

    /**
     * The writer of a feature's events: into its batch files, by the current consent; through
     * [eventWriter] when given.
     */
    fun writerFor(featureName: String, eventWriter: EventWriter? = null): DataWriter {
        val orchestrator = synchronized(orchestrators) {
            orchestrators.getOrPut(featureName) {
                ConsentAwareFileOrchestrator(
                    consent,
                    FolderOrchestrator(File(rootDir, "$featureName-pending-v2")),
                    FolderOrchestrator(File(rootDir, "$featureName-v2")),
                    FileMoverContext(SafeFileChecker(internalLogger), internalLogger),
                    persistenceExecutor,
                    internalLogger
                )
            }
        }
        return SerialWriter(FileDataWriter(orchestrator, storage, eventWriter), persistenceExecutor)
    }

    /**
     * Sends every granted batch file to the intake (the setting in DatadogSite), one request per
     * file, and deletes the files the intake accepted. Without the setting nothing is sent.
     * Closes each current batch after the writes queued before it, so later writes start a new
     * one.
     */
    @Synchronized
    fun upload() {
        val intake = DatadogSite.intakeUrl() ?: return
        val featureNames = synchronized(features) { features.keys.toList() }
        persistenceExecutor.submit {
            for (featureName in featureNames) {
                val batch = File(rootDir, "$featureName-v2/batch")
                batch.renameTo(File(batch.parentFile, "batch-${System.nanoTime()}"))
            }
        }.get()
        for (featureName in featureNames) {
            val files = File(rootDir, "$featureName-v2").listFiles() ?: continue
            for (file in files.filter { it.name != "batch" }.sortedBy { it.name }) {
                val body = storage.readBytes(file)
                if (body.isEmpty()) continue
                if (post("$intake/api/v2/$featureName", body)) {
                    file.delete()
                }
            }
        }
    }

    private fun post(url: String, body: ByteArray): Boolean {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8")
                connection.setRequestProperty("DD-EVP-ORIGIN", "android")
                connection.outputStream.use { it.write(body) }
                val code = connection.responseCode
                code in 200..299
            } finally {
                connection.disconnect()
            }
        } catch (e: java.io.IOException) {
            internalLogger.log(LogLevel2.ERROR, AudienceType.MAINTAINER, { "Unable to upload batch to $url" }, e)
            false
        }
    }

    /** One folder of batch files; each write goes to the folder's current batch file. */
    private class FolderOrchestrator(val folder: File) : FileOrchestrator {
        override fun moveFile(file: File): File = File(file.path + "_metadata")
        override fun resolveDirectory(isInternalStorage: Boolean): File {
            folder.mkdirs()
            return File(folder, "batch")
        }
        override fun getDefaultFile(): File = folder
        override fun findFileExcluding(excludeFiles: Set<File>): File? =
            folder.listFiles()?.firstOrNull { it !in excludeFiles }
    }

    /** Writes on the persistence executor, in order, after any consent migration queued first. */
    private class SerialWriter(val delegate: DataWriter, val executor: ExecutorService) : DataWriter {
        override fun write(element: Any) {
            executor.execute { delegate.write(element) }
        }
    }

    private companion object {
        /** Runs every core's scheduled uploads. */
        val uploadScheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "datadog-upload").apply { isDaemon = true }
        }
    }

    private class SingleThreadTaskExecutor : TaskExecutor, ExecutorService by Executors.newSingleThreadExecutor({ runnable ->
        Thread(runnable, "datadog-persistence").apply { isDaemon = true }
    })
}
