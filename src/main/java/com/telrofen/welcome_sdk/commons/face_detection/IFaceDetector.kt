package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face

/**
 * Finds the faces in a camera frame; operational once its detection kit is loaded.
 */
interface IFaceDetector {
    fun isOperational(): Boolean

    fun detect(frame: Bitmap?): ArrayList<Face>
}
