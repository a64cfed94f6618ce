// Stand-in for the bot-protection SDK's manager-ready callback (vendor SDK, not served): called with
// the SDK's request headers once its manager is ready.
package com.evreren.msdk

interface ManagerReadyCallback {
    fun onManagerReady(headers: java.util.HashMap<String, String>?)
}
