// Stand-in for AndroidX Media3's ParsingLoadable.Parser under a renamed name (not served on Maven
// Central): parses a loaded stream.
package q5

import android.net.Uri
import java.io.InputStream

interface Parser {
    fun parse(uri: Uri, input: InputStream): Any?
}
