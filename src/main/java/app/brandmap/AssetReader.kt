/*
 * Reads a bundled asset fully into a String; use closes the stream afterwards.
 */
package app.brandmap

import android.content.Context
import java.io.BufferedReader

class AssetReader(val context: Context) {
    fun readAsset(assetName: String): String =
        context.assets.open(assetName)
            .bufferedReader()
            .use(BufferedReader::readText)
}
