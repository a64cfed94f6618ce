// Stand-in for the identity SDK's face recognition kit (com.telrofen.recogkitandroid, not served on Maven
// Central): one face found in a frame, its bounds and the detector's confidence.
package com.telrofen.recogkitandroid

import android.graphics.Rect

data class Face(val bounds: Rect, val confidence: Float)
