// Stand-in for the identity SDK's ID capture kit (com.telrofen.recogkitandroid, not served on Maven Central): the
// ID segmentation model loaded from a model file. Plain: it keeps the model path and thread count; a result's quad
// and a barcode's quad are the corner points the kit reports.
package com.telrofen.recogkitandroid

import android.graphics.Point
import java.io.File

class IdCaptureKitAndroid @Throws(RecogKitInitException::class) constructor(val modelPath: String) {
    var numThreads: Int = 1
        private set

    init {
        if (!File(modelPath).exists()) {
            throw RecogKitInitException("no model at $modelPath")
        }
    }

    fun setNumThreads(threads: Int, flags: Int) {
        numThreads = threads
    }

    /** One detection: the document's four corners (null when no document was found). */
    class Result(@JvmField val quad: Array<Point>?)

    /** One barcode's four corners. */
    class BarcodeQuad(@JvmField val quad: Array<Point>)
}
