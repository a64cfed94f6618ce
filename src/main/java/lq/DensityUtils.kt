package lq

/**
 * R8 merged several small classes under this name: the base of login results (UseLoginToken) and
 * the holder of the last timestamp handed out for a time-based UUID (UserSwitcher).
 */
open class DensityUtils {
    companion object {
        /** The last millisecond timestamp used; the next one is strictly later. */
        @JvmStatic
        @Volatile
        var lastTimestamp: Long = 0
    }
}
