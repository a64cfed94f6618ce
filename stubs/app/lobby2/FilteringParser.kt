// Stand-in for AndroidX Media3's FilteringManifestParser (not served on Maven Central), under the name
// app.lobby2.RecommendedStore calls: parses with the wrapped parser; streamKeys are the streams to keep.
package app.lobby2

import android.net.Uri
import java.io.InputStream
import q5.Parser

class FilteringParser(private val parser: Parser, private val streamKeys: List<*>) : Parser {
    override fun parse(uri: Uri, input: InputStream): Any? = parser.parse(uri, input)
}
