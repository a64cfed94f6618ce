package svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.RequestBuilder

/** The process's one request builder for SVG logos; set before its first use. */
class GlideHolder private constructor() {
    lateinit var requestBuilder: RequestBuilder<PictureDrawable>

    companion object {
        private val instance = GlideHolder()

        @JvmStatic
        fun getInstance(): GlideHolder = instance
    }
}
