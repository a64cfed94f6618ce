package app.lobby3

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint

import androidx.lifecycle.lifecycleScope

import app.ui.binding2.ExclusiveVideoDialogBindingBase

import com.bumptech.glide.Glide
import com.mohegan.casino.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ExclusiveVideoDialog.blurShadowCoroutine(holder: ExclusiveVideoDialogBindingBase) {
    lifecycleScope.launch {
        // Loading runs on IO. A null logo or a failed load ends the coroutine without drawing.
        val newLogo = withContext(Dispatchers.IO) {
            runCatching { loadAndProcessLogo() }.getOrNull()
        } ?: return@launch

        // Canvas 30px taller than the logo to leave room for the shadow
        val finalBitmap = Bitmap.createBitmap(newLogo.width, newLogo.height + 30, Bitmap.Config.ARGB_8888)

        // Draw the blurred shadow, shifted 10px down
        val canvas = Canvas(finalBitmap)
        val blurPaint = Paint().apply {
            maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.SOLID)
        }
        val shadowPaint = Paint().apply { color = context.getColor(R.color.transparent_black) }

        val offset = IntArray(2)
        // Blurring grows the bitmap, so offset receives its shift relative to the logo's top-left.
        // Using it keeps the shadow aligned.
        val alphaLogo = newLogo.extractAlpha(blurPaint, offset)

        canvas.drawBitmap(alphaLogo, offset[0].toFloat(), offset[1] + 10f, shadowPaint)
        // Only the shadow needs this bitmap. It is freed once drawn.
        alphaLogo.recycle()

        // Draw the logo itself on top
        canvas.drawBitmap(newLogo, 0f, 0f, null)

        // The view is only updated on the main thread.
        withContext(Dispatchers.Main) {
            holder.loadBitmapIntoView(finalBitmap)
        }
    }
}

/** The exclusive's big logo as a bitmap; blocks until Glide has it, so it runs off the main thread. */
private fun ExclusiveVideoDialog.loadAndProcessLogo(): Bitmap? {
    val request = Glide.with(requireContext()).asBitmap().load(zoneItem?.exclusiveZoneItem?.bigLogoImage)
    val target = lb.f_2<Bitmap>()
    request.into(target, target, request, pb.e_2.b)
    return target.get()
}

/** Shows bitmap in the dialog's logo view; Glide needs the main thread here. */
private fun ExclusiveVideoDialogBindingBase.loadBitmapIntoView(bitmap: Bitmap) {
    Glide.with(fifthImage.context).load(bitmap).into(fifthImage)
}
