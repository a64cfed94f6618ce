// Stand-in for AndroidX fragment (not served on Maven Central): FragmentActivity, a ComponentActivity
// whose FragmentManager moves its fragments with the activity (created after onCreate, views and start
// after onStart, resumed after onResume, and back down before onPause/onStop/onDestroy). Shrunk: g =
// save the fragments' state, f = note the state as not saved when the context is available.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.app.f_2;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity implements f_2 {
    static final String FRAGMENTS_TAG = "android:support:fragments";

    final FragmentManager mFragments = new FragmentManager(this, null);
    boolean mCreated;
    boolean mResumed;
    boolean mStopped = true;

    public FragmentActivity() {
        super();
    }

    public FragmentActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Saves the fragments' state (shrunk name). */
    public static Bundle g(FragmentActivity activity) {
        return activity.mFragments.Y();
    }

    /** Runs when the context is available (shrunk name). */
    public static void f(FragmentActivity activity) {
        activity.mFragments.noteStateNotSaved();
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Deprecated
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    protected void onPreCreateDispatched(Bundle savedInstanceState) {
        Bundle state = savedInstanceState != null ? savedInstanceState.getBundle(FRAGMENTS_TAG) : null;
        if (state != null) {
            Object retained = getLastRetainedExtra();
            @SuppressWarnings("unchecked") Map<String, ViewModelStore> stores = retained instanceof Map ? (Map<String, ViewModelStore>) retained : new HashMap<>();
            mFragments.restoreAllState(state, stores);
        }
    }

    @Override
    protected Object onRetainExtra() {
        Map<String, ViewModelStore> stores = new HashMap<>();
        mFragments.collectViewModelStores(stores);
        return stores.isEmpty() ? null : stores;
    }

    @Override
    protected void onPostCreateDispatched() {
        mCreated = true;
        mFragments.dispatchStateTo(Fragment.CREATED);
    }

    @Override
    protected void onPostStartDispatched() {
        mStopped = false;
        mFragments.noteStateNotSaved();
        mFragments.dispatchStateTo(Fragment.ACTIVITY_CREATED);
        mFragments.dispatchStateTo(Fragment.STARTED);
    }

    @Override
    protected void onPostResumeDispatched() {
        mResumed = true;
        mFragments.dispatchStateTo(Fragment.RESUMED);
    }

    @Override
    protected void onPrePauseDispatched() {
        mResumed = false;
        mFragments.dispatchStateTo(Fragment.STARTED);
    }

    @Override
    protected void onPreStopDispatched() {
        mStopped = true;
        mFragments.dispatchStateTo(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onPreDestroyDispatched() {
        mFragments.dispatchStateTo(Fragment.INITIALIZING);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_TAG, g(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mFragments.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mFragments.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Deprecated
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityFromFragment(fragment, intent, requestCode, null);
    }

    @Deprecated
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivity(intent, options);
            return;
        }
        // Any code but -1 goes to the activity's own startActivityForResult, so the result reaches
        // the activity; AndroidX instead calls the fragment's startActivityForResult, whose result
        // is delivered to that fragment.
        startActivityForResult(intent, requestCode, options);
    }

    public void supportFinishAfterTransition() {
        finishAfterTransition();
    }

    public void supportPostponeEnterTransition() {
        postponeEnterTransition();
    }

    public void supportStartPostponedEnterTransition() {
        startPostponedEnterTransition();
    }

    @Deprecated
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
