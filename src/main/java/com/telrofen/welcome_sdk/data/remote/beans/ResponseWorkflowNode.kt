package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules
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

    /** The node's module settings, read from its configuration; null when the node has none. */
    fun configuration(): WorkflowModuleConfiguration? =
        configurationJson?.let { WorkflowModuleConfiguration.invoke(it) }

    companion object {
        /**
         * The module wrapper of the node in args[0]: its module name, and whether the SDK knows
         * that module. The other arguments take no part.
         */
        @JvmStatic
        fun nodeDispatch(args: Array<Any>, first: Int, second: Int, hash: Int): Any {
            val node = args[0] as ResponseWorkflowNode
            val supported = Modules.values().any { it.name == node.moduleName }
            return WorkflowModuleWrapper(node.moduleName, supported)
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseWorkflowNode {
            val json = JSONObject(body.string())
            return ResponseWorkflowNode(json.optString("moduleName"), json.optJSONObject("configuration"))
        }
    }
}
