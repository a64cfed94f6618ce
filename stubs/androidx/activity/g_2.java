// Stand-in for AndroidX activity (shrunk name): g_2 is ComponentActivity's ActivityResultRegistry, which
// launches the contract's intent for a result (or hands back its synchronous result).
package androidx.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public class g_2 extends ActivityResultRegistry {
    private final ComponentActivity activity;

    public g_2(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, Object options) {
        ActivityResultContract.SynchronousResult<O> synchronousResult = contract.getSynchronousResult(activity, input);
        if (synchronousResult != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronousResult.getValue()));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        activity.startActivityForResult(intent, requestCode);
    }
}
