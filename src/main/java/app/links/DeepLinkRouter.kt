package app.links

import android.content.Intent
import android.net.Uri
import di.CoreIoC

/**
 * Holds the IoC container and the functions that turn link strings into view intents.
 */
class DeepLinkRouter(
    val coreIoC: CoreIoC,
    val uriParser: (String) -> Uri = UriAndIntentFunction.URI_PARSER,
    val intentBuilder: (Uri) -> Intent = UriAndIntentFunction.INTENT_BUILDER
)
