package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkitandroid.SelfieFaceDetectorKit

/**
 * Holds the face recognition kits that FaceRecogModule builds once per application; the selfie face
 * detector reads its kit from here (null when the kit could not be made).
 */
class RecogManager(val selfieFaceDetectorKit: SelfieFaceDetectorKit?)
