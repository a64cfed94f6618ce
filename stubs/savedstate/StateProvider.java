// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider under R8's renamed name (AndroidX savedstate is
// not served): a component that hands its state to the registry as a Bundle when the owner saves.
package savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
