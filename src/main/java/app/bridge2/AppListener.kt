/*
 * Acts as one object behind many callback and service interfaces, most answered with fixed values
 * or empty bodies, and gathers several groups of helpers. The helpers cover bot-protection app id
 * selection, a supported-states network check, restricted-path matching, JSON parsing into model
 * types, attribution logging, dialog and activity launching, and a migration runner. The log
 * helpers call Logs.instance and send any Exception to reportException, which falls back to
 * printStackTrace, so logger Exceptions are kept from escaping. The Gson parsers wrap three
 * exception kinds in JsonParseException.
 */
package app.bridge2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.datastore.core.CorruptionException
import app.dialog.ThemedDialogFragment
import app.lobby5.RegionCheckCallback
import app.listeners.ActionListener
import app.permission.PermissionCallback
import app.permission.PermissionState2
import app.session3.NetworkClient
import binding.MapBinder
import cache.CacheKey
import cache.CachedValue
import cache.MemoryCacheStore
import casino.network.CasinoRetrofitWrapper
import casino.network.SupportedStatesService
import com.appsflyer.AppsFlyerConversionListener
import com.valtavik.template.model.AppVersionInfo
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.LandingActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.mohegan.casino.R
import device.Connectivity
import device.DatadogEvent
import device.SdkSettings
import device.UserInfo
import device2.VersionProvider
import handler.SuspendHandler
import keys.KeyUpdater
import okhttp3.logging.HttpLoggingInterceptor
import j00.Logs
import tasks.DotVisibilityTask
import platform.LogPlatform
import status.StatusCheck
import storage.CorruptionHandler
import storage.Migration
import storage.MigrationApi
import java.security.MessageDigest

object AppListener : AppsFlyerConversionListener, StatusCheck, SuspendHandler, CorruptionHandler,
    MemoryCacheStore, ActionListener, HttpLoggingInterceptor.Logger, KeyUpdater, VersionProvider {

    override fun execute(datadogContext: DatadogEvent, model: DotVisibilityTask?): Any? {
        // Whatever bind does happens before the throw below.
        MapBinder.bind(model)
        // Mapping is not supported here; the call always fails.
        throw NullPointerException("model")
    }

    /**
     * Reports an empty version, and setVersion discards its argument, so the value never changes.
     */
    override fun getVersion(): String {
        return ""
    }

    override fun handleCorruption(exception: CorruptionException): Any? {
        // Rethrows the corruption unchanged, so the caller sees the original exception rather than
        // a recovered value.
        throw exception
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun setVersion(value: String) {}

    override fun register(callback: PermissionCallback) {
    }

    override fun unregister(callback: PermissionCallback) {
    }

    override fun close() {
    }

    override fun getConfig(): PermissionState2 {
        // Consent always reads as granted, and setConfig ignores any new value.
        return PermissionState2.GRANTED
    }

    override fun setConfig(consent: PermissionState2) {
    }

    override fun trimMemory(level: Int) {
    }

    override fun get(key: CacheKey?): CachedValue? {
        // This cache stores nothing: get always misses, and set, clear and trimMemory drop their
        // input.
        return null
    }

    override fun updateKey(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {
    }

    override fun set(key: CacheKey?, bitmap: Bitmap?, extras: Map<*, *>?, size: Int) {

    }

    override fun clear() {
    }

    override fun log(message: String) {
        // Uses whichever platform LogPlatform.current holds at call time.
        LogPlatform.current.log(message)
    }


    /**
     * The bot-protection app id for a product in an environment, one of the five CompositionRoot
     * installs a policy for: racing has its own production, staging (Cert) and QA ids (Dev uses
     * the QA one); every other product uses the production id in Prod and the development id
     * elsewhere.
     */
    fun appId(appDomain: domain.AppDomain2, environment: domain.Environment2): String =
        if (appDomain is domain.Racing) {
            // Example: Racing with CertEnvironment gives the staging id, while Racing with any
            // environment that is neither Prod nor Cert falls to the QA id.
            when (environment) {
                is domain.ProdEnvironment -> "PX_APP_ID_RACING_PROD"
                is domain.CertEnvironment -> "PX_APP_ID_RACING_STAGING"
                else -> "PX_APP_ID_RACING_QA"
            }
        } else {
            // Non-racing products split only on Prod versus everything else, so Cert also gets the
            // dev id.
            if (environment is domain.ProdEnvironment) "PX_APP_ID_PROD" else "PX_APP_ID_DEV"
        }

    /**
     * Asks for the supported-states file by its resource name from the base URL held in resources;
     * the state code and coordinates go to RegionCheckCallback together with the network client
     * and this object.
     */
    fun loadSupportedStates(
        context: LandingActivity,
        state: String,
        lat: Double,
        lon: Double,
        listener: NetworkClient
    ) {
        // A new wrapper is built on each call; nothing is reused between checks.
        val retrofitWrapper =
            CasinoRetrofitWrapper(
                context,
                baseUrl = context.getString(R.string.external_s3_folder_url)
            )
        val service = retrofitWrapper.createService(SupportedStatesService::class.java)
        val call =
            service.fetchSupportedStates(context.getString(R.string.supported_states_file_name))
        // The call is queued, so this method returns before any response arrives; results reach
        // only the callback.
        call.enqueue(
            RegionCheckCallback(
                networkClient = listener,
                appListener = this,
                stateCode = state,
                latitude = lat,
                longitude = lon
            )
        )
    }



    fun isRestrictedPath(url: String): Boolean {
        // Most tests match a prefix of the path, but login and responsible-play match anywhere, so
        // /promo/login?next=x counts. Example: /account/settings matches through the /account
        // prefix, and so does /accounts, because startsWith compares plain characters.
        return url.startsWith("/account/deposit") ||
                url.startsWith("/withdrawals") ||
                url.startsWith("/account") ||
                url.startsWith("/support") ||
                url.contains("/login") ||
                url.startsWith("/join") ||
                url.contains("/responsible-play") ||
                url.startsWith("/account/tax-information") ||
                url.startsWith("/account/activity-statement") ||
                url.startsWith("/terms") ||
                url.contains("/login?")
    }

    //parsing

    /**
     * Parses the top level of a JSON object into a map (JSON null becomes null); TmxProfiler reads
     * the request's fields from it.
     */
    fun parse(json: String): Map<String, Any?> {
        // Malformed JSON or a top level that is not an object makes the constructor throw
        // JSONException.
        val obj = org.json.JSONObject(json)
        // Only the top level becomes a map; nested objects and arrays stay JSONObject and
        // JSONArray values. Example: {"a":null,"b":1} gives a mapped to null and b mapped to 1.
        return obj.keys().asSequence().associateWith { key -> obj.opt(key).takeIf { it != org.json.JSONObject.NULL } }
    }

    /**
     * An absent id, name or email key gives a null field; every entry whose key is not in
     * UserInfo.standardKeys goes into extraInfo as its raw JsonElement. Exceptions of the three
     * caught kinds are wrapped with the original as cause.
     */
    fun parseUserInfo(jsonObject: JsonObject): UserInfo? {
        try {
            return UserInfo(
                id = jsonObject["id"]?.asString,
                name = jsonObject["name"]?.asString,
                email = jsonObject["email"]?.asString,
                extraInfo = jsonObject.entrySet()
                    .filter { it.key !in UserInfo.standardKeys }
                    .associate { it.key to it.value })
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        }
    }

    /**
     * Connectivity is required: an absent key makes get return null, so asString throws
     * NullPointerException, which is rethrown as JsonParseException. The other fields are null
     * when absent, and a non-numeric string in a Long field raises NumberFormatException, which is
     * also wrapped.
     */
    fun parseNetworkInfo(jsonObject: JsonObject): SdkSettings? {
        try {
            return SdkSettings(
                connectivity = Connectivity.fromJson(jsonObject.get("connectivity").asString),
                carrierName = jsonObject["carrier_name"]?.asString,
                carrierId = jsonObject["carrier_id"]?.asLong,
                upKbps = jsonObject["up_kbps"]?.asLong,
                downKbps = jsonObject["down_kbps"]?.asLong,
                signalStrength = jsonObject["strength"]?.asLong,
                cellularTechnology = jsonObject["cellular_technology"]?.asString
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type NetworkInfo", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type NetworkInfo", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type NetworkInfo", e)
        }
    }

    override fun onConversionDataFail(error: String?) {
        // Only logs the error; no state changes.
        logErrorMessage("AFListener error onAttributionFailure :  $error")


    }

    override fun onConversionDataSuccess(conversionattribute: MutableMap<String, Any?>?) {


        // map is used only for its side effect: each attribute becomes one info line, and a null
        // map logs nothing.
        conversionattribute?.map {
            logInfo("AFListener conversion_attribute:  ${it.key} = ${it.value}")

        }

    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        // Same per-entry logging, at debug level.
        attributionData?.map {
            logDebug("AFListener onAppOpen_attribute: ${it.key} = ${it.value}")
        }
    }

    override fun onAttributionFailure(error: String?) {
        logErrorMessage("AFListener error onAttributionFailure :  $error")
    }

    /**
     * Each log helper passes the message and format args to Logs.instance and hands any Exception
     * it raises to reportException.
     */
    fun logInfo(message: String?, vararg args: Any) {
        try {
            Logs.instance.i(message, *args)
        } catch (e: Exception) {
            reportException(e)
        }
    }


    fun logError(
        exceptionOrThrowable: Exception?,
        message: String?,
        vararg args: Any
    ) {
        try {
            Logs.instance.e(exceptionOrThrowable, message, *args)
        } catch (e: Exception) {
            reportException(e)
        }
    }


    fun logErrorMessage(message: String?, vararg args: Any) {
        try {
            Logs.instance.e(message, *args)
        } catch (e: Exception) {
            reportException(e)
        }
    }

    fun logDebug(message: String?, vararg args: Any) {
        try {
            Logs.instance.d(message, *args)
        } catch (e: Exception) {
            reportException(e)
        }
    }

    /**
     * If logging the exception itself fails, prints the original stack trace instead; with a null
     * e that fallback prints nothing.
     */
    fun reportException(e: Exception?) {
        try {
            Logs.instance.e(e)
        } catch (e1: Exception) {
            e?.printStackTrace()
        }
    }

    fun newInfoDialog(
        title: String,
        subtitle: String,
        primaryButtonText: String
    ): ThemedDialogFragment {
        // Stores title, subtitle and primary text under fixed keys and sets the secondary button
        // text to null.
        val bundle = Bundle()
        bundle.putString("title_bundle_key", title)
        bundle.putString("subtitle_bundle_key", subtitle)
        bundle.putString(
            "primary_button_text_bundle_key",
            primaryButtonText
        )
        bundle.putString("secondary_button_text_bundle_key", null)
        val dialogFragment = ThemedDialogFragment()
        dialogFragment.arguments = bundle
        return dialogFragment
    }


    // Runs the migrations, then every collected clean-up step; clean-up failures are gathered and rethrown.
    suspend fun runAll(migrations: List<Migration>, api: MigrationApi) {
        // Migrations add their clean-up steps here during the update; none of the steps run until
        // update returns.
        val cleanUps = ArrayList<suspend () -> Unit>()
        // All migrations chain inside one update, each receiving the previous one's output; if
        // update throws, no clean-up runs.
        api.update { data ->
            var current = data
            for (migration in migrations) {
                current = migration.migrate(current, cleanUps)
            }
            current
        }
        var cleanUpFailure: Throwable? = null
        // Every clean-up runs even after an earlier one fails; the first failure is thrown with
        // later ones attached as suppressed. Example: A succeeds, B throws X, C throws Y, so X is
        // thrown with Y suppressed.
        cleanUps.forEach { cleanUp ->
            try {
                cleanUp()
            } catch (e: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        cleanUpFailure?.let { throw it }
    }

    fun openGamePlay(context: Activity, gameUrl: String) {
        val intent = Intent(context, GamePlayActivity::class.java)
        intent.putExtra("argGameUrl", gameUrl)

        // The result returns to the calling activity's onActivityResult with request code 1001.
        context.startActivityForResult(intent, 1001)
    }



    fun parseAppVersionInfo(jsonObject: JsonObject?): AppVersionInfo? {

        // Null input gives null; otherwise live, minimum, latestAPK and message are each read as
        // strings.
        if (jsonObject == null) return null

        return AppVersionInfo(
            lastVersion = (if (jsonObject.has("live")) jsonObject.get("live").asString else null)!!,
            minVersion = (if (jsonObject.has("minimum")) jsonObject.get("minimum").asString else null)!!,
            lastVersionDownloadUrl = (if (jsonObject.has("latestAPK")) jsonObject.get("latestAPK").asString else null)!!,
            updateMessage = (if (jsonObject.has("message")) jsonObject.get("message").asString else null)!!
        )
    }


    fun hasSessionReplay(datadogContext: DatadogEvent, viewId: String): Boolean {
        // Walks featuresContext["session-replay"][viewId]["has_replay"]; a missing entry at any
        // level or a non-Boolean flag gives false. Example: {"session-replay": {"v1":
        // {"has_replay": true}}} with viewId v1 gives true.
        return ((datadogContext.featuresContext["session-replay"] as Map<*, *>?)
            ?.get(viewId) as? Map<*, *>)?.get("has_replay") as? Boolean
            ?: false
    }
}
