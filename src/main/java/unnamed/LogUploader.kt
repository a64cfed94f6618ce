package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.solnovia.AtomicReference
import tech.solnovia.FileStorage
import tech.solnovia.Storage
import tech.solnovia.sdk.XpointApi
import kotlin.time.Duration

public class LogUploader(
  private val api: XpointApi,
  private val deviceID: String,
  private val platform: String,
) {

  internal companion object {
    const val MAX_LOG_FILES = 7
    const val SUBMITTER_FILE_NAME = ".submitter"
    const val SUBMITTER_DELIMITER = '@'
    const val LOG_FILE_SUFFIX = ".log"

    /**
     * Zero-padded fixed-width names make plain string sorting match date order, oldest first.
     */
    val LOG_FILE_REGEX = Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}[.]log")
    /**
     * This lives in the companion, so uploads from all instances run one at a time.
     */
    val mutex = Mutex()

    val scope = CoroutineScope(newSingleThreadContext("logger").plus(SupervisorJob()))

    val DEFAULT_INSTANCE = AndroidLogTree(0)
  }

  /** Deletes the oldest log files so that at most [MAX_LOG_FILES] remain. */
  fun trimOldLogs() {
    val fileCount = listLogFiles().count()
    if (fileCount > MAX_LOG_FILES) {
      // The list is oldest first, so with 9 files the 2 oldest are removed.
      val logFilesToDelete = listLogFiles().take(n = fileCount - MAX_LOG_FILES)
      logFilesToDelete.forEach { filename -> storage.remove(filename) }
    }
  }

  /** Reads the last submitted file name and its byte count; falls back to (null, 0). */
  fun readSubmitter(): Pair<String?, Int> {
    return runCatching {
      val lastDate = storage.read(SUBMITTER_FILE_NAME)
        .toString(charset = Charsets.UTF_8)
        .split(SUBMITTER_DELIMITER)
      // The stored form is "name@bytes"; a missing file, no delimiter or a non-numeric count
      // yields (null, 0).
      lastDate[0] to lastDate[1].toInt()
    }.getOrElse { null to 0 }
  }

  fun listLogFiles(): List<String> {
    return storage.items
      .filter { filename -> filename.matches(regex = LOG_FILE_REGEX) }
      .sorted()
  }

  /**
   * Uploads the stored log files, starting at the last submitted one.
   * Since we are using [FileStorage] as our way to keep the logs, we need to order them
   * appropriately, so that they get sent to the upload service in the correct date order.
   */
  public suspend fun uploadLogs(): Unit = mutex.withLock {
    trimOldLogs()

    val (lastFilename, line) = readSubmitter()

    var startIndex = listLogFiles().indexOf(
      element = "$lastFilename$LOG_FILE_SUFFIX"
    )
    // With no recorded file, or one already trimmed away, every file is sent in full from the
    // oldest.
    if (startIndex < 0) startIndex = 0

    val logBytes = mutableListOf<Byte>()
    var pending: Pair<String, Int>? = null

    val iterator = listLogFiles().subList(
      fromIndex = startIndex,
      toIndex = listLogFiles().size
    ).iterator()

    while (iterator.hasNext()) {
      val filename = iterator.next()

      val filenameTrimmed = filename.removeSuffix(suffix = LOG_FILE_SUFFIX)
      val isLastElement = filenameTrimmed == lastFilename

      val logs = storage.read(filename).toList()
      // for the last submitted file skip the bytes that were already sent
      val logsToSend = if (isLastElement) logs.drop(n = line) else logs
      logBytes.addAll(elements = logsToSend)
      // This ends as the newest file and its full size, so the next run sends only bytes added
      // after it.
      pending = filenameTrimmed to logs.size
    }

    val bytes = logBytes.toByteArray()
    // The marker moves only on success, so bytes from a failed send are sent again. A marker of
    // 120 on a newest 200-byte file sends 80 bytes and records 200.
    if (api.sendLogs(bytes, sourceTag, deviceID, null, null, platform) && pending != null) {
      /**
       * Try to support at least once delivery.
       * Only store the last file submitted with its byte count.
       * */
      val (filename, size) = pending
      storage.write(SUBMITTER_FILE_NAME, "$filename$SUBMITTER_DELIMITER$size".encodeToByteArray())
    }
  }

  private val storage: FileStorage = Storage.main

  private val submitterRef = AtomicReference<String?>(null)

  private val sourceTag = "def"

  init {
    scope.launch { trimOldLogs() }
  }

  /** Starts asking, now and then once every [interval], whether logs are wanted, and sends them. */
  public fun initializeForAPI(interval: Duration) {
    scope.launch { PeriodicTask(this@LogUploader, interval.inWholeMilliseconds).run() }
  }

  public suspend fun canSendLogs() {

    if (api.shouldSendLogs(sourceTag, deviceID, null, null, platform)) uploadLogs()

  }
}
