/*
 * Multi-role helper whose behaviour depends on the constructor used, which fixes target and kind
 * together. Each constructor stores a collaborator or a fresh container in target, and each method
 * casts target to the type its role needs, so calling a method on an instance built for another
 * role fails with ClassCastException. The roles cover a big-endian byte reader over an
 * InputStream, a regex cache, a recycling queue, a stack-based rope balancer, SDK disable and
 * retry with failure reporting, device-information collection, lobby and session calls, and
 * nullability and mutability qualifiers for types and signatures. Inside the methods, kind is read
 * only by a().
 */
package app.support

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.appcompat.widget.d4_2
import ap.BatteryReceiver
import app.device.DeviceInfo2
import app.gameinfo.ApplicationComponent
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.valtavik.template.login.domain.model.toDomain
import com.example.lobbyview.data.model.Time
import com.example.lobbyview.data.repository.model.Category
import com.example.lobbyview.data.repository.model.GameInfo
import com.example.lobbyview.data.repository.model.Zone
import eb.l_2
import ex.c0_2
import ex.o1_2
import fw.k_2
import fw.r_2
import fw.t_2
import fx.o_2
import fx.p_2
import ic.SessionDataSource
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.Queue
import java.util.Stack
import java.util.regex.Pattern
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.j0_2
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import app.connectivity.ConnectionType as NetworkConnectionType
import app.network.LobbyApi
import lobby.LobbyRepo
import ov.c1_2
import ov.i1_2
import ov.r0_2
import px.d2_2
import app.lobby.feed.GameInfoRepository
import app.crash2.CollectorFallback
import app.crash2.CommandDispatcher
import app.crash2.ReportStatus
import app.crash2.PxSdk
import app.crash2.DispatchTask
import rv.a1_2
import rv.b1_2
import app.battery.BatteryInfo
import ux.s_2
import app.lobby5.LobbyTimersLoader
import xa.a0_2
import xa.x_2
import xa.y_2
import yo.RootPaths
import lobby.mapper.LobbyItemMapper

/**
 * Both fields are public and mutable. Reassigning target to an object of another type breaks every
 * method that casts it.
 */
class AppHelper(@JvmField var target: Any?, @JvmField var kind: Int) : pool.PoolFactory, bb.d_2, l_2, wr.c_2 {

    /**
     * The second Int only tells this overload apart from the primary constructor. target comes
     * from initialTarget(kind): for example, kind 29 gets an empty Stack and kind 18 gets a
     * BatteryReceiver.
     */
    constructor(kind: Int, unused: Int) : this(initialTarget(kind), kind)

    /**
     * this(27, 0) resolves to the (Int, Int) overload, so target becomes null through
     * initialTarget(27).
     */
    constructor(owner: s_2) : this(27, 0)

    /**
     * This resolves to the (Int, Int) overload. initialTarget(29) supplies the empty Stack that
     * balanceRope pushes onto and pops from.
     */
    constructor(owner: RopeStackMarker) : this(29, 0)

    /**
     * Collaborator constructors store the argument itself as target with a fixed kind. The session
     * data source (kind 10) backs getUserData.
     */
    constructor(repo: SessionDataSource) : this(repo, 10)

    /**
     * Kind 11 backs invoke(), which calls loadTimers() on this loader.
     */
    constructor(timersManager: LobbyTimersLoader) : this(timersManager, 11)

    constructor(api: LobbyApi) : this(api, 14)

    constructor(repository: LobbyRepo) : this(repository, 15)

    constructor(remoteDatasource: GameInfoRepository) : this(remoteDatasource, 13)

    constructor(sdkCore: ApplicationComponent) : this(sdkCore, 12)

    /**
     * The stream is wrapped so that readLine, which casts target to BufferedInputStream, works.
     * The byte-reading methods cast to InputStream and accept it too.
     */
    constructor(inputStream: InputStream) : this(BufferedInputStream(inputStream), 21)

    /**
     * this cannot be passed while delegating to the primary constructor, so target starts as null
     * and is set here once the object exists.
     */
    constructor() : this(null, 6) {
        target = za.e_2(this)
    }

    /**
     * This backs patternFor, which reads and writes the LinkedHashMap held in field b of this
     * cache object.
     */
    constructor(cacheSize: Int) : this(l3.i_2(cacheSize, 8), 23)

    constructor(app: tt.e2_2) : this(app, 26)

    /**
     * Kind 28 is used by computeEnhancedType, which reads this object from target to apply the
     * computed qualifiers.
     */
    constructor(typeEnhancement: yr.l_2) : this(typeEnhancement, 28)

    /**
     * Reports which input type the reader methods work on. Kind 4 yields ByteBuffer and every
     * other kind yields InputStream, whatever target actually holds.
     */
    override fun a(): Class<*> = when (kind) {
        4 -> ByteBuffer::class.java
        else -> InputStream::class.java
    }

    /**
     * Passes both arguments to the wr.b_2 in target, with u cast to an RxJava Emitter. It returns
     * t itself, so the caller gets back the same object it passed in.
     */
    override fun apply(t: Any?, u: Any?): Any? {
        (target as wr.b_2).accept(t, u as io.reactivex.rxjava3.core.Emitter<Any>)
        return t
    }

    /**
     * Reads two bytes through d() as an unsigned big-endian 16-bit value. For example, bytes 0x12
     * then 0x34 give 0x1200 or 0x34 = 0x1234 (4660). The first byte is shifted before the second
     * is read, so the order of the two d() calls matters. EndOfFileException from either call
     * propagates.
     */
    @Throws(IOException::class)
    override fun b(): Int {
        val high = d().toInt() shl 8
        return d().toInt() or high
    }

    /**
     * Fills bytes[0, length) by calling read repeatedly, since one read may return fewer bytes
     * than asked. At end of stream it stops and returns the count so far, and a short count is not
     * an error. It throws EndOfFileException only when end of stream comes before any byte is
     * read. A length of 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    override fun c(length: Int, bytes: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(bytes, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // read holds the last result, so total == 0 together with read == -1 means the very first
        // read hit end of stream.
        if (total == 0 && read == -1) {
            throw EndOfFileException()
        }
        return total
    }

    /**
     * Builds an x_2 from the seven fields a through g of the d4_2 in target, in that order. Each
     * cast fails if its field holds another type, and the argument order must match the x_2
     * constructor.
     */
    override fun create(): Any {
        val overall = target as d4_2
        return x_2(
            overall.a as thread.DelegatingExecutorService,
            overall.b as thread.DelegatingExecutorService,
            overall.c as thread.DelegatingExecutorService,
            overall.d as thread.DelegatingExecutorService,
            overall.e as y_2,
            overall.f as a0_2,
            overall.g as pools.ObjectPool
        )
    }

    /**
     * Reads one byte. InputStream.read returns 0..255 or -1, so the result is the unsigned byte
     * value, and end of stream becomes EndOfFileException instead of a -1 value.
     */
    @Throws(IOException::class)
    override fun d(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * ByteBuffer.wrap does not copy, so later changes to bytes show through the returned buffer.
     */
    override fun e(bytes: ByteArray): Any {
        return ByteBuffer.wrap(bytes)
    }

    /**
     * Gathers a one-shot snapshot of device, display, network, hardware-feature, battery, locale
     * and root indicators into a DeviceInfo2. The argument order of the final constructor call
     * must match DeviceInfo2's parameters. target must be the BatteryReceiver from kind 18 for the
     * battery step.
     */
    fun getDeviceInfo(context: Context): DeviceInfo2 {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        var displayMetrics = Resources.getSystem().displayMetrics

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty operator name is stored as null rather than as an empty string.
        val networkOperatorName = telephonyManager.networkOperatorName.takeIf { it.isNotEmpty() }

        val isVirtualSim = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState != TelephonyManager.SIM_STATE_ABSENT

        // Network information
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val sdkInt = Build.VERSION.SDK_INT
        // The result is null when there is no active network. When a network has both Wi-Fi and
        // cellular transports, WIFI wins because it is tested first. Any other transport also
        // gives null.
        val networkConnected = connectivityManager.activeNetwork?.let { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            when {
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkConnectionType.WIFI
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> NetworkConnectionType.CELLULAR
                else -> null
            }
        }

        // A result other than 0 (PackageManager.PERMISSION_GRANTED) for READ_PHONE_STATE leaves
        // networkType null instead of querying TelephonyManager.
        val networkType = if (b3.l_2.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != 0) null else {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.networkType
        }

        val androidOsVersion = Build.VERSION.RELEASE
        val osVersion = System.getProperty("os.version") ?: ""
        val deviceModel = Build.MODEL
        val deviceName = Build.DEVICE
        val manufacturer = Build.MANUFACTURER
        val fingerprint = Build.FINGERPRINT
        val board = Build.BOARD
        val bootloader = Build.BOOTLOADER
        val brand = Build.BRAND
        val display = Build.DISPLAY
        val hardware = Build.HARDWARE
        val time = Build.TIME
        val user = Build.USER

        val pm = context.packageManager
        val hasGps = pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
        val hasGyro = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
        val hasAccel = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        val hasEthernet = pm.hasSystemFeature(PackageManager.FEATURE_ETHERNET)
        val hasTouchScreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
        val hasNfc = pm.hasSystemFeature(PackageManager.FEATURE_NFC)
        val hasWifi = pm.hasSystemFeature(PackageManager.FEATURE_WIFI)

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registerReceiver returns its last
        // Intent at once. The receiver is unregistered immediately because only that snapshot is
        // used. battery stays null when no Intent comes back.
        var battery: BatteryInfo? = null
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        var batteryStatus: Intent? = context.registerReceiver(target as BroadcastReceiver?, filter)
        context.unregisterReceiver(target as BroadcastReceiver?)
        batteryStatus?.let { batteryIntent ->
            val health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            val status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            val technology = batteryIntent.extras?.getString(BatteryManager.EXTRA_TECHNOLOGY)
            val temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            val voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            battery = BatteryInfo().apply {
                this.health = health
                this.level = level
                this.plugged = plugged
                this.status = status
                this.technology = technology
                this.temperature = temperature
                this.voltage = voltage
            }
        }

        // Produces a locale string such as en_US, with language and country joined by an
        // underscore.
        val locale = Locale.getDefault().toString()
        val timeZone = System.currentTimeMillis()

        // Reports root if any path in RootPaths.suPaths exists, or if running "/system/xbin/which
        // su" prints at least one line. Any failure to start or read the process counts as not
        // found, and the process is destroyed in every case.
        fun isRooted(): Boolean {
            var suFileExists = false
            for (pathDir in RootPaths.suPaths) {
                try {
                    if (File(pathDir).exists()) {
                        suFileExists = true
                        break
                    }
                } catch (e: NullPointerException) {
                }
            }

            var suCommandFound = false
            var process: Process? = null
            try {
                // Only the first output line is read: which prints a path when su is found and
                // nothing otherwise, so a non-null line means found.
                process = Runtime.getRuntime().exec("/system/xbin/which su")
                val `in` = BufferedReader(InputStreamReader(process.inputStream))
                suCommandFound = `in`.readLine() != null
            } catch (t: Throwable) {
                suCommandFound = false
            } finally {
                process?.destroy()
            }

            return suFileExists || suCommandFound
        }

        val rootCheck = isRooted()

        val buildTags = Build.TAGS
        // "test-keys" in Build.TAGS marks a build signed with test keys rather than release keys.
        val hasTestKeys = buildTags.contains("test-keys")

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        return DeviceInfo2(androidId, width, height, networkOperatorName, isVirtualSim, networkConnected, networkType, androidOsVersion, sdkInt, osVersion, deviceModel, deviceName, manufacturer, fingerprint, board, bootloader, brand, display, hardware, user, hasGps, hasGyro, hasAccel, hasEthernet, hasTouchScreen, hasNfc, hasWifi, battery, locale, timeZone, rootCheck, hasTestKeys)
    }

    /**
     * Persists SDK_ENABLED = false, sets the static PxSdk.sdkDisabled flag and shuts the SDK down,
     * in that order. editor.apply() writes asynchronously, so the preference may reach disk after
     * this returns. A null logoutUser makes the !! throw NullPointerException after the shutdown
     * has already run.
     */
    fun disableSdk(logoutUser: Boolean?) {
        val editor = ((target as PxSdk).store.preferences as SharedPreferences).edit()
        editor.putBoolean("SDK_ENABLED", false)
        editor.apply()
        PxSdk.sdkDisabled = true
        (target as PxSdk).shutdown()
        // When the user is not logging out, a DispatchTask(this, 1) is posted on the SDK handler
        // after nextDelay(retryCount, retryInterval) milliseconds. A result of -1 or less
        // schedules nothing. Each scheduled retry increments retryCount and doubles retryInterval,
        // for example from 1000 to 2000, so the next call uses the new values.
        if (!logoutUser!!) {
            val delay = (target as PxSdk).nextDelay((target as PxSdk).retryCount, (target as PxSdk).retryInterval)
            if (delay > -1) {
                (target as PxSdk).handler.postDelayed(DispatchTask(this, 1), delay.toLong())
                (target as PxSdk).retryCount++
                (target as PxSdk).retryInterval *= 2
            }
        }
    }

    /**
     * Reports the failure type to the status listener before the caller's fallback runs.
     * SSLPeerUnverifiedException maps to PINNING_ERROR and any other IOException to NORMAL_ERROR.
     * If listener.onFailure throws an Exception, that exception is not passed on; instead the
     * original IOException t goes to PxSdk.handleError with the flag true. target must be a
     * CommandDispatcher.
     */
    fun onRequestFailure(t: IOException, listener: CollectorFallback) {
        val status = if (t is SSLPeerUnverifiedException) {
            ReportStatus.PINNING_ERROR
        } else {
            ReportStatus.NORMAL_ERROR
        }
        (target as CommandDispatcher).statusListener.onStatusChanged(status)
        try {
            listener.onFailure()
        } catch (e: Exception) {
            PxSdk.getInstance().handleError(t, true)
        }
    }

    /**
     * Adds byteString to the Stack in target (kind 29), merging stack entries against the
     * thresholds in ow.b0_2.h. An entry for which i() is true is handled as one piece. An ow.b0_2
     * is processed as its c part, then its d part, each recursively. Any other type throws
     * IllegalArgumentException.
     */
    fun balanceRope(byteString: ow.e_2) {
        if (byteString.i()) {
            val minLength = byteString.size()
            val minLengthIndex = ow.b0_2.h
            // binarySearch returns the index of an exact match, or -(insertion point) - 1 on a
            // miss. The adjustment turns a miss into the index of the largest threshold below
            // minLength. Example with thresholds [1, 2, 3, 5, 8] and size 4: the search returns
            // -4, i becomes 2 (threshold 3), and newLength is the next threshold, 5.
            var i = Arrays.binarySearch(minLengthIndex, minLength)
            if (i < 0) {
                i = -(i + 1) - 1
            }
            val newLength = minLengthIndex[i + 1]

            val byteStringStack = target as Stack<ow.e_2>
            // If the top entry is shorter than newLength, the stack is collapsed instead of simply
            // pushed. Entries shorter than leftLength are popped and joined in front of the top
            // one. That result is joined with byteString. Further entries are then absorbed while
            // the top of the stack is below the threshold just above the combined piece. Otherwise
            // byteString is pushed as is.
            if (!byteStringStack.isEmpty() && byteStringStack.peek().size() < newLength) {
                val leftLength = minLengthIndex[i]
                var newRope = byteStringStack.pop()
                while (!byteStringStack.isEmpty() && byteStringStack.peek().size() < leftLength) {
                    val left = byteStringStack.pop()
                    // Each popped entry goes on the left, which keeps the original left-to-right
                    // byte order.
                    newRope = ow.b0_2(left, newRope)
                }
                var nextAvailableBuffer = ow.b0_2(newRope, byteString)
                while (!byteStringStack.isEmpty()) {
                    val i2 = ow.b0_2.h
                    // The combined piece's field b is searched the same way as above, and the
                    // index is moved up one to pick the next threshold. The loop stops as soon as
                    // the top entry reaches that threshold.
                    var j = Arrays.binarySearch(i2, nextAvailableBuffer.b)
                    if (j < 0) {
                        j = -(j + 1) - 1
                    }
                    j++
                    val minLengthIndex = i2[j]
                    if (byteStringStack.peek().size() >= minLengthIndex) {
                        break
                    }
                    val top = byteStringStack.pop()
                    nextAvailableBuffer = ow.b0_2(top, nextAvailableBuffer)
                }
                byteStringStack.push(nextAvailableBuffer)
                return
            }
            byteStringStack.push(byteString)
        } else if (byteString is ow.b0_2) {
            balanceRope(byteString.c)
            balanceRope(byteString.d)
        } else {
            throw IllegalArgumentException("Has a new type of ByteString been created? Found ${byteString.javaClass}")
        }
    }

    // Computes qualifiers for every component of the type, merging its own annotations with those of the overrides.
    fun computeEnhancedType(context: r_2, type: c0_2, overrides: List<*>, predefined: t_2?, skipNullability: Boolean): c0_2? {
        // target must be the yr.l_2 supplied for kind 28. Its e() applies the computed qualifiers
        // at the end.
        val typeEnhancement = target as yr.l_2
        val overrideTypes = overrides as Iterable<hx.f_2>
        // The type and every override are split by context.e into component lists, which are
        // matched by index below. An override with fewer components contributes nothing at the
        // missing indexes.
        val typeComponents = context.e(type)
        val overrideComponents = overrideTypes.map { context.e(it) }
        val typeContext = context.c
        val isCovariant = context.b
        // In a covariant position, if any override fails the check by the o_2 in typeContext, only
        // component 0 is computed and the qualifiers array has length 1.
        val componentCount = if (isCovariant && overrideTypes.any { !((typeContext.a as aw.a_2).u as o_2).a(type, it as c0_2) }) {
            1
        } else {
            typeComponents.size
        }
        val qualifiers = arrayOfNulls<fw.d_2>(componentCount)
        for (index in 0 until componentCount) {
            val component = typeComponents[index] as fw.a_2
            val componentType = component.a
            val typeSystem = p_2.a
            val owner = context.a
            val typeParameter = component.c
            // Computes the qualifiers from this component's own annotations, type-parameter bound
            // and defaults, before the overrides are merged in.
            val ownQualifiers: fw.d_2 = run own@{
                // A component without a type whose type parameter has IN variance gets fw.d_2.e
                // directly, skipping all annotation processing. A type parameter that is not a
                // c1_2 is rejected with IllegalArgumentException.
                if (componentType == null) {
                    val variance = if (typeParameter != null) {
                        if (typeParameter !is c1_2) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(typeParameter).append(", ")
                            throw IllegalArgumentException(s_2.e(j0_2.a, typeParameter.javaClass, builder).toString())
                        }
                        zy.a_2.H(typeParameter.p())
                    } else {
                        null
                    }
                    if (variance == TypeVariance.IN) {
                        return@own fw.d_2.e
                    }
                }
                val isHeadType = typeParameter == null
                var annotations = if (componentType != null) (componentType as c0_2).annotations else emptyList()
                val boundType = if (componentType != null) typeSystem.V(componentType)?.let { lq.b_2.M0(it) } else null
                val position = context.d
                val isBoundsPosition = position == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                // For the head component (no type parameter), the owner's annotations are placed
                // before the type's own, so both take part in the mutability and nullability
                // scans.
                if (isHeadType) {
                    val ownerAnnotations = owner?.annotations ?: emptyList()
                    annotations = ownerAnnotations + annotations
                }

                val qualifierResolver = (typeContext.a as aw.a_2).q
                // Conflicting read-only and mutable annotations cancel each other out
                var mutability: MutabilityQualifier? = null
                for (annotation in annotations) {
                    val fqName = qualifierResolver.d(annotation)
                    val candidate = if (xv.e0_2.o.contains(fqName)) {
                        MutabilityQualifier.READ_ONLY
                    } else if (xv.e0_2.p.contains(fqName)) {
                        MutabilityQualifier.MUTABLE
                    } else {
                        continue
                    }
                    if (mutability != null && mutability != candidate) {
                        mutability = null
                        break
                    }
                    mutability = candidate
                }

                val forceWarning = i2.g_2(29, context, component)
                var annotationNullability: fw.h_2? = null
                // Picks one nullability from the annotations. A direct qualifier comes from g;
                // otherwise a type-qualifier annotation resolved through i is used, unless its
                // report level is IGNORE, and whether the level is WARN is passed as the flag. On
                // a conflict, a candidate without the warning flag b beats one with it, and two
                // different candidates with the same flag cancel to null and end the scan.
                // Example: NOT_NULL then warning NULLABLE keeps NOT_NULL, and NOT_NULL then
                // NULLABLE (both without the flag) gives null.
                for (annotation in annotations) {
                    var candidate = qualifierResolver.g(annotation, forceWarning.invoke(annotation) as Boolean)
                    if (candidate == null) {
                        val typeQualifier = qualifierResolver.i(annotation)
                        candidate = if (typeQualifier != null) {
                            val state = qualifierResolver.h(annotation) ?: qualifierResolver.a.a.a
                            if (state != ReportLevel.IGNORE) {
                                qualifierResolver.g(typeQualifier, forceWarning.invoke(typeQualifier) as Boolean)
                                    ?.let { fw.h_2.a(it, null, state == ReportLevel.WARN, 1) }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    if (annotationNullability != null) {
                        if (candidate == null || candidate == annotationNullability) {
                            continue
                        }
                        val currentIsWarning = annotationNullability.b
                        val candidateIsWarning = candidate.b
                        if (candidateIsWarning && !currentIsWarning) {
                            continue
                        }
                        if (candidateIsWarning || !currentIsWarning) {
                            annotationNullability = null
                            break
                        }
                    }
                    annotationNullability = candidate
                }
                // An annotation result wins over defaults. definitelyNotNull is set only for
                // NOT_NULL on a component whose type has a bound from typeSystem.V.
                if (annotationNullability != null) {
                    val qualifier = annotationNullability.a
                    return@own fw.d_2(qualifier, mutability, qualifier == fw.g_2.NOT_NULL && boundType != null, annotationNullability.b)
                }

                // Non-head components outside TYPE_PARAMETER_BOUNDS look up their defaults as
                // TYPE_USE; the head and bound positions use the context's own position.
                val applicability = if (!isHeadType && !isBoundsPosition) AnnotationQualifierApplicabilityType.TYPE_USE else position
                val defaultQualifiers = component.b?.let { it.a.get(applicability) as xv.t_2? }
                val boundNullability = boundType?.let { r_2.b(it) }
                var defaultNullability = if (boundNullability != null) {
                    fw.h_2.a(boundNullability, fw.g_2.NOT_NULL, false, 2)
                } else {
                    defaultQualifiers?.a
                }
                val definitelyNotNull = boundNullability?.a == fw.g_2.NOT_NULL ||
                        boundType != null && defaultQualifiers != null && defaultQualifiers.c
                var parameterNullability = typeParameter?.let { r_2.b(it) }
                // A NULLABLE type-parameter nullability is turned into FORCE_FLEXIBILITY before
                // the merge below.
                if (parameterNullability != null && parameterNullability.a == fw.g_2.NULLABLE) {
                    parameterNullability = fw.h_2.a(parameterNullability, fw.g_2.FORCE_FLEXIBILITY, false, 2)
                }
                // Merges parameter and default nullability. With no default, the parameter's value
                // is used. A parameter without the warning flag replaces a default that has it,
                // and a flagged parameter never replaces an unflagged default. When both have the
                // same flag, the parameter wins only if its qualifier comes later in fw.g_2's
                // declaration order, since enum compareTo follows ordinal.
                if (parameterNullability != null) {
                    if (defaultNullability != null) {
                        val defaultIsWarning = defaultNullability.b
                        val parameterIsWarning = parameterNullability.b
                        if (!parameterIsWarning || defaultIsWarning) {
                            if (parameterIsWarning || !defaultIsWarning) {
                                val parameterQualifier = parameterNullability.a
                                val defaultQualifier = defaultNullability.a
                                if (parameterQualifier.compareTo(defaultQualifier) >= 0 && parameterQualifier.compareTo(defaultQualifier) > 0) {
                                    defaultNullability = parameterNullability
                                }
                            } else {
                                defaultNullability = parameterNullability
                            }
                        }
                    } else {
                        defaultNullability = parameterNullability
                    }
                }
                fw.d_2(defaultNullability?.a, mutability, definitelyNotNull, defaultNullability != null && defaultNullability.b)
            }

            // Collects one qualifier for each override that has a component at this index. If
            // r_2.d gives no nullability, it falls back to r_2.d of of.b_2.U0 of the super type,
            // and such a fallback sets the warning flag because the value then differs from
            // ownNullability.
            val superQualifiers = ArrayList<fw.d_2>()
            for (components in overrideComponents) {
                val superComponent = components.getOrNull(index) as fw.a_2?
                val superType = superComponent?.a
                val superQualifier = if (superType != null) {
                    val ownNullability = r_2.d(superType)
                    val superNullability = ownNullability ?: of.b_2.U0(superType as c0_2)?.let { r_2.d(it) }
                    // Mutability is READ_ONLY when the name from typeSystem.m is a key of
                    // nv.d_2.k, otherwise MUTABLE when the name from typeSystem.Q is a key of
                    // nv.d_2.j, otherwise null.
                    val mutability = if (nv.d_2.k.containsKey(r_2.c(typeSystem.m(superType)))) {
                        MutabilityQualifier.READ_ONLY
                    } else if (nv.d_2.j.containsKey(r_2.c(typeSystem.Q(superType)))) {
                        MutabilityQualifier.MUTABLE
                    } else {
                        null
                    }
                    val isNotNull = typeSystem.K(superType) || (superType as c0_2).v0() is fw.f_2
                    fw.d_2(superNullability, mutability, isNotNull, superNullability != ownNullability)
                } else {
                    null
                }
                if (superQualifier != null) {
                    superQualifiers.add(superQualifier)
                }
            }

            // Only component 0 in a covariant position is merged as covariant. Only component 0 of
            // an i1_2 owner whose j is non-null follows the vararg rule, which drops a NULLABLE
            // result; skipNullability drops any nullability result.
            val isCovariantHead = index == 0 && isCovariant
            val hasVarargElementType = index == 0 && owner is i1_2 && (owner as a1_2).j != null
            // Nullability is first merged from qualifiers without the warning flag. Only if that
            // gives null is it merged again using all of them, and isWarning then records that the
            // result needed flagged input. An own FORCE_FLEXIBILITY bypasses the merge in both
            // passes.
            val superNullabilitiesNoWarning = superQualifiers.mapNotNull { if (it.d) null else it.a }.toSet()
            val ownNullability = ownQualifiers.a
            val ownNullabilityNoWarning = if (ownQualifiers.d) null else ownNullability
            val nullabilityNoWarning = if (ownNullabilityNoWarning != fw.g_2.FORCE_FLEXIBILITY) {
                la.e_2.G1(superNullabilitiesNoWarning, fw.g_2.NOT_NULL, fw.g_2.NULLABLE, ownNullabilityNoWarning, isCovariantHead) as fw.g_2?
            } else {
                fw.g_2.FORCE_FLEXIBILITY
            }
            val resultNullability = if (nullabilityNoWarning == null) {
                val superNullabilities = superQualifiers.mapNotNull { it.a }.toSet()
                if (ownNullability != fw.g_2.FORCE_FLEXIBILITY) {
                    la.e_2.G1(superNullabilities, fw.g_2.NOT_NULL, fw.g_2.NULLABLE, ownNullability, isCovariantHead) as fw.g_2?
                } else {
                    fw.g_2.FORCE_FLEXIBILITY
                }
            } else {
                nullabilityNoWarning
            }
            // Merges the overrides' mutability and the own mutability through the same G1 call,
            // with MUTABLE and READ_ONLY as the two choices and no separate pass that leaves out
            // flagged qualifiers.
            val mutability = la.e_2.G1(
                superQualifiers.mapNotNull { it.b }.toSet(),
                MutabilityQualifier.MUTABLE,
                MutabilityQualifier.READ_ONLY,
                ownQualifiers.b,
                isCovariantHead
            ) as MutabilityQualifier?
            val nullability = if (resultNullability != null && !skipNullability &&
                (!hasVarargElementType || resultNullability != fw.g_2.NULLABLE)
            ) {
                resultNullability
            } else {
                null
            }
            // definitelyNotNull holds only when the final nullability is NOT_NULL and either the
            // own qualifier or some override's qualifier has c set.
            val definitelyNotNull = nullability == fw.g_2.NOT_NULL && (ownQualifiers.c || superQualifiers.any { it.c })
            val isWarning = nullability != null && nullabilityNoWarning != resultNullability
            qualifiers[index] = fw.d_2(nullability, mutability, definitelyNotNull, isWarning)
        }
        // The array is wrapped together with predefined into an i2.g_2 provider and handed to
        // typeEnhancement.e with type.v0(). Field b of the result is returned, cast to c0_2.
        val qualifierProvider = i2.g_2(28, predefined, qualifiers)
        return typeEnhancement.e(type.v0(), qualifierProvider, 0, context.e).b as c0_2?
    }

    /**
     * Builds an r_2 context from owner, isCovariant, context and position, and reads the type of
     * the descriptor and of each descriptor in f() through typeGetter. It then delegates to
     * computeEnhancedType. Every typeGetter result is cast to c0_2, so it must not be null.
     */
    fun enhanceDescriptorType(
        descriptor: ov.d_2,
        owner: pv.a_2?,
        isCovariant: Boolean,
        context: q5.d_2,
        position: AnnotationQualifierApplicabilityType,
        predefined: t_2?,
        skipNullability: Boolean,
        typeGetter: (ov.d_2) -> Any?
    ): c0_2? {
        val typeContext = r_2(owner, isCovariant, context, position, false)
        val type = typeGetter.invoke(descriptor) as c0_2
        val overriddenDescriptors = descriptor.f()
        val overrideTypes = overriddenDescriptors.map { typeGetter.invoke(it) as c0_2 }
        return computeEnhancedType(typeContext, type, overrideTypes, predefined, skipNullability)
    }

    /**
     * Returns a new list of the same size and order. Each entry is either the original descriptor
     * or the result of its y(...) call with enhanced receiver, parameter and return types.
     */
    fun enhanceSignatures(context: q5.d_2, platformSignatures: Collection<ov.d_2>): ArrayList<ov.d_2> {
        val result = ArrayList<ov.d_2>(platformSignatures.size)
        for (descriptor in platformSignatures) {
            result.add(run enhance@{
                // Descriptors that are not zv.a_2 pass through unchanged, as do FAKE_OVERRIDE
                // descriptors whose a() has exactly one entry in f().
                if (descriptor !is zv.a_2) {
                    return@enhance descriptor
                }
                if (descriptor.kind == ov.c_2.FAKE_OVERRIDE && descriptor.a().f().size == 1) {
                    return@enhance descriptor
                }
                val containingClass = tp.a_2.O(descriptor)
                // When the containing class is a bw.j_2 with a non-empty list in l, its entries
                // are converted with bw.g_2 and appended to the descriptor's own annotations.
                // pv.h_2.a is used if the combined list is empty.
                val annotations: pv.i_2 = if (containingClass == null) {
                    descriptor.annotations
                } else {
                    val javaClass = containingClass as? bw.j_2
                    val declaredAnnotations = javaClass?.l?.value as List<*>?
                    if (declaredAnnotations != null && declaredAnnotations.isNotEmpty()) {
                        val extraAnnotations = declaredAnnotations.map { bw.g_2(context, it as ew.a_2, true) }
                        val allAnnotations = descriptor.annotations + extraAnnotations
                        if (allAnnotations.isEmpty()) pv.h_2.a else pv.j_2(allAnnotations, 0)
                    } else {
                        descriptor.annotations
                    }
                }
                val memberContext = of.b_2.c0(context, annotations)
                val accessorProperty = (descriptor as? zv.h_2)?.x
                // An accessor whose property x is present and has e false takes its annotations
                // and value parameters from that property instead of from the accessor itself.
                val annotationOwner: ov.b_2 = if (accessorProperty != null && !accessorProperty.e) {
                    accessorProperty
                } else {
                    descriptor
                }

                // Only descriptors with a receiver (C() non-null) get a receiver enhancement. It
                // uses the VALUE_PARAMETER position, with the receiver parameter's annotations
                // layered over the member context.
                val receiverType = if (descriptor.C() != null) {
                    val callable = annotationOwner as? ov.x_2
                    val receiverParameter = callable?.a0(zv.g_2.G) as i1_2?
                    val receiverContext = receiverParameter?.let { of.b_2.c0(memberContext, (it as pv.b_2).annotations) }
                        ?: memberContext
                    enhanceDescriptorType(descriptor, receiverParameter, false, receiverContext, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, null, false, fw.m_2.g)
                } else {
                    null
                }

                val method = descriptor as? zv.g_2
                // For a zv.g_2 method, a signature built from its container and the method is
                // looked up in fw.j_2.d. A match supplies predefined qualifiers for parameters, by
                // their index f, and for the return type.
                val predefinedSignature: k_2? = if (method != null) {
                    val container = method.e_3()
                    val signature = d00.e_2.p1(container as ov.g_2, zy.a_2.E(method, 3))
                    if (signature != null) fw.j_2.d.get(signature) as k_2? else null
                } else {
                    null
                }
                if (predefinedSignature != null) {
                    predefinedSignature.b.size
                    descriptor.v().size
                }

                // Parameter nullability is skipped only when the level from xv.y_2.a for xv.w_2.a
                // is STRICT and the descriptor is an ov.x_2 whose a0(zv.g_2.H) equals true.
                val skipNullability = if (xv.y_2.a.invoke(xv.w_2.a) == ReportLevel.STRICT) {
                    descriptor is ov.x_2 && descriptor.a0(zv.g_2.H) == true
                } else {
                    false
                }

                val valueParameterTypes = annotationOwner.v().map { parameter ->
                    val parameterSignature = predefinedSignature?.b?.let { it.getOrNull((parameter as a1_2).f) as t_2? }
                    val parameterTypeGetter = fw.o_2(parameter, 0)
                    val parameterContext = parameter?.let { of.b_2.c0(memberContext, (it as pv.b_2).annotations) }
                        ?: memberContext
                    enhanceDescriptorType(descriptor, parameter, false, parameterContext, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, parameterSignature, skipNullability, parameterTypeGetter)
                }

                val propertyDescriptor = descriptor as? r0_2
                // The return position is FIELD for a property on which d00.e_2.R0 holds, otherwise
                // METHOD_RETURN_TYPE. This is the only covariant enhancement in the method.
                val returnType = enhanceDescriptorType(
                    descriptor,
                    annotationOwner,
                    true,
                    memberContext,
                    if (propertyDescriptor != null && d00.e_2.R0(propertyDescriptor)) AnnotationQualifierApplicabilityType.FIELD else AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE,
                    predefinedSignature?.a,
                    false,
                    fw.n_2.g
                )

                val originalReturnType = descriptor.returnType!!
                val containsFunctionN = fw.l_2.g
                // When the return type, the receiver type or any parameter type satisfies o1_2.d
                // with fw.l_2.g, an extra Pair is passed to y(...).
                val pair = if (o1_2.d(originalReturnType, containsFunctionN, null) ||
                    descriptor.C()?.type?.let { o1_2.d(it, containsFunctionN, null) } == true ||
                    descriptor.v().any { o1_2.d((it as b1_2).type, containsFunctionN, null) }
                ) {
                    Pair(tw.c_2.a, xv.k_2())
                } else {
                    null
                }

                // The original descriptor is kept when no type was enhanced and no Pair is needed.
                if (receiverType == null && returnType == null && valueParameterTypes.all { it == null } && pair == null) {
                    return@enhance descriptor
                }

                // Each null enhancement falls back to the descriptor's current type in that slot,
                // so y(...) receives a full set. Parameters are matched to v() by index.
                val receiver = receiverType ?: descriptor.C()?.type
                val parameterTypes = valueParameterTypes.mapIndexed { index, type ->
                    type ?: (descriptor.v()[index] as b1_2).type
                }
                val newReturnType = returnType ?: descriptor.returnType!!
                descriptor.y(receiver, parameterTypes, newReturnType, pair)
            })
        }
        return result
    }

    /**
     * target must be the LobbyApi from kind 14. timeZone is passed through unchanged.
     */
    suspend fun getCurrentTime(timeZone: String): Time = (target as LobbyApi).getCurrentTime(timeZone)

    /** The timers use case (kind 11): the lobby timers of the signed-in session. */
    suspend operator fun invoke(): com.valtavik.template.timer.domain.model.TimersData = (target as LobbyTimersLoader).loadTimers()

    /**
     * Removes zones of type Zone whose items are null or empty, and keeps zones of any other type.
     * Example: [Zone(items = []), Zone(items = [g]), a non-Zone entry] keeps the last two in their
     * order. The region is copied from the loaded category.
     */
    suspend fun loadCategory(id: String): Category {
        val category = (target as LobbyRepo).getCategory(id)

        val filteredZones = category.zones.filter { zone ->
            when (zone) {
                is Zone -> zone.items?.isNotEmpty() ?: false
                else -> true
            }
        }

        return Category(category.region, filteredZones)
    }

    suspend fun fetchGameInfo(slug: String): GameInfo {
        var gameInfo = GameInfo()
        // On any exception other than cancellation the failure is logged and a default GameInfo
        // is returned, so callers never see the error.
        try {
            // A null result from the repository also yields the default GameInfo().
            // CancellationException is rethrown so that coroutine cancellation still propagates.
            gameInfo = (target as GameInfoRepository).getGameInfo(slug) ?: gameInfo
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LobbyItemMapper.logError("[LOBBY] game_info fetch failed", e)
            e.message
        }
        return gameInfo
    }

    /**
     * Looks up a compiled Pattern by its source text in the cache's LinkedHashMap, compiling and
     * storing it on a miss. The lock is not held during compilation, so two threads that miss at
     * once may both compile; the later put replaces the earlier, and both callers get a Pattern
     * for the same regex. An invalid regex throws PatternSyntaxException and nothing is cached.
     */
    fun patternFor(regex: String): Pattern {
        val cache = target as l3.i_2
        val cached = synchronized(cache) {
            (cache.b as LinkedHashMap<Any?, Any?>)[regex]
        } as Pattern?
        if (cached != null) {
            return cached
        }
        val pattern = Pattern.compile(regex)
        val cacheForWrite = target as l3.i_2
        synchronized(cacheForWrite) {
            (cacheForWrite.b as LinkedHashMap<Any?, Any?>).put(regex, pattern)
        }
        return pattern
    }

    suspend fun getUserData() = (target as SessionDataSource).userData?.toDomain()

    // Walks the node list returned for the definition until it wraps around to its head.
    fun walkDefinitionNodes(definition: qq.f_2) {
        // target must be the cr.a_2 created for kind 22. A null result leaves nothing to walk, and
        // otherwise the walk ends only when following f() from head.e() reaches head again.
        val head: ux.n_2? = (target as cr.a_2).a(definition) as d2_2?
        if (head != null) {
            var node = head.e() as ux.n_2
            while (node != head) {
                node = node.f()
            }
        }
    }

    /**
     * Reads one line byte by byte from the kind 21 BufferedInputStream. A byte 10 (LF) ends the
     * line, bytes 13 (CR) are dropped, and every other byte becomes the char with the same code,
     * so multi-byte UTF-8 is not decoded. Example: the bytes "ab\r\n" give "ab", and a bare "\n"
     * gives an empty string. At end of stream the partial line is returned; null comes back only
     * when no byte was read.
     */
    @Throws(IOException::class)
    fun readLine(): String? {
        val builder = StringBuilder()
        while (true) {
            val read = (target as BufferedInputStream).read()
            if (read == -1 || read == 10) {
                return if (read == -1 && builder.length == 0) null else builder.toString()
            }
            if (read != 13) {
                builder.append(read.toChar())
            }
        }
    }

    /**
     * Skips up to total bytes. InputStream.skip may return 0 before the end, so one byte is then
     * read: -1 stops the loop, otherwise that byte counts as skipped. Returns the number actually
     * skipped, for example 4 when asked for 10 with 4 bytes left. A negative total returns 0
     * without touching the stream.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            var skipped = (target as InputStream).skip(remaining)
            if (skipped <= 0L) {
                if ((target as InputStream).read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return total - remaining
    }

    @Synchronized
    fun release(key: ua.d_2) {
        key.b = null
        key.c = null
        (target as Queue<ua.d_2>).offer(key)
    }

    companion object {
        /**
         * Picks the starting target for the (kind, unused) constructor: null for 9 and 27, a
         * BatteryReceiver for 18 (used by getDeviceInfo), a cr.a_2 for 22, an empty Stack for 29
         * (balanceRope), and an empty ArrayDeque for every other kind (release).
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            9, 27 -> null
            18 -> BatteryReceiver()
            22 -> cr.a_2()
            29 -> Stack<ow.e_2>()
            else -> ArrayDeque<Any>(0)
        }

        /**
         * Accepts only strings that start with "data:image" and whose text before the first comma
         * ends with ";base64", such as a header "data:image/png;base64". Everything after that
         * comma is Base64-decoded with the DEFAULT flags into an in-memory stream. Each failed
         * check throws IllegalArgumentException with its own message, and android.util.Base64 also
         * throws IllegalArgumentException for malformed input.
         */
        @JvmStatic
        fun decodeDataUrl(s: String): ByteArrayInputStream {
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaIndex = s.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!s.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val bytes = Base64.decode(s.substring(commaIndex + 1), Base64.DEFAULT)
            return ByteArrayInputStream(bytes)
        }
    }
}
