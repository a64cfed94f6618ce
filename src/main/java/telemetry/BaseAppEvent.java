/*
 * The base class for telemetry events. The constructor takes a snapshot of session, app, network,
 * locale, instant-app and battery data from PxSdk's context, and claims the pending JSON in
 * sdk.eventJson as its payload. send writes these values under fixed keys, builds a request
 * through the SDK dispatcher and enqueues it with a CollectorResponseHandler that reports to an
 * AppHelper callback. Subclasses add their own keys before calling super.send and implement
 * CollectorFallback's retry using handler, retryCount, retryDelay and increaseBackoff.
 * PxSdk.getInstance() must already hold a context when an event is built.
 */
package telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.recyclerview.widget.v0_2;

import app.bridge2.TaggedHolder;
import app.crash2.CollectorFallback;
import app.crash2.CollectorResponseHandler;
import app.crash2.PxSdk;
import app.label.Label;
import app.support.AppHelper;

import com.google.android.gms.instantapps.InstantApps;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("PMD")
public abstract class BaseAppEvent implements CollectorFallback {

    /**
     * The label is named after the runtime subclass, for example "CounterEvent", because
     * getClass() is used.
     */
    public final Label log = Label.of(this.getClass().getSimpleName());

    /**
     * Payload.
     */
    public final TaggedHolder payload;

    /**
     * Handler.
     */
    public final Handler handler;

    /**
     * The session id.
     */
    public final String sessionId;

    /**
     * The app name.
     */
    public final String appName;

    /**
     * The package name.
     */
    public final String packageName;

    /**
     * Network type
     */
    public final String networkType;

    /**
     * Network operator.
     */
    public final String networkOperator;

    /**
     * Device locale.
     */
    public final String locale;

    /**
     * Whether the app runs as an instant app.
     */
    public final boolean instantApp;

    /**
     * Battery information.
     */
    private final String[] HEALTH = {"", "unknown", "good", "overheat", "dead", "over voltage",
            "unspecified failure", "cold"};
    /**
     * Takes the HEALTH entry at the intent's health extra: 2 gives "good", 0 or any value past the
     * array gives "". It is null when no battery intent was returned.
     */
    public final String batteryHealth;

    /**
     * Indexed by the plugged extra: 0 "None", 1 "AC", 2 "USB". Any value of 3 or more gives "".
     */
    private final String[] PLGGED = {"None", "AC", "USB"};
    public final String batteryPlugged;

    /**
     * Indexed by the status extra, so 2 gives "charging" and 5 gives "full".
     */
    private final String[] STATUS = {"", "unknown", "charging", "discharging", "not charging", "full"};
    public final String batteryStatus;

    public final String batteryTechnology;

    /**
     * The raw level extra, not scaled by the battery's maximum. It is -1 when no intent was
     * returned.
     */
    public final int batteryLevel;

    /**
     * The extra is in tenths of a degree, so 305 is stored as 30.5. It is -1 when no intent was
     * returned.
     */
    public final float batteryTemperature;

    /**
     * The extra is in millivolts, so 4200 is stored as 4.2. It is -1 when no intent was returned.
     */
    public final float batteryVoltage;

    /**
     * Backoff state for retries. increaseBackoff raises the count by one and doubles the delay, so
     * the delay goes 1, 2, 4, 8 over three calls.
     */
    public int retryCount = 0;
    public int retryDelay = 1;

    /**
     * @param eventType The type of event.
     */
    public BaseAppEvent(final String eventType) {

        final var sdk = PxSdk.getInstance();
        final var context = sdk.context;

        // JSON payload
        JSONObject json;
        // The finally block swaps in a new empty object, so the pending JSON goes to this event
        // only and the next event starts empty.
        try {
            json = sdk.eventJson;
        } finally {
            sdk.eventJson = new JSONObject();
        }

        this.payload = new TaggedHolder(this, eventType, json);
        // Bound to the main looper. The subclasses' onFailure posts delayed DispatchTask retries
        // here.
        this.handler = new Handler(Looper.getMainLooper());

        // Session id.
        this.sessionId = sdk.sessionId;

        // Application name.
        final var info = context.getApplicationInfo();
        final int stringId = info.labelRes;
        // labelRes 0 means there is no label resource, so the non-localized label is used, or the
        // package name when the manifest declares no label at all.
        this.appName = stringId == 0 ? (info.nonLocalizedLabel != null ? info.nonLocalizedLabel.toString()
                : context.getPackageName()) : context.getString(stringId);

        // Package name.
        this.packageName = context.getApplicationContext().getPackageName();

        // Network type.
        String networkType = "Unknown";
        final var telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

        // A SecurityException from getNetworkType is swallowed, and so is any type not listed.
        // Both leave "Unknown".
        try {
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    networkType = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    networkType = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = "4G";
                    break;
            }
        } catch (final SecurityException ignored) {

        }

        this.networkType = networkType;

        // Network operator.
        final var networkOperator = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();

        // A null, empty or whitespace-only operator name is sent as "missing_value".
        this.networkOperator = networkOperator == null || TextUtils.isEmpty(networkOperator.trim())
                ? "missing_value" : networkOperator;

        // Locale.
        this.locale = Locale.getDefault().toString();

        // Whether the app runs as an instant app.
        this.instantApp = InstantApps.getPackageManagerCompat(context).isInstantApp();

        // Sticky intent.
        final var intent = context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // ACTION_BATTERY_CHANGED is sticky, so registering returns the latest battery intent at
        // once. The receiver is removed right away because only that snapshot is needed.
        context.unregisterReceiver(batteryReceiver);

        // Kept in a local so the final field gets one assignment after both branches. The
        // no-intent branch leaves it at -1.
        float batteryVoltage = -1;
        if (intent != null) {
            final int healthInt = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            this.batteryHealth = healthInt < HEALTH.length ? HEALTH[healthInt] : "";

            this.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

            final int pluggedInt = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            this.batteryPlugged = pluggedInt < PLGGED.length ? PLGGED[pluggedInt] : "";

            final var statusInt = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            this.batteryStatus = statusInt < STATUS.length ? STATUS[statusInt] : "";
            this.batteryTechnology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            this.batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
            batteryVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f;
        } else {
            this.batteryHealth = null;
            this.batteryStatus = null;
            this.batteryLevel = -1;
            this.batteryPlugged = null;
            this.batteryTechnology = null;
            this.batteryTemperature = -1;
        }

        this.batteryVoltage = batteryVoltage;
    }// end ctor

    /**
     * Sends the event data to the server.
     */
    public void send() {
        // Instant apps do not send battery data.
        boolean noBattery = this.instantApp;

        final var payload = this.payload;

        try {
            final var locale = new JSONArray();
            // The locale is sent as a one-element JSON array, with "missing_value" when it is
            // empty.
            locale.put(TextUtils.isEmpty(this.locale) ? "missing_value" : this.locale);

            final var manufacturer = Build.MANUFACTURER;

            // putJsonValue takes the value first and the key second.
            payload.putJsonValue(TextUtils.isEmpty(manufacturer) ? "missing_value" :
                    manufacturer, "PX339");
            payload.putJsonValue("Android", "PX322");
            payload.putJsonValue("v1.16.7", "PX340");
            payload.putJsonValue(this.appName, "PX341");
            payload.putJsonValue(this.sessionId, "PX342");
            payload.putJsonValue(this.packageName, "PX348");
            payload.putJsonValue(this.networkType, "PX343");
            payload.putJsonValue(this.networkOperator, "PX344");
            payload.putJsonValue(locale, "PX347");
            payload.putJsonValue(this.instantApp, "PX1159");

            // Subclasses have already written their own keys before calling super.send, so these
            // keys are added to theirs.
            if (!noBattery) {
                payload.putJsonValue(this.batteryHealth, "PX413");
                payload.putJsonValue(this.batteryStatus, "PX414");
                payload.putJsonValue(this.batteryLevel, "PX415");
                payload.putJsonValue(this.batteryPlugged, "PX416");
                payload.putJsonValue(this.batteryTechnology, "PX419");
                payload.putJsonValue(this.batteryTemperature, "PX418");
                payload.putJsonValue(this.batteryVoltage, "PX420");
            }

        } catch (final JSONException ignored) {
        }

        final var dispatcher = PxSdk.getInstance().dispatcher;
        final var callback = new AppHelper(dispatcher, 19);

        final Request request;
        try {
            // The dispatcher's url, path and timeout are used together with this event to build
            // the request.
            request = dispatcher.buildRequest(dispatcher.url, this, dispatcher.path, dispatcher.timeout);

        } catch (final JSONException | UnsupportedEncodingException e) {
            // A request that cannot be built is reported to the callback as an IOException with
            // the cause attached. Nothing is enqueued.
            callback.onRequestFailure(new IOException("Failed generate collector request", e), this);

            return;
        }

        // The start time is taken just before the call is created and is passed to the response
        // handler.
        final var startedAt = System.currentTimeMillis();
        final var call = dispatcher.client.newCall(request);
        final var wrapper = new CollectorResponseHandler(startedAt, this, callback);
        // enqueue runs the call on the client's threads. The response handler is wrapped in v0_2
        // with the argument 1.
        call.enqueue(new v0_2(wrapper, 1));
    }

    /**
     * A handy battery receiver.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        // Does nothing, because the receiver exists only so the constructor can read the sticky
        // battery intent.
        @Override
        public void onReceive(final Context context, final Intent intent) {
        }
    };// end of batteryReceiver

    /**
     * Called by subclasses after scheduling a retry, so the next nextDelay call sees the larger
     * count and delay.
     */
    public final void increaseBackoff() {
        retryCount += 1;
        retryDelay = retryDelay * 2;
    }
}// end of class BaseAppEvent
