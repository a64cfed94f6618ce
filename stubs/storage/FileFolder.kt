// Stand-in for Datadog's batch-file folder under a shrunk name (Datadog is an AAR that needs AndroidX).
package storage

import java.io.File

class FileFolder(val rootDir: File)
