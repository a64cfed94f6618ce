// Stand-in for AndroidX activity (not served on Maven Central): ActivityResultRegistry. Keys get request
// codes; a launch hands the intent to onLaunch, and the result comes back through dispatchResult to
// the key's callback (or waits for one). Shrunk fields: a request code to key, b key to request code,
// c lifecycle observers by key, d launched keys, e callbacks by key, f parsed pending results, g
// pending results; a(int, int, Intent) = dispatchResult.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, Integer> b = new HashMap<>();
    public final Map<String, LifecycleEventObserver> c = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, Object> e = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Map<String, ActivityResult> g = new HashMap<>();
    private final Random random = new Random();

    public static final class CallbackAndContract<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, Object options);

    public final <I, O> ActivityResultLauncher<I> register(String key, LifecycleOwner lifecycleOwner, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + lifecycleOwner + " is attempting to register while current state is " + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        LifecycleEventObserver observer = (source, event) -> {
            if (Lifecycle.Event.ON_START == event) {
                e.put(key, new CallbackAndContract<>(callback, contract));
                deliverPending(key, callback, contract);
            } else if (Lifecycle.Event.ON_STOP == event) {
                e.remove(key);
            } else if (Lifecycle.Event.ON_DESTROY == event) {
                unregister(key);
            }
        };
        c.put(key, observer);
        lifecycle.addObserver(observer);
        return launcher(key, contract);
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        registerKey(key);
        e.put(key, new CallbackAndContract<>(callback, contract));
        deliverPending(key, callback, contract);
        return launcher(key, contract);
    }

    @SuppressWarnings("unchecked")
    private <O> void deliverPending(String key, ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
        if (f.containsKey(key)) {
            Object parsedPendingResult = f.remove(key);
            callback.onActivityResult((O) parsedPendingResult);
        }
        ActivityResult pendingResult = g.remove(key);
        if (pendingResult != null) {
            callback.onActivityResult(contract.parseResult(pendingResult.getResultCode(), pendingResult.getData()));
        }
    }

    private <I, O> ActivityResultLauncher<I> launcher(String key, ActivityResultContract<I, O> contract) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Object options) {
                Integer innerCode = b.get(key);
                if (innerCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                d.add(key);
                try {
                    onLaunch(innerCode, contract, input, options);
                } catch (Exception ex) {
                    d.remove(key);
                    throw ex;
                }
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    final void unregister(String key) {
        if (!d.contains(key)) {
            Integer rc = b.remove(key);
            if (rc != null) {
                a.remove(rc);
            }
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
        // Only the map entry is dropped, so the observer stays on the lifecycle, unlike AndroidX,
        // which removes it, and a later ON_START here puts the callback back under the key.
        c.remove(key);
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        doDispatch(key, resultCode, data, (CallbackAndContract<?>) e.get(key));
        return true;
    }

    /** Shrunk name of dispatchResult(int, int, Intent). */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        return dispatchResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        Object entry = e.get(key);
        if (!(entry instanceof CallbackAndContract) || ((CallbackAndContract<?>) entry).callback == null) {
            g.remove(key);
            f.put(key, result);
        } else {
            ActivityResultCallback<O> callback = (ActivityResultCallback<O>) ((CallbackAndContract<?>) entry).callback;
            if (d.remove(key)) {
                callback.onActivityResult(result);
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <O> void doDispatch(String key, int resultCode, Intent data, CallbackAndContract<O> callbackAndContract) {
        if (callbackAndContract != null && callbackAndContract.callback != null && d.contains(key)) {
            ActivityResultCallback<O> callback = callbackAndContract.callback;
            ActivityResultContract<?, O> contract = callbackAndContract.contract;
            callback.onActivityResult(contract.parseResult(resultCode, data));
            d.remove(key);
        } else {
            f.remove(key);
            g.put(key, new ActivityResult(resultCode, data));
        }
    }

    private void registerKey(String key) {
        if (b.get(key) != null) {
            return;
        }
        int rc = random.nextInt(2147418112) + 65536;
        while (a.containsKey(rc)) {
            rc = random.nextInt(2147418112) + 65536;
        }
        a.put(rc, key);
        b.put(key, rc);
    }
}
