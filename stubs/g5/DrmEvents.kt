// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; l_2 = DrmSessionEventListener.EventDispatcher (a = window index, b = media period),
// m_2 = DrmSessionEventListener (z = onDrmSessionManagerError).
package g5

open class l_2(@JvmField val a: Int, @JvmField val b: m5.x_2?)

interface m_2 {
    fun z(windowIndex: Int, mediaPeriodId: m5.x_2?, error: Exception)
}
