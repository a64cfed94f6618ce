package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import j00.Logs

/**
 * Finds the face on an ID picture, the twin of [IncodeSelfieFaceDetector]: it reads the face kit
 * that [RecogManager] holds (the only face kit it has) and is operational once that kit was made.
 */
@Keep
class IncodeIdFaceDetector(recogManager: RecogManager) : IFaceDetector {
    private val faceDetectorKit: SelfieFaceDetectorKit? = recogManager.selfieFaceDetectorKit

    override fun isOperational(): Boolean = faceDetectorKit != null

    override fun detect(frame: Bitmap?): ArrayList<Face> {
        val kit = faceDetectorKit ?: return ArrayList()
        return try {
            kit.detect(frame, IncodeSelfieFaceDetector.INCODE_FACE_DETECTOR_THRESHOLD)
        } catch (e: RecogKitInvalidInputException) {
            Logs.logger.e(e)
            ArrayList()
        } catch (e: RecogKitProcessException) {
            Logs.logger.e(e)
            ArrayList()
        }
    }
}
