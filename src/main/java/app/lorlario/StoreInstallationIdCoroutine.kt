/*
 * Reads the installation id and settles the optional deferred. It rejects the deferred when no id
 * exists and otherwise completes it with {"installationId": id} as JSON text.
 */
package app.lorlario

import kotlinx.coroutines.CompletableDeferred
import promises.reject
import domain.CoreConfig
import org.json.JSONObject

internal suspend fun storeInstallationId(
    installationIdStore: CoreConfig,
    callback: CompletableDeferred<String>?
) {
    val installationId = installationIdStore.fetchInstallationId()
    if (installationId == null) {
        callback?.reject("CoreConfig: InstallationId has not been found")
        return
    }
    val result = JSONObject().put("installationId", installationId)
    // With a null callback, the id is still fetched but nothing is reported.
    callback?.complete(result.toString())
}
