package app.crash2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import android.util.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.UUID;

import org.json.JSONObject;

import androidx.recyclerview.widget.v0_2;
import com.evreren.msdk.CaptchaResultCallback;

import app.label.Label;
import app.support.AppHelper;
import okhttp3.HttpUrl;
import okhttp3.Request;
import storage.UriSource;

/**
 * The legacy SDK's process-wide state. Observers (the cookie-syncing web view clients) are told
 * whenever the SDK refreshes its session.
 */
public final class PxSdk extends Observable {
    public static volatile boolean initialized = false;
    public static volatile boolean sdkStarted = false;
    /** Set when the collector turned the SDK off (SDK_ENABLED false). */
    public static volatile boolean sdkDisabled = false;
    /** Retries stop after this many attempts (nextDelay gives -1). */
    public static final int MAX_RETRIES = 5;

    /** The enabled check (its path is not in the tree; CollectorHost's setting redirects the host). */
    private static final String ENABLED_CHECK_URL = "https://px-conf.evreren.net/api/v1/enabled";

    private static PxSdk sdk;

    public final Label logger = Label.of(PxSdk.class.getSimpleName());
    public Context context;
    public String appId;
    public UriSource store;
    /** Broadcasts go through the system when true, else through the in-process LocalBroadcaster. */
    public boolean systemBroadcastReceiving = false;
    /** Told once when the captcha that is showing ends. */
    public final List<CaptchaResultCallback> captchaCallbacks = new ArrayList<>();
    /** Retries of the enabled check are posted here (made on first use, on the main looper). */
    private Handler handler;
    /** The enabled check's retries so far and the delay of the next one (ms, doubled each time). */
    public int retryCount = 0;
    public int retryInterval = 1000;
    /** This process's SDK session (PX342 of every event). */
    public String sessionId = UUID.randomUUID().toString();
    /** Values waiting for the next event: each event takes this object and leaves a new one. */
    public JSONObject eventJson = new JSONObject();
    /** The collector host, set by the enabled check (SdkEnabledChecker). */
    public URL collectorUrl;
    /** Sends the events once the SDK is enabled. */
    public CommandDispatcher dispatcher;
    /** The collector requests' timeout (ms). */
    public int dispatcherSettings = 10000;
    /** The outcome of the last collector request. */
    public ReportStatus lastStatus;
    /** Told each collector request's outcome (kept as lastStatus). */
    public CommandDispatcher.StatusListener dispatcherCallback = status -> lastStatus = status;
    /** Custom parameters sent with every collector request. */
    public final Map<String, String> dispatcherParams = new HashMap<>();
    /** Texts for the bypass reasons the enabled check may give; the reason is kept as status either way. */
    public final Map<String, String> bypassMessages = new HashMap<>();
    /** The check that started the session (SdkStartTask). */
    public SdkEnabledChecker enabledChecker;
    /** Work waiting on the main handler (dropped when the app goes to background). */
    public Runnable pendingCallback;
    /** When the app became active (ms); ForegroundListener stores how long it stayed. */
    public long activeStartTime = System.currentTimeMillis();
    /** The round-trip time of the last collector request (ms). */
    public long lastRequestTime;

    public static synchronized PxSdk getInstance() {
        if (sdk == null) {
            sdk = new PxSdk();
        }
        return sdk;
    }

    public static PxSdk instance() {
        return getInstance();
    }

    /**
     * Keeps the context and app id, opens the SDK's store and asks whether the SDK is enabled: the
     * reply goes to SdkEnabledChecker, which starts the session or, failing, schedules the next
     * attempt (AppHelper.disableSdk, DispatchTask 1 -> performCallback). The attempt counts retries
     * (RetryTask).
     */
    public void initialize(Context context, int attempt, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.store = UriSource.get(this.context);
        initialized = true;
        HttpUrl check = HttpUrl.get(ENABLED_CHECK_URL).newBuilder().addQueryParameter("appId", appId).build();
        CommandDispatcher.client(dispatcherSettings).newCall(new Request.Builder().url(check).build())
                .enqueue(new v0_2(new SdkEnabledChecker(this, new AppHelper(this, 20)), 1));
    }

    /** The visitor id the collector gave (a vid command), or null before the first reply. */
    public String getVid() {
        if (context == null) {
            return null;
        }
        return ((SharedPreferences) UriSource.get(context).preferences).getString(UriSource.VID, null);
    }

    /** Tells the observers that the session changed, so they sync their cookies again. */
    public void refresh() {
        setChanged();
        notifyObservers();
    }

    /**
     * The app's user changed (account defender): the observers (the cookie-syncing web views) are
     * told the new and the previous id.
     */
    public void notifyUserIdChanged(String userId, String oldUserId, String reason) {
        setChanged();
        notifyObservers(new String[]{userId, oldUserId});
    }

    /** A captcha was solved: the session changed. */
    public void onCaptchaPassed() {
        refresh();
    }

    /** Ends the captcha that is showing: each waiting callback is told the result once. */
    public void finishCaptcha(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason cancelReason) {
        List<CaptchaResultCallback> callbacks;
        synchronized (captchaCallbacks) {
            callbacks = new ArrayList<>(captchaCallbacks);
            captchaCallbacks.clear();
        }
        for (CaptchaResultCallback callback : callbacks) {
            new CaptchaResultTask(callback, result, cancelReason).run();
        }
    }

    public void handleError(Exception error, boolean report) {
        Log.e("PxSdk", String.valueOf(error.getMessage()), error);
        if (report && store != null) {
            store.setStatus(String.valueOf(error.getMessage()));
        }
    }

    /** The delay before retry number retryCount, or -1 once the retries are used up. */
    public int nextDelay(int retryCount, int delay) {
        return retryCount >= MAX_RETRIES ? -1 : delay;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Stops the SDK: nothing runs until it is started again. */
    public void shutdown() {
        sdkStarted = false;
        Handler posted;
        synchronized (this) {
            posted = handler;
        }
        if (posted != null) {
            posted.removeCallbacksAndMessages(null);
        }
    }

    /** Keeps the round-trip time of a collector request. */
    public void reportRequestTime(long requestTime) {
        lastRequestTime = requestTime;
    }

    /** Runs the work waiting on the main handler once (DispatchTask 0). */
    public void performTask() {
        Runnable task = pendingCallback;
        pendingCallback = null;
        if (task != null) {
            task.run();
        }
    }

    /** A scheduled retry: initialization runs again with the kept context and app id. */
    public void performCallback() {
        if (context != null) {
            initialize(context, retryCount, appId);
        }
    }
}
