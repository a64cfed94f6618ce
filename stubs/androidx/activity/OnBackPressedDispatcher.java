// Stand-in for AndroidX activity (not served on Maven Central): OnBackPressedDispatcher. Back presses go
// to the last added enabled callback, else to the fallback (the activity's own onBackPressed);
// callbacks added with an owner follow its lifecycle. Shrunk: c = onBackPressed.
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    public final ArrayList<OnBackPressedCallback> onBackPressedCallbacks = new ArrayList<>();
    public OnBackPressedCallback inProgressCallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean hasEnabledCallbacks;
    private OnBackInvokedCallback onBackInvokedCallback;
    private boolean backInvokedCallbackRegistered;

    public OnBackPressedDispatcher() {
        this(null);
    }

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        invokedDispatcher = invoker;
        updateBackInvokedCallbackState(hasEnabledCallbacks);
    }

    public void updateBackInvokedCallbackState(boolean shouldBeRegistered) {
        OnBackInvokedDispatcher dispatcher = invokedDispatcher;
        if (dispatcher == null) {
            return;
        }
        if (onBackInvokedCallback == null) {
            // Only onBackInvoked is forwarded, while from API 34 AndroidX registers an
            // OnBackAnimationCallback that also passes the system's back start, progress and
            // cancel events to the dispatch methods.
            onBackInvokedCallback = this::onBackPressed;
        }
        if (shouldBeRegistered && !backInvokedCallbackRegistered) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
            backInvokedCallbackRegistered = true;
        } else if (!shouldBeRegistered && backInvokedCallbackRegistered) {
            dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            backInvokedCallbackRegistered = false;
        }
    }

    public void updateEnabledCallbacks() {
        boolean hadEnabledCallbacks = hasEnabledCallbacks;
        boolean anyEnabled = false;
        for (OnBackPressedCallback callback : onBackPressedCallbacks) {
            if (callback.isEnabled()) {
                anyEnabled = true;
                break;
            }
        }
        hasEnabledCallbacks = anyEnabled;
        if (anyEnabled != hadEnabledCallbacks) {
            updateBackInvokedCallbackState(anyEnabled);
        }
    }

    public void addCallback(OnBackPressedCallback onBackPressedCallback) {
        addCancellableCallback(onBackPressedCallback);
    }

    Cancellable addCancellableCallback(OnBackPressedCallback onBackPressedCallback) {
        onBackPressedCallbacks.add(onBackPressedCallback);
        Cancellable cancellable = () -> {
            onBackPressedCallbacks.remove(onBackPressedCallback);
            if (inProgressCallback == onBackPressedCallback) {
                onBackPressedCallback.handleOnBackCancelled();
                inProgressCallback = null;
            }
            onBackPressedCallback.dispatcher = null;
            updateEnabledCallbacks();
        };
        onBackPressedCallback.addCancellable(cancellable);
        onBackPressedCallback.dispatcher = this;
        updateEnabledCallbacks();
        return cancellable;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        final Cancellable[] current = new Cancellable[1];
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    current[0] = addCancellableCallback(onBackPressedCallback);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    if (current[0] != null) {
                        current[0].cancel();
                        current[0] = null;
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    if (current[0] != null) {
                        current[0].cancel();
                        current[0] = null;
                    }
                }
            }
        };
        onBackPressedCallback.addCancellable(() -> {
            lifecycle.removeObserver(observer);
            if (current[0] != null) {
                current[0].cancel();
                current[0] = null;
            }
        });
        lifecycle.addObserver(observer);
        onBackPressedCallback.dispatcher = this;
        updateEnabledCallbacks();
    }

    public boolean hasEnabledCallbacks() {
        return hasEnabledCallbacks;
    }

    private OnBackPressedCallback lastEnabled() {
        List<OnBackPressedCallback> callbacks = onBackPressedCallbacks;
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                return callbacks.get(i);
            }
        }
        return null;
    }

    public void dispatchOnBackStarted(BackEventCompat backEvent) {
        OnBackPressedCallback callback = lastEnabled();
        inProgressCallback = callback;
        if (callback != null) {
            callback.handleOnBackStarted(backEvent);
        }
    }

    public void dispatchOnBackProgressed(BackEventCompat backEvent) {
        OnBackPressedCallback callback = inProgressCallback != null ? inProgressCallback : lastEnabled();
        if (callback != null) {
            callback.handleOnBackProgressed(backEvent);
        }
    }

    public void dispatchOnBackCancelled() {
        OnBackPressedCallback callback = inProgressCallback != null ? inProgressCallback : lastEnabled();
        inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }

    public void onBackPressed() {
        OnBackPressedCallback callback = inProgressCallback != null ? inProgressCallback : lastEnabled();
        inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackPressed();
            return;
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    /** Shrunk name of onBackPressed. */
    public void c() {
        onBackPressed();
    }
}
