// Stand-in for AndroidX Activity's ActivityResultContracts.RequestPermission under the renamed name
// contracts.PermissionContract (not served on Maven Central). The int is R8's merge kind.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /**
     * The kind is ignored, so every instance behaves the same whatever value is passed; AndroidX's
     * public RequestPermission contract has a constructor with no arguments.
     */
    public PermissionContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {input});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (results == null) {
            return false;
        }
        for (int result : results) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult<>(true);
        }
        return null;
    }
}
