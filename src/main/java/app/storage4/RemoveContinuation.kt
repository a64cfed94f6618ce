package app.storage4

/** The warnings of the storage's delayed file operations when a file they were given is null. */
object RemoveContinuation {
    @JvmField
    val MISSING_FILE: () -> String = { "Can't delete the file: it is null" }

    @JvmField
    val MISSING_SOURCE_FILE: () -> String = { "Can't move the data: the source file is null" }

    @JvmField
    val MISSING_TARGET_FILE: () -> String = { "Can't move the data: the target file is null" }
}
