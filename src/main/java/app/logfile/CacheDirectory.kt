package app.logfile

import java.io.File

/**
 * A folder of cached files.
 */
class CacheDirectory(val directory: File)
