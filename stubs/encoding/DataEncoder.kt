// Stand-in for Glide's Encoder and Options under renamed names (Glide is an AAR that Maven does not
// put on the class path): writes data to a file.
package encoding

import java.io.File

interface DataEncoder {
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean
}

/** Stand-in for Glide's Options (the encoder's options; none read here). */
open class EncodeOptions
