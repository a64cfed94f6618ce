// Stand-in for the media library's AdsConfiguration.Builder that the tree carries renamed; only the members the tree calls.
package app.source

import android.net.Uri

/** The ads configuration being built, from its ad tag URI. */
class UriSource(@JvmField val adTagUri: Uri)
