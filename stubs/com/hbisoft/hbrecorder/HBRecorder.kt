// Stand-in for HBRecorder (com.hbisoft.hbrecorder, a screen-recording AAR not on Maven's class path):
// the recorder a screen-recording session is built with, and the callbacks it reports to. Plain
// stand-in: no screen is captured.
package com.hbisoft.hbrecorder

import android.content.Context

class HBRecorder(val context: Context, val listener: HBRecorderListener)

interface HBRecorderListener {
    fun HBRecorderOnStart()
    fun HBRecorderOnComplete()
    fun HBRecorderOnError(errorCode: Int, reason: String)
    fun HBRecorderOnPause()
    fun HBRecorderOnResume()
}
