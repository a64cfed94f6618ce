/*
 * Deferred task that carries two objects and an integer code, and does one of seven jobs chosen by
 * the kind in a. The jobs cover delivering an activity result, reporting an intent-sender failure,
 * and answering a permission request from current grants. They also cover reporting a font
 * failure, notifying init callbacks, dispatching an intent, and posting a notification. Each
 * constructor fixes which slots hold what, so run must be paired with the matching constructor.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dispatch.IntentDispatcher;
import font.FontCallbackHolder;
import init.InitCallback;
import outcome.CallbackSource;
import outcome.ResultHolder;
import registry.CallbackEntry;
import util.Checks;

public final class f_2 implements Runnable {
    /**
     * Kind selector. Kinds 0, 1, 2 and 6 or higher come only from the four-argument constructor.
     */
    public int a;
    public final Object c;
    public final Object d;
    /**
     * Integer payload: a request code, a status, a font failure reason, or a notification id,
     * depending on kind.
     */
    public final int b;

    @Override
    public final void run() {
        int kind = this.a;
        int index = 0;
        Object first = this.c;
        int code = this.b;
        Object second = this.d;
        switch (kind) {
            case 0:
                ActivityResultRegistry activityResultRegistry = (g_2) first;
                ResultHolder resultHolder = (ResultHolder) second;
                Object value = resultHolder.value;
                // The request code is mapped to its key first. A code with no key drops the result
                // silently.
                String key = (String) activityResultRegistry.a.get(code);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) activityResultRegistry.e.get(key);
                    if (entry != null) {
                        ActivityResultCallback callback = entry.callback;
                        if (callback != null) {
                            // Delivers only if the key was present in d and is removed now, so a
                            // repeated result for the same key is not delivered again. With a
                            // callback present, nothing is stored either way.
                            if (activityResultRegistry.d.remove(key)) {
                                callback.onActivityResult(value);
                            }
                            return;
                        }
                    }
                    // With no callback registered, the value is kept in f under the key and
                    // replaces any earlier value there.
                    activityResultRegistry.g.remove(key);
                    activityResultRegistry.f.put(key, value);
                    return;
                }
                return;
            case 1:
                g_2 senderRegistry = (g_2) first;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) second;
                // Reports the request with result code 0 (Activity.RESULT_CANCELED). The intent
                // carries the exception under the intent-sender action, so the receiver can tell
                // this failure apart from an ordinary result.
                senderRegistry.a(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                String[] permissions = (String[]) second;
                // One grant slot per permission. For example, two permissions yield a two-element
                // array filled from checkPermission, in the same order.
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) first;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                while (index < length) {
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                    index++;
                }
                ((androidx.core.app.f_2) activity).onRequestPermissionsResult(code, permissions, grantResults);
                return;
            case 3:
                // Falls through to the font-failure code after the switch.
                break;
            case 4:
                List callbacks = (List) second;
                int size = callbacks.size();
                // A status of 1 means success and calls onInitialized on every callback. Any other
                // status calls onFailed on every callback. An empty list calls nothing.
                if (code != 1) {
                    while (index < size) {
                        ((InitCallback) callbacks.get(index)).onFailed();
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((InitCallback) callbacks.get(index)).onInitialized();
                    index++;
                }
                return;
            case 5:
                IntentDispatcher dispatcher = (IntentDispatcher) second;
                dispatcher.dispatch(code, (Intent) first);
                return;
            default:
                ((SystemForegroundService) first).e.notify(code, (Notification) second);
                return;
        }
        // Kind 3 only. A holder without a callback ends the run quietly.
        ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) ((FontCallbackHolder) second).callback;
        if (fontCallback != null) {
            fontCallback.onFontRetrievalFailed(code);
        }
    }

    /**
     * General constructor; the caller chooses the kind and how first and second are interpreted.
     */
    public f_2(Object first, int code, Object second, int kind) {
        this.a = kind;
        this.c = first;
        this.b = code;
        this.d = second;
    }

    public f_2(InitCallback callback, int code) {
        // Wraps a single callback into a one-element list and goes through the list constructor.
        // The throwable is left null.
        this((List) checkedList(callback), code, null);
    }

    // Validates the single callback before it is handed to the list constructor.
    private static List checkedList(InitCallback callback) {
        Checks.notNull(callback, "initCallback cannot be null");
        return Arrays.asList(new InitCallback[]{callback});
    }

    /**
     * Init-callback form, always kind 4. The throwable sits in c, and run does not read it.
     */
    public f_2(List list, int code, Throwable throwable) {
        this.a = 4;
        Checks.notNull(list, "initCallbacks cannot be null");
        // A copy, so later changes to the caller's list do not change which callbacks run.
        this.d = new ArrayList(list);
        this.b = code;
        this.c = throwable;
    }

    public f_2(Object target, Intent intent, int code) {
        // Dispatch form: d must be an IntentDispatcher, and the intent goes in c.
        this.a = 5;
        this.d = target;
        this.c = intent;
        this.b = code;
    }

    public f_2(CallbackSource source, FontCallbackHolder holder, int code) {
        // Font form: d must be a FontCallbackHolder; the source in c is not read by run.
        this.a = 3;
        this.c = source;
        this.d = holder;
        this.b = code;
    }

    public f_2(int code, ArrayList list) {
        // Same as the list constructor, with the arguments in the other order.
        this(list, code, null);
    }
}
