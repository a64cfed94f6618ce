// Stand-in for two R8-shrunk classes of the analytics library that the document SDK carries (not served):
// u_2 takes int values one at a time, b_0_2 is the analytics client; plain, only what app.css.CssParserHub names.
package com.ixsafen.segment.analytics

import java.io.InputStream

interface u_2 {
    fun c(i: Int, stream: InputStream): Boolean
}

open class b0_2
