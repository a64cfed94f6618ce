// Stand-in for Amplitude Experiment's merged fetch runnable under a shrunk name (Amplitude is not served).
package tasks

import analytics.RemoteExperimentClient

class FetchTask(val kind: Int, val client: RemoteExperimentClient, val arg: Any?) : Runnable {
    override fun run() {
        // Kind 3 would ask the server for the pending user's variants; the stand-in has none to ask.
    }
}
