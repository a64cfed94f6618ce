package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * One step of a workflow (answer of getWorkflowRootNode / processWorkflowNode): the module the
 * step runs and that module's settings as the server sent them.
 */
class ResponseWorkflowNode(
    val moduleName: String,
    val configurationJson: JSONObject?,
) {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseWorkflowNode {
            val json = JSONObject(body.string())
            return ResponseWorkflowNode(json.optString("moduleName"), json.optJSONObject("configuration"))
        }
    }
}
