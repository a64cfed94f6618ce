// Stand-in for AndroidX core (not served on Maven Central): AccessibilityViewCommand.
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    abstract class CommandArguments {
        Bundle mBundle;

        public void setBundle(Bundle bundle) {
            mBundle = bundle;
        }
    }
}
