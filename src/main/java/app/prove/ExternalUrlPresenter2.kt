/*
 * Pairs the CoreIoC container with PayloadParser's URI-parsing and intent-building functions by
 * default.
 */
package app.prove

import di.CoreIoC

class ExternalUrlPresenter2(
    val coreIoC: CoreIoC,
    val uriParser: (Any?) -> Any? = PayloadParser.uriParser,
    val intentBuilder: (Any?) -> Any? = PayloadParser.intentBuilder
)
