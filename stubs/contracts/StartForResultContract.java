// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult under the renamed
// name contracts.StartForResultContract (not served on Maven Central). The int is R8's merge kind.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    public StartForResultContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
