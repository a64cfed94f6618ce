/*
 * Wraps the parent view's saved state together with one expanded flag, fixed when the object is
 * built.
 */
package formation.views.state;

import android.os.Parcelable;
import android.view.View;

public final class DropdownSavedState extends View.BaseSavedState {
   public final boolean expanded;

   public DropdownSavedState(Parcelable superState, boolean expanded) {
      super(superState);
      this.expanded = expanded;
   }
}
