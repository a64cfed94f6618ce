// Stand-in for the image loader's fetch result under a renamed name (app.source.SourceData; Coil is served only as an
// AAR): the fetched image source and its MIME type if the fetcher knows it.
package app.source

import app.media.decode.ImageSource

class SourceData(val source: ImageSource, val mimeType: String?)
