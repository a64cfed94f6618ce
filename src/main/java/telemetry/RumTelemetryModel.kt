package telemetry

import app.callback.AlgorithmParameters

/**
 * A telemetry event of the RUM feature, as RumEventSessionTracker builds it.
 */
class RumEventData(
    val sdkCore: AlgorithmParameters,
    val serviceName: Long,
    val env: String,
    val context: RumSource,
    val version: String,
    val application: ApplicationInfo2,
    val account: AccountInfo,
    val service: ServiceInfo?,
    val network: DeviceInfo2?,
    val resource: Any?,
    val whenQuotaMet: RumEventDetails
)

/** Where the telemetry comes from; fromJson reads the source name. */
enum class RumSource(val jsonValue: String) {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    UNITY("unity"),
    KOTLIN_MULTIPLATFORM("kotlin-multiplatform");

    companion object {
        /** Throws NoSuchElementException for an unknown source. */
        @JvmStatic
        fun fromJson(jsonString: String): RumSource = values().first { it.jsonValue == jsonString }
    }
}

/** The application the telemetry belongs to. */
class ApplicationInfo2(val id: String)

/** The RUM session the telemetry belongs to. */
class AccountInfo(val id: String)

/** The RUM view the telemetry belongs to. */
class ServiceInfo(val id: String)

/** The RUM action the telemetry belongs to. */
class DeviceInfo2(val id: String)

/** The device: architecture, brand, model. */
class DeviceDetails(val architecture: String?, val brand: String?, val model: String?)

/** The operating system: name, version, major version. */
class SessionInfo(val name: String?, val version: String?, val build: String?)

/** The error kind and stack of a telemetry error. */
class ActionInfo(val stack: String?, val kind: String?)

/** The telemetry's own part: device, OS, message, error and further values. */
class RumEventDetails(
    val resourceUrlFormatter: DeviceDetails,
    val sessionInfo: SessionInfo,
    val typeName: String?,
    val bodyFormatter: ActionInfo?,
    val action: Map<String, Any?>
)
