package app.lorlario

import debug.logging.CoroutineScopes
import domain.CoreConfig
import org.json.JSONObject

internal suspend fun storeInstallationId(
    installationIdStore: CoreConfig,
    callback: px.q_2<String>?
) {
    val installationId = installationIdStore.fetchInstallationId()
    // When there is no ID, the callback only gets a warning. With a null callback, nothing
    // happens.
    if (installationId == null) {
        callback?.let { CoroutineScopes.logWarning(it, "CoreConfig: InstallationId has not been found") }
        return
    }
    // The payload looks like {"installationId":"<id>"}.
    val result = JSONObject().put("installationId", installationId)
    callback?.X(result.toString())
}
