/*
 * Wraps the parent view's saved state together with one boolean flag, fixed at construction.
 */
package formation.views.state;

import android.os.Parcelable;
import android.view.View;

public final class FlagSavedState extends View.BaseSavedState {
   public final boolean flag;

   public FlagSavedState(Parcelable superState, boolean flag) {
      super(superState);
      this.flag = flag;
   }
}
