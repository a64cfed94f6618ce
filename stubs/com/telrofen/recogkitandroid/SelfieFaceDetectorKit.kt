// Stand-in for the identity SDK's face recognition kit (com.telrofen.recogkitandroid, not served on Maven
// Central): the selfie face detector. Plain: no face model on the host, so no face is found; a missing
// frame is refused as invalid input.
package com.telrofen.recogkitandroid

import android.graphics.Bitmap

class SelfieFaceDetectorKit {
    fun detect(frame: Bitmap?, threshold: Float): ArrayList<Face> {
        if (frame == null) {
            throw RecogKitInvalidInputException("no frame")
        }
        return ArrayList()
    }
}
