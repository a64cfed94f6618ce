package app.storage3

import java.io.File
import java.nio.charset.Charset
import wu.l_2

// Reads a file with the given charset; mode 0 selects the first read operation, any other the second.
class FileReadFunction(
    private val mode: Int,
    private val charset: Charset
) : (File) -> Any? {
    /**
     * The result type is whatever the chosen read returns, so it is typed Any?.
     */
    override fun invoke(file: File): Any? = when (mode) {
        0 -> l_2.b(file, charset)
        else -> l_2.c(file, charset)
    }
}
