package com.cylanix.android.awwebview

/**
 * Device profiling that the page asks for through the FD_AW_Wrapper bridge.
 */
interface ITMXUseCase {
    fun executeProfiling(sessionId: String)
}
