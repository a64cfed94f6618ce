package jb

import app.callback.AlgorithmParameters
import app.datadog.DatadogSite

/**
 * The trace configuration builder: c the spans endpoint (the site's), d_3 the span event mapper
 * (the no-op one), b whether network info is sent.
 */
class o_2(kind: Int) {
    @JvmField
    var b: Boolean = true

    @JvmField
    var c: Any? = DatadogSite.US1.b() + "/api/v2/spans"

    @JvmField
    var d_3: Any? = AlgorithmParameters()
}
