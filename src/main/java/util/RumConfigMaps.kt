package util

import app.writer.RumConfig

/** Reads a RUM context from the "rum" map of the features' context. */
fun RumConfig.Companion.fromMap(map: Map<String, Any?>): RumConfig = RumConfig(
    uploadPolicy = map["application_id"] as? String ?: RumConfig.NULL_UUID,
    writeConfig = map["session_id"] as? String ?: RumConfig.NULL_UUID,
    serviceId = map["view_id"] as? String,
    deviceId = map["action_id"] as? String
)
