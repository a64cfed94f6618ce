// Stand-in for Jetpack Compose UI's DrawScope under R8's shrunk name (i1.g_2, not served on Maven Central): i() = the
// drawing area's size packed as f1.f_2 reads it; r0 = drawImage(image, srcOffset, srcSize, dstOffset/dstSize, alpha,
// colorFilter, blendMode, filterQuality, defaults mask). Plain: there is no canvas here, so nothing is drawn.
package i1

interface g_2 {
    fun i(): Long

    companion object {
        @JvmStatic
        fun r0(
            scope: g_2,
            image: g1.z_2,
            srcOffset: Long,
            srcSize: Long,
            dstSize: Long,
            alpha: Float,
            colorFilter: Any?,
            blendMode: Int,
            filterQuality: Int,
            mask: Int,
        ) {
        }
    }
}
