package app.doctor

import android.graphics.Bitmap
import app.shared.SharedRepository

/** The doctor's `helper` is its SharedRepository: the screens load their images through it. */
internal fun Any.loadBitmap(name: String): Bitmap? = (this as SharedRepository).loadBitmap(name)
