/*
 * Wraps the parent view's saved state together with one label string, fixed at construction.
 */
package formation.views.state;

import android.os.Parcelable;
import android.view.View;

public final class LabelSavedState extends View.BaseSavedState {
   public final String label;

   public LabelSavedState(Parcelable superState, String label) {
      super(superState);
      this.label = label;
   }
}
