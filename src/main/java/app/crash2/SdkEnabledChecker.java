/*
 * Serves two roles, chosen by constructor. The no-argument form registers a ForegroundListener
 * with the foreground monitor and creates the monitor if none exists. The two-argument form
 * handles the reply to the SDK-enabled check. On success it builds the collector URL and installs
 * the crash handler. An enabled reply then persists the flag, creates the command dispatcher and
 * posts an SdkStartTask to a shared background thread. A disabled reply disables the SDK and
 * records a bypass status. Each error callback records its own status text and disables the SDK
 * with FALSE.
 */
package app.crash2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.label.ForegroundMonitor;
import app.label.JsonCallback;
import app.label.Label;
import app.support.AppHelper;

public final class SdkEnabledChecker implements JsonCallback {
    public final Object callback;
    public final Object sdk;
    private static HandlerThread startThread;

    public SdkEnabledChecker() {
        // In this form the Object fields hold a Label and a ForegroundListener. The other
        // constructor stores a PxSdk and an AppHelper in the same fields.
        this.callback = Label.of(SdkEnabledChecker.class.getSimpleName());
        this.sdk = new ForegroundListener(this);
        Context context = PxSdk.getInstance().context;
        // The monitor is created on first use. This needs the context to belong to an Application;
        // otherwise an IllegalStateException is thrown.
        if (ForegroundMonitor.instance == null) {
            Context applicationContext = context.getApplicationContext();
            if (!(applicationContext instanceof Application)) {
                throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
            }
            Application application = (Application) applicationContext;
            if (ForegroundMonitor.instance == null) {
                ForegroundMonitor foregroundMonitor = new ForegroundMonitor();
                foregroundMonitor.foreground = false;
                foregroundMonitor.paused = true;
                foregroundMonitor.handler = new Handler();
                foregroundMonitor.listeners = new CopyOnWriteArrayList();
                ForegroundMonitor.instance = foregroundMonitor;
                application.registerActivityLifecycleCallbacks(foregroundMonitor);
            }
            ForegroundMonitor monitor = ForegroundMonitor.instance;
            ForegroundMonitor.instance = monitor;
            // The monitor starts out as background and paused, then is immediately marked
            // foreground and unpaused here.
            monitor.foreground = true;
            monitor.paused = false;
        }
        ForegroundMonitor activeMonitor = ForegroundMonitor.instance;
        activeMonitor.getClass();
        Log.i("Foreground", "addListener");
        // Each construction adds another listener, so two instances mean two background
        // notifications.
        activeMonitor.listeners.add(this.sdk);
    }

    public SdkEnabledChecker(PxSdk pxSdk, AppHelper appHelper) {
        this.sdk = pxSdk;
        this.callback = appHelper;
    }

    @Override // app.label.JsonCallback
    public final void onSuccess(JSONObject response) {
        // Stays false if "enabled" is missing or unreadable, which sends the reply down the
        // disabled path.
        boolean enabled = false;
        PxSdk pxSdk = (PxSdk) this.sdk;
        String status;
        try {
            enabled = response.getBoolean("enabled");
            boolean ipv6 = response.optBoolean("ipv6", false);
            // The "cl6." label is inserted only when ipv6 is true. For example, appId "abc" with
            // ipv6 gives a host starting "collector-abc.cl6.".
            pxSdk.collectorUrl = new URL("https://collector-" + pxSdk.appId + "." + (ipv6 ? "cl6." : "") + "evreren.net");
            // Reached only if both the JSON reads and the URL build succeed.
            CrashHandler.install();
        } catch (JSONException | MalformedURLException e) {
            pxSdk.store.setStatus("Error checking sdk enabled - json exception");
            pxSdk.logger.getClass();
        }
        AppHelper appHelper = (AppHelper) this.callback;
        if (enabled) {
            ((PxSdk) appHelper.target).logger.getClass();
            SharedPreferences.Editor editor = ((SharedPreferences) ((PxSdk) appHelper.target).store.preferences).edit();
            editor.putBoolean("SDK_ENABLED", true);
            editor.apply();
            Object target = appHelper.target;
            ((PxSdk) target).store.setStatus(null);
            try {
                // If the dispatcher cannot be built, the error is reported and the method returns.
                // No session is started and sdkStarted is not set.
                Object dispatcherTarget = appHelper.target;
                ((PxSdk) dispatcherTarget).dispatcher = new CommandDispatcher(((PxSdk) dispatcherTarget).appId, ((PxSdk) dispatcherTarget).collectorUrl, ((PxSdk) dispatcherTarget).dispatcherSettings, ((PxSdk) dispatcherTarget).dispatcherCallback, ((PxSdk) dispatcherTarget).dispatcherParams);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                ((PxSdk) appHelper.target).handleError(e, true);
                return;
            }
            Object startTarget = appHelper.target;
            PxSdk startSdk = (PxSdk) startTarget;
            startSdk.logger.getClass();
            // Start the SDK session on a shared background thread.
            HandlerThread handlerThread;
            // The thread is created once and reused by every successful check.
            synchronized (SdkEnabledChecker.class) {
                // Creation happens under the class lock, so concurrent successful replies cannot
                // start two threads.
                if (startThread == null) {
                    startThread = new HandlerThread("HandlerThread");
                    startThread.start();
                }
                handlerThread = startThread;
            }
            // sdkStarted is set right after posting, before SdkStartTask has run on that thread.
            new Handler(handlerThread.getLooper()).post(new SdkStartTask((PxSdk) startTarget));
            PxSdk.sdkStarted = true;
            return;
        }
        // The disabled reply passes TRUE, while every error callback passes FALSE.
        appHelper.disableSdk(Boolean.TRUE);
        if (response.has("bypassReason")) {
            try {
                // The bypass reason becomes the status. The lookup in bypassMessages only decides
                // whether to log, and both branches return before the generic status below.
                String reason = response.getString("bypassReason");
                pxSdk.store.setStatus(reason);
                if (TextUtils.isEmpty((String) pxSdk.bypassMessages.get(reason))) {
                    return;
                }
                pxSdk.logger.getClass();
                return;
            } catch (JSONException e) {
                status = "Error checking bypass reason - json exception";
            }
        } else {
            // Default status used when the reply is disabled without giving a reason.
            status = "PX bypass";
        }
        pxSdk.store.setStatus(status);
        pxSdk.logger.getClass();
    }

    /**
     * Each of the three error callbacks differs only in the status text it records.
     */
    @Override // app.label.JsonCallback
    public final void onError(IOException error) {
        ((PxSdk) this.sdk).store.setStatus("Error checking sdk enabled - bad response");
        ((PxSdk) this.sdk).logger.getClass();
        ((AppHelper) this.callback).disableSdk(Boolean.FALSE);
    }

    @Override // app.label.JsonCallback
    public final void onCancel(IOException error) {
        ((PxSdk) this.sdk).store.setStatus("Error checking sdk enabled - json parse failure");
        ((PxSdk) this.sdk).logger.getClass();
        ((AppHelper) this.callback).disableSdk(Boolean.FALSE);
    }

    @Override // app.label.JsonCallback
    public final void onFailure(IOException error) {
        ((PxSdk) this.sdk).store.setStatus("Error checking sdk enabled - general failure");
        ((PxSdk) this.sdk).logger.getClass();
        ((AppHelper) this.callback).disableSdk(Boolean.FALSE);
    }
}
