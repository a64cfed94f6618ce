/*
 * Builds and sends the SDK's HTTP traffic over one shared Ktor client. There are three kinds of
 * call: a config fetch, error reports, and collector events that carry device, session, usage,
 * fingerprint, challenge and token data. Every call goes through sendRequest, which builds a GET
 * or POST from a header map seeded by defaultHeaders. Collector events are flattened into one JSON
 * object, wrapped as type plus data, Base64-encoded and posted as a form body. Their reply's "do"
 * list is parsed into a RequestInfo, and config and collector replies also update the shared
 * session manager instance when one exists.
 */
package app.net

import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import app.battery.BatteryInfo
import app.challenge.ChallengeField
import app.challenge.ChallengeInfo
import app.challenge.RequestInfo
import app.connectivity.ConnectionType
import app.device.DeviceInfo2
import app.device.FingerprintParams
import app.dispatch.DispatchTask
import app.doctor2.NetworkClient as DoctorSessionManager
import app.http.cache.SdkConfig
import app.http.cache.SessionTrigger
import app.protocol.CollectorHost
import app.protocol.ContentType
import app.protocol.Encoding
import app.protocol.EndpointType
import app.protocol.EventHandler
import app.protocol.HeaderName
import app.protocol.HttpMethod
import app.protocol.ParamName
import app.protocol.Separator
import app.source.SourceProvider
import app.popup.PopupUiState as ConfigState
import app.popup.DoctorSummary as SummaryState
import app.util.sdkTag
import com.evreren.mobile_sdk.EvreRen
import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Base64

/**
 * Holds no per-call state, so one instance can serve concurrent requests on the shared client.
 */
internal class PxRequestClient {
    private val context: HttpClient = EncryptContinuation.httpClient

    companion object {
        /**
         * Returns a new map on each call, so callers can add Content-Type without touching other
         * requests; only User-Agent is preset, to the SDK tag.
         */
        fun defaultHeaders(): HashMap<String, String> {
            val headers = HashMap<String, String>()
            headers[HeaderName.USER_AGENT.value()] = EvreRen.sdkTag
            return headers
        }
    }

    /**
     * Prepares and executes a request and returns the raw response without checking its status, so
     * callers parse whatever body arrives. For POST the body must be non-null or the `!!` throws
     * NullPointerException; for GET the body argument is ignored. Headers are appended one by one
     * in map iteration order.
     */
    suspend fun sendRequest(
        url: String,
        method: HttpMethod,
        headers: HashMap<String, String>,
        body: String?,
    ): HttpResponse {
        val request = when (method) {
            HttpMethod.POST -> {
                context.prepareRequest {
                    url(url)
                    setBody<Any>(body!!)
                    headers {
                        headers.iterator()
                            .forEach { (key, value) -> append(key, value) }
                    }
                    this.method = io.ktor.http.HttpMethod.Post
                }
            }

            HttpMethod.GET -> {
                context.prepareRequest {
                    url(url)
                    headers {
                        headers.iterator()
                            .forEach { (key, value) -> append(key, value) }
                    }
                    this.method = io.ktor.http.HttpMethod.Get
                }
            }
        }
        val response = request.execute()
        return response
    }

    /**
     * Posts a JSON description of the device, SDK and app, and turns the JSON reply into an
     * EventHandler.
     */
    suspend fun fetchAppConfig(
        sdkConfig: SdkConfig,
        sourceProvider: SourceProvider?,
    ): EventHandler {
        val url = "https://px-conf.evreren.net/api/v1/mobile"
        val data = JSONObject()

        // Device fields are added only when both the provider and its device info exist; putOpt
        // skips null values, so a null OS version or model leaves that key out.
        sourceProvider?.deviceInfo?.let { deviceInfo ->
            data.putOpt(ParamName.DEVICE_OS_VERSION.value(), deviceInfo.osVersion)
            data.putOpt(ParamName.DEVICE_OS_NAME.value(), ParamName.ANDROID.value())
            data.putOpt(ParamName.DEVICE_MODEL.value(), deviceInfo.deviceModel)
        }

        // The summary is cast to String and prefixed with "v"; a summary of any other type throws
        // ClassCastException here.
        sourceProvider?.doctorSession?.let { session ->
            data.putOpt(ParamName.SDK_VERSION.value(), "v${session.summary as String}")
            data.putOpt(ParamName.APP_VERSION.value(), session.config)
        }

        data.putOpt(ParamName.APP_ID.value(), sdkConfig.appId)
        val dataS = data.toString()
        val defaultHeaders = defaultHeaders()
        defaultHeaders[HeaderName.CONTENT_TYPE.value()] =
            ContentType.CONTENT_TYPE_APPLICATION_JSON.value()
        val response = sendRequest(url, HttpMethod.POST, defaultHeaders, dataS)
        // The reply must be a JSON object; anything else makes the constructor throw
        // JSONException, which propagates to the caller.
        val responseBody = JSONObject(response.body<String>())
        val eventHandler = EventHandler(responseBody)
        // Only an enabled config sets configOK on both the summary and config states; a disabled
        // one leaves the existing flags untouched. Either cast throws if those objects have other
        // types.
        DoctorSessionManager.instance?.let {
            if (eventHandler.enabled) {
                (it.summary as SummaryState).configOK = true
                (it.config as ConfigState).configOK = true
            }
        }
        return eventHandler
    }

    /**
     * Sends the report as a GET whose data travels in the query string, and ignores the response.
     */
    suspend fun sendErrorReport(
        appId: String,
        message: String,
        isCrashEvent: Boolean,
        deviceInfo: DeviceInfo2,
        sdkInfo: DoctorSessionManager,
    ) {
        val data = JSONObject()
        data.putOpt(ParamName.MESSAGE.value(), message)
        // The crash flag is sent as the TRUE or FALSE string value, not as a JSON boolean.
        data.putOpt(
            ParamName.SDK_CRASH.value(),
            if (isCrashEvent) ParamName.TRUE_VALUE.value() else ParamName.FALSE_VALUE.value()
        )
        data.putOpt(ParamName.TAG.value(), EvreRen.sdkTag)
        data.putOpt(ParamName.APPID.value(), appId)
        // Unlike the config fetch and collector event, the summary goes in as-is, without a "v"
        // prefix.
        data.putOpt(ParamName.SDK_VERSION.value(), sdkInfo.summary)
        data.putOpt(ParamName.DEVICE_MODEL.value(), deviceInfo.deviceModel)
        data.putOpt(ParamName.DEVICE_OS_VERSION.value(), deviceInfo.osVersion)
        data.putOpt(ParamName.DEVICE_OS_NAME.value(), ParamName.ANDROID.value())
        val dataS = data.toString()
        // The whole JSON text is URL-encoded so it fits in one parameter; for example "{" becomes
        // "%7B".
        val encodedUrl = URLEncoder.encode(dataS, Encoding.UTF8.value())
        // Resulting shape: endpoint URL, first-parameter separator, G=0, other-parameter
        // separator, then R set to the encoded JSON.
        val url = "${urlForEndpoint(appId, EndpointType.CLIENT_ERROR)}" +
                "${Separator.FIRST_PARAM.value()}${ParamName.G.value()}=0" +
                "${Separator.OTHER_PARAM.value()}${ParamName.R.value()}=${encodedUrl}"
        sendRequest(url, HttpMethod.GET, defaultHeaders(), null)
    }

    /**
     * Collects every available data group into one flat object, picks an event code, encodes it
     * and posts it with identifying fields. It then reads vid, sid, challenge info and challenge
     * fields out of the reply.
     */
    suspend fun sendCollectorEvent(
        sdkConfig: SdkConfig,
        uuid: String,
        statsInfo: FingerprintParams,
        sourceProvider: SourceProvider?,
        challengeInfo: ChallengeInfo?,
        httpStatusCode: Int?,
        vid: String?,
        sid: String?,
        appToken: String?,
        bcToken: String?,
        interactionStates: ArrayList<String>?,
    ): RequestInfo {
        val url = urlForEndpoint(sdkConfig.appId, EndpointType.MOBILE)
        // obj1 accumulates the keys of every group below; each group is built separately and then
        // copied in.
        val obj1 = JSONObject()
        val deviceInfo: DeviceInfo2? = sourceProvider?.deviceInfo
        // The whole device group stays empty when there is no provider or no device info.
        val obj2 = JSONObject().apply {
            deviceInfo?.let {
                putOpt("PX1214", it.px1214)
                put("PX91", it.px91)
                put("PX92", it.px92)
                put("PX316", it.px316)
                putOpt("PX318", it.px318.toString())
                putOpt("PX319", it.px319)
                putOpt("PX320", it.deviceModel)
                putOpt("PX339", it.px339)
                put("PX321", it.px321)
                // Scaled down by 1000 before sending, so 5000 is sent as 5.
                put("PX323", it.px323 / 1000)
                put("PX322", ParamName.ANDROID.value())
                put("PX337", it.px337)
                put("PX336", it.px336)
                put("PX335", it.px335)
                put("PX334", it.px334)
                put("PX333", it.px333)
                put("PX331", it.px331)
                put("PX332", it.px332)
                // Boolean device flags are sent as the TRUE or FALSE string values.
                putOpt(
                    "PX421",
                    if (it.px421) ParamName.TRUE_VALUE.value() else ParamName.FALSE_VALUE.value()
                )
                putOpt("PX442", if (it.px442) ParamName.TRUE_VALUE.value() else ParamName.FALSE_VALUE.value())
                // A missing connection type is sent as the not-available marker rather than
                // omitted.
                it.connectionType?.let { connectionType ->
                    val connection = when (connectionType) {
                        ConnectionType.WIFI -> ParamName.WIFI
                        ConnectionType.CELLULAR -> ParamName.CELLULAR
                    }
                    putOpt("PX317", connection.value())
                } ?: putOpt("PX317", ParamName.NOT_AVAILABLE.value())

                putOpt("PX344", it.px344 ?: ParamName.ERROR_MISSING_VALUE.value())
                // An empty value is replaced by the missing marker, so the list always holds
                // exactly one element.
                val array = ArrayList<String>().apply {
                    val v = it.px347
                    if (v.isEmpty()) add(ParamName.ERROR_MISSING_VALUE.value()) else add(v)
                }
                putOpt("PX347", array)
                // Groups the integer network type into generations. For example 13 maps to 4G and
                // 20 to 5G, while 0, any unlisted code such as 16, and a null type all become
                // unknown.
                it.networkType?.let { dbm ->
                    val network = when (dbm) {
                        0 -> ParamName.NETWORK_UNKNOWN
                        1, 2, 4, 7, 11 -> ParamName.NETWORK_2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> ParamName.NETWORK_3G
                        13 -> ParamName.NETWORK_4G
                        20 -> ParamName.NETWORK_5G
                        else -> ParamName.NETWORK_UNKNOWN
                    }
                    putOpt("PX343", network.value())
                } ?: putOpt("PX343", ParamName.NETWORK_UNKNOWN.value())

                it.batteryInfo?.let { battInfo: BatteryInfo ->
                    put("PX415", battInfo.px415)
                    // Compares against Android BatteryManager health constants; any unlisted value
                    // maps to the missing marker.
                    val health = when (battInfo.health) {
                        BatteryManager.BATTERY_HEALTH_UNKNOWN -> ParamName.BATTERY_HEALTH_UNKNOWN
                        BatteryManager.BATTERY_HEALTH_GOOD -> ParamName.BATTERY_HEALTH_GOOD
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> ParamName.BATTERY_HEALTH_OVERHEAT
                        BatteryManager.BATTERY_HEALTH_DEAD -> ParamName.BATTERY_HEALTH_DEAD
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> ParamName.BATTERY_HEALTH_OVER_VOLTAGE
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> ParamName.BATTERY_HEALTH_UNSPECIFIED_FAILURE
                        BatteryManager.BATTERY_HEALTH_COLD -> ParamName.BATTERY_HEALTH_COLD
                        else -> ParamName.BATTERY_HEALTH_MISSING
                    }
                    putOpt("PX413", health.value())

                    // Any plugged value other than AC, USB or wireless maps to the missing marker.
                    val plugged = when (battInfo.plugged) {
                        BatteryManager.BATTERY_PLUGGED_AC -> ParamName.BATTERY_PLUGGED_AC
                        BatteryManager.BATTERY_PLUGGED_USB -> ParamName.BATTERY_PLUGGED_USB
                        BatteryManager.BATTERY_PLUGGED_WIRELESS -> ParamName.BATTERY_PLUGGED_WIRELESS
                        else -> ParamName.BATTERY_PLUGGED_MISSING
                    }
                    putOpt("PX416", plugged.value())

                    val status = when (battInfo.status) {
                        BatteryManager.BATTERY_STATUS_CHARGING -> ParamName.BATTERY_STATUS_CHARGING
                        BatteryManager.BATTERY_STATUS_DISCHARGING -> ParamName.BATTERY_STATUS_DISCHARGING
                        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> ParamName.BATTERY_STATUS_NOT_CHARGING
                        BatteryManager.BATTERY_STATUS_FULL -> ParamName.BATTERY_STATUS_FULL
                        else -> ParamName.BATTERY_STATUS_UNKNOWN
                    }
                    putOpt("PX414", status.value())

                    if (battInfo.px419 != null) {
                        putOpt("PX419", battInfo.px419)
                    }
                    // Both values are scaled to floats: 253 becomes 25.3 and 4200 becomes 4.2.
                    put("PX418", battInfo.px418 / 10f)
                    put("PX420", battInfo.px420 / 1000f)
                }
            }
        }

        // Copies each key into obj1 with putOpt, which overwrites on a repeated key; the groups
        // use distinct keys, so none replaces another.
        obj2.keys().forEach { key -> obj1.putOpt(key, obj2[key]) }
        val doctorSession = sourceProvider?.doctorSession
        val sessionObj = JSONObject().apply {
            doctorSession?.let {
                putOpt("PX340", "v${it.summary as String}")
                putOpt("PX342", it.config)
                // The context is wrapped in literal double quotes, so abc is stored as "abc"
                // including the quote characters.
                putOpt("PX341", "\"${it.context}\"")
                putOpt("PX348", it.helper)
                put("PX1159", it.launching)
            }
        }

        sessionObj.keys().forEach { key -> obj1.putOpt(key, sessionObj[key]) }
        val usageInfo = sourceProvider?.usageInfo
        val usageObj = JSONObject().apply {
            // Usage keys are added only when usage info exists.
            usageInfo?.let {
                // an unmatched state is stored as the missing value
                val state = when (it.sessionState) {
                    SessionTrigger.NEW_SESSION -> ParamName.APP_STATE_NEW_SESSION.value()
                    SessionTrigger.BACKGROUND_TO_FOREGROUND -> ParamName.APP_STATE_BACKGROUND_TO_FOREGROUND.value()
                    SessionTrigger.WAKEUP -> ParamName.APP_STATE_WAKE_UP.value()
                    else -> ParamName.APP_STATE_MISSING.value()
                }
                putOpt("PX330", state)
                put("PX345", it.durationMs)
                put("PX351", it.launchCount)
            }
        }

        usageObj.keys().forEach { key -> obj1.putOpt(key, usageObj[key]) }
        // The fingerprint group is always built; putOpt drops any null fingerprint value.
        val fingerprintObj = JSONObject().apply {
            putOpt("PX326", statsInfo.fingerprint1)
            putOpt("PX327", statsInfo.fingerprint2)
            putOpt("PX328", statsInfo.fingerprint3)
        }

        fingerprintObj.keys().forEach { key -> obj1.putOpt(key, fingerprintObj[key]) }
        val challengeObj = JSONObject().apply {
            challengeInfo?.let { put("PX259", it.px259) }
            challengeInfo?.let { challengeData -> challengeData.px256?.let { putOpt("PX256", it) } }
            // The HTTP status is sent as text, so 403 becomes "403".
            httpStatusCode?.let { putOpt("PX257", it.toString()) }
        }

        challengeObj.keys().forEach { key -> obj1.putOpt(key, challengeObj[key]) }
        val authd = JSONObject().apply {
            // bcToken is only sent together with appToken, and a null bcToken is sent as the FALSE
            // string value.
            appToken?.let {
                putOpt("PX1163", it)
                putOpt("PX1186", bcToken ?: ParamName.FALSE_VALUE.value())
            }
            // This key is always present as JSON array text; a null list is sent as "[]".
            interactionStates?.let {
                putOpt("PX1208", JSONArray(it).toString())
            } ?: putOpt("PX1208", JSONArray(ArrayList<String>()).toString())
        }
        authd.keys().forEach { key -> obj1.putOpt(key, authd[key]) }
        // An app token always selects PX1204. Otherwise, with no storage, PX315 is used without
        // challenge info and PX329 with it; when storage exists, PX325 is used.
        val eventCode = when {
            appToken != null -> "PX1204"
            sdkConfig.storage == null -> if (challengeInfo == null) "PX315" else "PX329"
            else -> "PX325"
        }
        val obj = JSONObject().apply {
            putOpt(ParamName.TYPE.value(), eventCode)
            putOpt(ParamName.DATA.value(), obj1)
        }
        val dataS = obj.toString()
        // The envelope is wrapped in brackets, making the payload a one-element JSON array, then
        // Base64-encoded with the standard alphabet and padding.
        val encData = Base64.getEncoder().encodeToString("[$dataS]".toByteArray())
        val query = JSONObject().apply {
            putOpt(ParamName.PAYLOAD.value(), encData)
            putOpt(ParamName.UUID.value(), uuid)
            putOpt(ParamName.APPID.value(), sdkConfig.appId)
            putOpt(ParamName.TAG.value(), "mobile")
            putOpt(ParamName.FTAG.value(), "22")
            // An explicit sid argument wins over the stored one; when both are absent the field is
            // omitted. vid follows the same rule.
            sid?.let { putOpt(ParamName.SID.value(), it) }
                ?: sdkConfig.storage?.sid?.let { putOpt(ParamName.SID.value(), it) }
            vid?.let { putOpt(ParamName.VID.value(), it) }
                ?: sdkConfig.storage?.vid?.let { putOpt(ParamName.VID.value(), it) }
            // Custom header entries become query fields, with "custom_param" in each key replaced
            // by the P value; other keys pass through unchanged.
            sdkConfig.headers.iterator().forEach { (key, value) ->
                putOpt(
                    key.replace("custom_param", ParamName.P.value()),
                    value
                )
            }
        }
        // Fields are joined as key=value with the other-parameter separator, in JSONObject key
        // order; values are inserted without further encoding.
        var queryS = ""
        query.keys().forEach {
            if (queryS.isNotEmpty()) {
                queryS += Separator.OTHER_PARAM.value()
            }
            queryS += "$it=${query[it]}"
        }
        val defaultHeaders = defaultHeaders()
        defaultHeaders[HeaderName.CONTENT_TYPE.value()] =
            ContentType.CONTENT_TYPE_APPLICATION_FORM.value()
        val response = sendRequest(url, HttpMethod.POST, defaultHeaders, queryS)
        val responseBody = JSONObject(response.body<String>())
        val requestInfo = RequestInfo()
        requestInfo.challengeFields = ArrayList<ChallengeField>()
        // The reply must contain "do" as a JSON array: a missing key throws JSONException, and a
        // non-array value throws ClassCastException.
        val outerDo = responseBody.get("do") as JSONArray
        for (index in 0 until outerDo.length()) {
            val doUnit = outerDo.get(index) as String
            // Each entry is split on "|", and entries with fewer than two parts are skipped. For
            // example, "vid|abc" sets vid to "abc".
            val result = doUnit.split("|")
            if (result.count() > 1) {
                val key = result[0]
                val value = result[1]
                when (key) {
                    "vid" -> requestInfo.vid = value
                    "sid" -> requestInfo.sid = value
                    "appc" -> {
                        val versionString = result[1]
                        val operationIndex = 2
                        val totalExpectedLength = 10
                        var appInfo: ChallengeInfo? = null
                        // Challenge info is built only when the second part is "2" and there are
                        // at least 10 parts; otherwise any earlier value is kept.
                        if (result.count() >= operationIndex && versionString == "2" && result.count() >= totalExpectedLength) {
                            appInfo = ChallengeInfo(result)
                        }
                        appInfo?.let { requestInfo.challengeInfo = it }
                    }

                    "bake" -> {
                        // Needs at least six parts. For "bake|c1|x|1|y|60" it adds a
                        // ChallengeField from "c1" and "1"; a non-numeric sixth part makes toInt
                        // throw NumberFormatException.
                        if (result.count() > 5) {
                            val cvid = result[1]
                            val cookieFlag = result[3]
                            val u170 = result[5].toInt()
                            requestInfo.challengeFields.add(ChallengeField(cvid, cookieFlag))
                        }
                    }
                }
            }
        }
        // When a vid arrived and a session manager exists, a DispatchTask for it is posted to the
        // main looper and the method returns at once. The task runs later on the main thread, not
        // inside this coroutine.
        if (requestInfo.vid != null) {
            DoctorSessionManager.instance?.let {
                // hand the session manager over to the main thread
                Handler(Looper.getMainLooper()).post(DispatchTask(it, 0))
                return requestInfo
            }
        }
        DoctorSessionManager.instance?.let { (it.summary as SummaryState).vidOK }
        return requestInfo
    }

    /**
     * Builds the collector URL: CollectorHost.format fills the host prefix template with the app
     * id, and the endpoint picks the final path segment.
     */
    private fun urlForEndpoint(appId: String, endpoint: EndpointType): String {
        val collectorHostUrlPart = CollectorHost.format("collector-%@.", appId)
        val commonServiceEndpoint = when (endpoint) {
            EndpointType.MOBILE -> "/mobile"
            EndpointType.CLIENT_ERROR -> "/clientError"
        }
        return "https://${collectorHostUrlPart}evreren.net/api/v1/collector$commonServiceEndpoint"
    }
}
