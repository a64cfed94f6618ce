// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; x_2 = MediaPeriodId, t_2 = MediaLoadData, c0_2 = MediaSourceEventListener.EventDispatcher (a = window
// index, b = media period), d0_2 = MediaSourceEventListener (J = onDownstreamFormatChanged).
package m5

open class x_2(@JvmField val periodUid: Any?)

open class t_2(@JvmField val dataType: Int)

open class c0_2(@JvmField val a: Int, @JvmField val b: x_2?)

interface d0_2 {
    fun J(windowIndex: Int, mediaPeriodId: x_2?, mediaLoadData: t_2)
}
