// Stand-in for AndroidX activity (not served on Maven Central): ComponentActivity, a real Activity that
// is a LifecycleOwner (its registry moves after each onCreate/onStart/onResume and before each
// onPause/onStop/onDestroy), keeps its ViewModelStore across configuration changes and clears it when
// it finishes, owns the back dispatcher and the result registry. Shrunk: a (static), e = save the
// registry's state, d = restore it when the context is available.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the AndroidX class, this stub does not implement SavedStateRegistryOwner, so no
 * saved-state registry is restored in onCreate or written when instance state is saved.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner, ActivityResultRegistryOwner,
        ActivityResultCaller {
    public static int a;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;
    private final List<OnContextAvailableListener> contextAvailableListeners = new ArrayList<>();
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private int contentLayoutId;

    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
        // Every IllegalStateException from the platform back press is swallowed here, where
        // AndroidX rethrows any whose message is not the one about acting after
        // onSaveInstanceState.
        try {
            ComponentActivity.super.onBackPressed();
        } catch (IllegalStateException e) {
            // state already saved
        }
    });
    public final ReportFullyDrawnExecutor mReportFullyDrawnExecutor = new PlainReportFullyDrawnExecutor();
    public final FullyDrawnReporter mFullyDrawnReporter = new FullyDrawnReporter(mReportFullyDrawnExecutor, () -> {
        reportFullyDrawn();
        return null;
    });

    private final ActivityResultRegistry activityResultRegistry = new g_2(this);

    public interface ReportFullyDrawnExecutor extends Executor {
        void F(View view);

        void f();
    }

    static final class PlainReportFullyDrawnExecutor implements ReportFullyDrawnExecutor {
        @Override
        public void F(View view) {
        }

        @Override
        public void f() {
        }

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }

    public static final class Api33Impl {
        private Api33Impl() {
        }

        public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
            return activity.getOnBackInvokedDispatcher();
        }
    }

    static final class NonConfigurationInstances {
        Object custom;
        Object retainedExtra;
        ViewModelStore viewModelStore;
    }

    public ComponentActivity() {
        // Activity.registerActivityLifecycleCallbacks and the pre/post callbacks exist only from
        // API 29, so below that this stub's lifecycle never moves and context listeners never run,
        // while AndroidX drives its lifecycle on every API level.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                onPreCreateDispatched(savedInstanceState);
                for (OnContextAvailableListener listener : new ArrayList<>(contextAvailableListeners)) {
                    listener.a(ComponentActivity.this);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                // The retained store is only readable until the activity resumes.
                ensureViewModelStore();
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    mOnBackPressedDispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
                }
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                onPostCreateDispatched();
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                onPostStartDispatched();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                onPostResumeDispatched();
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                onPrePauseDispatched();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                onPreStopDispatched();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                onPreDestroyDispatched();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                if (!isChangingConfigurations() && viewModelStore != null) {
                    viewModelStore.clear();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public ComponentActivity(int contentLayoutId) {
        this();
        this.contentLayoutId = contentLayoutId;
    }

    // Hooks for FragmentActivity, run right after (create/start/resume) or right before
    // (pause/stop/destroy) the activity's own lifecycle event.
    protected void onPreCreateDispatched(Bundle savedInstanceState) {
    }

    protected void onPostCreateDispatched() {
    }

    protected void onPostStartDispatched() {
    }

    protected void onPostResumeDispatched() {
    }

    protected void onPrePauseDispatched() {
    }

    protected void onPreStopDispatched() {
    }

    protected void onPreDestroyDispatched() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    /** Saves the result registry's state (shrunk name). */
    public static Bundle e(ComponentActivity activity) {
        // Always empty in this stub, whereas AndroidX saves the result registry's request codes,
        // launched keys and pending results so launches survive process death.
        return new Bundle();
    }

    /** Restores the result registry's state when the context is available (shrunk name). */
    public static void d(ComponentActivity activity) {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void addOnContextAvailableListener(OnContextAvailableListener listener) {
        // AndroidX calls a listener at once if the context is already available, but this stub
        // only stores it, so a listener added after pre-create never runs.
        contextAvailableListeners.add(listener);
    }

    public void removeOnContextAvailableListener(OnContextAvailableListener listener) {
        contextAvailableListeners.remove(listener);
    }

    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    // What FragmentActivity keeps over a configuration change besides the activity's own store (its
    // fragments' view model stores).
    protected Object onRetainExtra() {
        return null;
    }

    protected Object getLastRetainedExtra() {
        Object last = getLastNonConfigurationInstance();
        return last instanceof NonConfigurationInstances ? ((NonConfigurationInstances) last).retainedExtra : null;
    }

    public Object getLastCustomNonConfigurationInstance() {
        Object last = getLastNonConfigurationInstance();
        return last instanceof NonConfigurationInstances ? ((NonConfigurationInstances) last).custom : null;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        Object custom = onRetainCustomNonConfigurationInstance();
        ViewModelStore store = viewModelStore;
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) {
                store = ((NonConfigurationInstances) last).viewModelStore;
            }
        }
        Object extra = onRetainExtra();
        if (store == null && custom == null && extra == null) {
            return null;
        }
        NonConfigurationInstances nci = new NonConfigurationInstances();
        nci.custom = custom;
        nci.viewModelStore = store;
        nci.retainedExtra = extra;
        return nci;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        ensureViewModelStore();
        return viewModelStore;
    }

    public void ensureViewModelStore() {
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) {
                viewModelStore = ((NonConfigurationInstances) last).viewModelStore;
            }
            if (viewModelStore == null) {
                viewModelStore = new ViewModelStore();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // AndroidX's default factory is a SavedStateViewModelFactory that can supply a
            // SavedStateHandle, which this plain AndroidViewModelFactory cannot.
            defaultFactory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getApplication() != null) {
            // Only the application key is set here, while AndroidX also puts the saved-state
            // registry owner, the view model store owner and the intent's extras as default
            // arguments.
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    public FullyDrawnReporter getFullyDrawnReporter() {
        return mFullyDrawnReporter;
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the platform method runs, whereas AndroidX first hands the permissions and grant
        // results to the result registry, so registry callbacks never see them here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return registry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, activityResultRegistry, callback);
    }
}
